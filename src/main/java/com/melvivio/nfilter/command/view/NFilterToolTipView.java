/*
 * Draws keypad tooltips as a custom View: a real key image and a fake one, each built from a
 * background and a pattern resource that callers set through setters with positions and sizes.
 * Painting happens only in dispatchDraw, which decodes, scales, draws and recycles bitmaps on each
 * pass and then invalidates itself, so changed fields show on the next frame. onMeasure gives
 * fixed or exact sizes, and each constructor records the pixel size of one named drawable.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.NFilterController;
import com.melvivio.nfilter.SecretStore;

public class NFilterToolTipView extends View {
       private Bitmap frameBitmap;
       private Bitmap bitmap;
       /**
        * Top-left corner, in this view's coordinates, where the real tooltip is drawn.
        */
       private int x;
       private int y;
       private int bitmapWidth;
       private int bitmapHeight;
       private int resourceID;
       private int sourceWidth;
       private int sourceHeight;

       private int bgResourceID;
       /**
        * Value 1 draws only the top part of the pattern; any other value draws it whole.
        */
       private int resourceType = 0;

       /**
        * Position, size and resources of the fake tooltip, drawn separately from the real one.
        */
       private int fakeX;
       private int fakeY;
       private int fakeBitmapWidth;
       private int fakeBitmapHeight;
       private int fakeResourceID;
       private int fakeBgResourceID;
       private int fakeResourceType = 0;

       private String customAttribute = null;

       public NFilterToolTipView(Context context, AttributeSet attrs) {
         this(context, attrs, 0);
         this.loadSourceSize(context);
	}

	public NFilterToolTipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
                this.loadSourceSize(context);
		// attrs must be non-null here, since it is read without a check.
		customAttribute = attrs.getAttributeValue(null, SecretStore.unscramble(""));

	}

    /**
     * AT_MOST 이면 고정 크기(가로 100, 세로 20)를, EXACTLY 이면 지정 크기를 쓴다.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        switch (View.MeasureSpec.getMode(heightMeasureSpec)) {
            case View.MeasureSpec.AT_MOST:
                heightMeasureSpec = 20;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
            case View.MeasureSpec.EXACTLY:
                heightMeasureSpec = View.MeasureSpec.getSize(heightMeasureSpec);
                break;
            default:
                heightMeasureSpec = 0;
                break;
        }
        switch (View.MeasureSpec.getMode(widthMeasureSpec)) {
            case View.MeasureSpec.AT_MOST:
                widthMeasureSpec = 100;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
            case View.MeasureSpec.EXACTLY:
                // The size is kept in width and the fall-through assigns it, so EXACTLY and
                // default share one assignment; for default alone width is still 0.
                width = View.MeasureSpec.getSize(widthMeasureSpec);
                // 다음 case 로 이어진다
            default:
                widthMeasureSpec = width;
                break;
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Left empty because all painting is done in dispatchDraw.
     */
    @Override
    public void onDraw(Canvas canvas) {

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

	    if (bitmap != null) {
                    canvas.drawBitmap(frameBitmap, null, new Rect(x, y, x + bitmapWidth,
                                    y + bitmapHeight), null);
                    canvas.drawBitmap(bitmap, null, new Rect(x + 10, y + 10, x + bitmapWidth - 10,
                                    y + bitmapHeight - 10), null);
	    }

	    // The real tooltip needs both resource IDs positive; every pass decodes them again from
	    // resources.
	    if(resourceID > 0 && bgResourceID > 0) {
                    Bitmap pattern = BitmapFactory.decodeResource(getResources(), resourceID);
                    Bitmap bg = BitmapFactory.decodeResource(getResources(), bgResourceID);


		   int standardW = bitmapWidth;
		   // The pattern is as wide as the tooltip and a quarter as tall: bitmapHeight 200 gives
		   // standardH 50.
		   int standardH = (int)( bitmapHeight * 0.25 );

                   // The background loses 24 px of height: bitmapHeight 200 gives 176.
                   Bitmap scaledBg = Bitmap.createScaledBitmap(bg, bitmapWidth, bitmapHeight - (int) (24), true);
                   Bitmap scaledPattern = Bitmap.createScaledBitmap(pattern, standardW, standardH, true);



	    	  canvas.drawBitmap( scaledBg , null, new Rect(
                                          x, y, x + bitmapWidth, bitmapHeight - 24), null);


                   if(resourceType == 1) {
                      // Type 1 keeps the top 65% of the pattern: standardH 50 gives cropH 32 after
                      // truncation.
                      int cropH = (int)(standardH * 0.65);

                      Bitmap cropBm = Bitmap.createBitmap(scaledPattern, 0, 0, standardW, cropH, null, true);
                      // Both pattern variants are drawn 5 px above y.
                      canvas.drawBitmap(cropBm, null, new Rect(x, y -5, x + standardW, y -5 + cropH), null);
                      cropBm.recycle();
                   } else {
                      canvas.drawBitmap(scaledPattern, null, new Rect(x, y - 5, x + standardW, y + standardH - 5), null);
                   }

                    // All four bitmaps are recycled after drawing, so none may be used once this
                    // block ends.
                    pattern.recycle();
                    bg.recycle();
                    scaledPattern.recycle();
                    scaledBg.recycle();

           }

	   // The fake pattern is sized from the real tooltip's bitmapWidth and bitmapHeight, while its
	   // background uses the fake width and height.
	   if( fakeResourceID > 0 ) {
                    Bitmap pattern = BitmapFactory.decodeResource(getResources(), fakeResourceID);
                    Bitmap bg = BitmapFactory.decodeResource(getResources(), fakeBgResourceID);

	            int standardW = bitmapWidth;
	            int standardH = (int)( bitmapHeight * 0.25);

                   Bitmap scaledBg = Bitmap.createScaledBitmap(bg, fakeBitmapWidth, fakeBitmapHeight, true);
                   Bitmap scaledPattern = Bitmap.createScaledBitmap(pattern, standardW, standardH, true);
                   canvas.drawBitmap( scaledBg , null, new Rect( fakeX, fakeY, fakeX + fakeBitmapWidth, fakeBitmapHeight), null);


                   if(fakeResourceType == 1) {
                     int cropH = (int)(standardH * 0.65);

                     Bitmap cropBm = Bitmap.createBitmap(scaledPattern, 0, 0, standardW, cropH, null, true);
                     // Unlike the real tooltip, the fake pattern is drawn at fakeY with no 5 px
                     // lift.
                     canvas.drawBitmap(cropBm, null, new Rect(fakeX, fakeY, fakeX + standardW, fakeY + cropH), null);
                     cropBm.recycle();
                   } else {
                     canvas.drawBitmap(scaledPattern, null, new Rect(fakeX, fakeY, fakeX + standardW, fakeY + standardH), null);
                   }

                    pattern.recycle();
                    bg.recycle();
                    scaledPattern.recycle();
                    scaledBg.recycle();

           }

                // invalidate() here schedules another draw, so while visible the view keeps
                // redrawing and decoding resources every frame.
                this.invalidate();
	    super.dispatchDraw(canvas);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

	    return super.onKeyDown(keyCode, event);
	}

	public NFilterToolTipView(Context context) {
		super(context);
                this.loadSourceSize(context);
	}

    @Override
    public void onFinishInflate() {
        // Marking the view clickable lets it receive touch events once it is inflated from XML.
        this.setClickable(true);
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }
    public int getBitmapWidth() {
        return bitmapWidth;
    }
    /**
     * These int overloads only store the drawing origin; unlike View.setX(float), they do not move
     * the view.
     */
    public void setX(int val) { x = val ; }
    public void setY(int val) { y = val ; }
    public void setBitmapWidth(int val) { bitmapWidth = val ; }
    public void setBitmapHeight(int val) { bitmapHeight = val ; }
    public void setResourceID(int val) { resourceID = val ; }
    public void setResourceType(int val) { resourceType = val ; }
    public void setBgResourceID(int val) { bgResourceID = val ; }

    public void setFakeX(int val) { fakeX = val ; }
    public void setFakeY(int val) { fakeY = val ; }
    public void setFakeBgResourceID(int val) { fakeBgResourceID = val ; }
    public void setFakeResourceType(int val) { fakeResourceType = val ; }
    public void setFakeResourceID(int val) { fakeResourceID = val ; }
    public void setFakeBitmapWidth(int val) { fakeBitmapWidth = val ; }
    public void setFakeBitmapHeight(int val) { fakeBitmapHeight = val ; }



   /**
    * Looks up a drawable by name in the app's package, keeps only its width and height and
    * recycles the bitmap at once; the resource must exist, as the result is used unchecked.
    */
   private void loadSourceSize(Context context)  {

     Bitmap imgBitmap =
                  BitmapFactory.decodeResource(getResources(),
                  getResources().getIdentifier(SecretStore.unscramble(""),
                  NFilterController.decodeString(""), context.getPackageName()));

    sourceWidth = imgBitmap.getWidth();
    sourceHeight = imgBitmap.getHeight();

    imgBitmap.recycle();


      }

   @Override
     public void setLayoutParams(ViewGroup.LayoutParams params) {
         super.setLayoutParams(params);
     }

   
}
