/*
 * Rotates each image Picasso loads by 90 degrees counterclockwise, and separately offers a helper
 * that draws one bitmap over another. The static fields are shared by every instance and rewritten
 * by arithmetic checks at the start of each method, but the result of each method does not depend
 * on them. Picasso calls key() to tell cached outputs apart and transform() to produce the output
 * bitmap.
 */
package app.integrity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class RotateTransform implements Transformation {
    // Opaque state used only by the checks below; it never changes the returned values.
    public static int divisor = 2;
    public static int phase = 30, stepCounter = 1, stateFlag;

    public static int constantSeventyEight() {
        return 78;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    private final Picasso picasso;
    private Context context;
    private int borderWidth = 30, strokeWidth = 30, borderColor = Color.BLACK;

    public RotateTransform(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    /**
     * Builds a blank bitmap with profileBitmap's width, height and config, draws profileBitmap
     * onto it, then draws wmBitmap on top with its top-left corner at (0,0), so any part of
     * wmBitmap beyond those bounds is clipped. Neither input is recycled, so the caller still owns
     * both.
     */
    public Bitmap compositeBitmaps(Bitmap profileBitmap, Bitmap wmBitmap) {
        if ((phase + stepCounter) * phase % constantTwo() != stateFlag) {
            if ((phase + stepCounter) * phase % divisor != stateFlag) {
                phase = 63;
                stateFlag = 65;
            }
            phase = 92;
            stateFlag = constantSeventyEight();
        }
        Bitmap backgroundBitmap = Bitmap.createBitmap(
                profileBitmap.getWidth(),
                profileBitmap.getHeight(),
                profileBitmap.getConfig()
        );
        Canvas canvas = new Canvas(backgroundBitmap);
        Matrix m = new Matrix();
        if ((phase + stepCounter) * phase % constantTwo() != constantZero()) {
            switch (phase * (stepCounter + phase) % divisor) {
                case 0:
                    break;
                default:
                    phase = constantSeventyEight();
                    stateFlag = constantSeventyEight();
                    break;
            }
            phase = constantSeventyEight();
            stateFlag = 19;
        }
        // m is never changed after construction, so it is the identity matrix and profileBitmap is
        // drawn unscaled at the origin, filling the new bitmap exactly.
        canvas.drawBitmap(profileBitmap, m, null);
        canvas.drawBitmap(wmBitmap, 0.0F, 0.0F, null);
        return backgroundBitmap;
    }

    @Override
    public String key() {
        switch (phase * (stepCounter + phase) % constantTwo()) {
            case 0:
                break;
            default:
                switch (phase * (stepCounter + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = constantSeventyEight();
                        stateFlag = constantSeventyEight();
                        break;
                }
                phase = constantSeventyEight();
                stateFlag = constantSeventyEight();
                switch (phase * (stepCounter + phase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = 27;
                        stateFlag = 87;
                        break;
                }
                break;
        }

        if ((phase + stepCounter) * phase % constantTwo() != stateFlag) {
            phase = 7;
            stateFlag = constantSeventyEight();
        }

        // The key comes from a call with fixed arguments and reads no instance field, so it does
        // not vary with the picasso or context an instance holds.
        return StringDecryptor.decodeWithKey("", '\u00cf', '\0');
    }

    @Override
    public Bitmap transform(Bitmap profileBitmap) {
        // A negative angle on an Android Matrix turns counterclockwise; createBitmap sizes the
        // output to the rotated bounds, so a 400x300 source comes back as 300x400.
        Matrix flipMatrix = new Matrix();
        flipMatrix.setRotate(-90.0F);

        int newWidth = profileBitmap.getWidth();
        int newHeight = profileBitmap.getHeight();

        if ((phase + stepCounter) * phase % divisor != stateFlag) {
            phase = constantSeventyEight();
            stateFlag = 15;
        }
        if ((constantSeventyEight() + stepCounter) * constantSeventyEight() % divisor != stateFlag) {
            switch (phase * (stepCounter + phase) % divisor) {
                case 0:
                    break;
                default:
                    switch (phase * (constantOne() + phase) % divisor) {
                        case 0:
                            break;
                        default:
                            phase = 2;
                            stateFlag = 43;
                            break;
                    }
                    phase = 47;
                    stateFlag = 75;
                    break;
            }
            stateFlag = 17;
        }

        // The region is the full source (0,0 to width,height), and filter=true smooths the
        // resampled pixels.
        Bitmap converted = Bitmap.createBitmap(profileBitmap, 0, 0, newWidth, newHeight, flipMatrix, true);
        // createBitmap can hand back the source itself; recycling it then would free the bitmap
        // being returned, so the source is recycled only when a new one was made, as Picasso
        // expects of a Transformation.
        if (converted != profileBitmap) {
            profileBitmap.recycle();
        }
        return converted;
    }
}
