/*
 * Draws a Gallery as a cover flow. The constructors turn on static transformations, so Gallery
 * asks getChildStaticTransformation about each child; that method fades, turns and scales the
 * child by its distance from the view's centre. drawChild then draws the same child through a
 * desaturating layer scaled by that distance. Both get the distance from effect, which maps it to
 * -1..1. The setters only store values that are read while the children are drawn, and one Camera
 * and one Paint are reused for every child.
 */
package com.ixdedor.smartorder.coverflow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * The app's cover flow: a Gallery whose centred item is shown whole and whose other items shrink, fade, lose their
 * colour and turn with their distance from the centre, up to the action distance. The items come from
 * CoverFlowAdapter, which wraps each in a ReflectionView.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    /** Extra space between rows, which the screens set from the covers' size. */
    public int mRowSpacing;

    /**
     * Defaults for a child at the full distance: 30% opaque, grey, three quarters size, turned 75
     * degrees.
     */
    private float unselectedAlpha = 0.3f;
    private float unselectedSaturation = 0f;
    private float unselectedScale = 0.75f;
    private int maxRotation = 75;
    private float scaleDownGravity = 0.5f;
    /**
     * Integer.MAX_VALUE stands for no distance set; effect then uses half the view's width plus
     * half the child's.
     */
    private int actionDistance = Integer.MAX_VALUE;
    private final boolean reflectionEnabled = false;
    private final int reflectionGap = 20;
    private final float reflectionRatio = 0.4f;
    private final Camera camera = new Camera();
    private final Paint saturationPaint = new Paint();

    public FancyCoverFlow(Context context) {
        super(context);
        // Without this, Gallery never calls getChildStaticTransformation.
        setStaticTransformationsEnabled(true);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    public void setUnselectedAlpha(float unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
    }

    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    public boolean isReflectionEnabled() {
        return reflectionEnabled;
    }

    public int getReflectionGap() {
        return reflectionGap;
    }

    public float getReflectionRatio() {
        return reflectionRatio;
    }

    /** How far the child's centre is from the cover flow's, from 0 (centred) to 1 (the action distance or more). */
    private float effect(View child) {
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // Example: view 1000 wide, child 200 wide at left 700: centre 500, child centre 800,
        // distance 500+100=600, effect 300/600=0.5. The max(1, …) keeps the divisor above zero.
        int distance = actionDistance == Integer.MAX_VALUE ? Math.max(1, center + child.getWidth() / 2) : actionDistance;
        return Math.max(-1f, Math.min(1f, (childCenter - center) / (float) distance));
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float effect = effect(child);
        float amount = Math.abs(effect);
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        // With the defaults and effect 0.5, alpha is 1-0.7*0.5=0.65.
        t.setAlpha(1f - (1f - unselectedAlpha) * amount);
        Matrix matrix = t.getMatrix();
        // The shared camera is saved and restored so one child's rotation doesn't carry into the
        // next; effect 0.5 turns the child -37.5 degrees.
        camera.save();
        camera.rotateY(-effect * maxRotation);
        camera.getMatrix(matrix);
        camera.restore();
        int width = child.getWidth();
        int height = child.getHeight();
        // Moving the pivot to (width/2, height*scaleDownGravity) and back makes the turn happen
        // about that point rather than the child's corner.
        matrix.preTranslate(-width / 2f, -height * scaleDownGravity);
        matrix.postTranslate(width / 2f, height * scaleDownGravity);
        // Effect 0.5 gives scale 1-0.25*0.5=0.875, about the same pivot.
        float scale = 1f - (1f - unselectedScale) * amount;
        matrix.postScale(scale, scale, width / 2f, height * scaleDownGravity);
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float amount = Math.abs(effect(child));
        // A centred child, or a saturation of 1, needs no colour change, so the cost of an
        // off-screen layer is skipped.
        if (amount == 0f || unselectedSaturation == 1f) {
            return super.drawChild(canvas, child, drawingTime);
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1f - (1f - unselectedSaturation) * amount);
        saturationPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The paint's filter is applied when the layer is restored, greying only what the child
        // drew into it.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), saturationPaint);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(layer);
        return result;
    }

    /** The layout parameters of a cover. */
    public static class LayoutParams extends Gallery.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
