package app.integrity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ReflectionView extends ViewGroup {

	private Bitmap reflectionBitmap;
	private Canvas bitmapCanvas;
	private Paint paint;
	private boolean reflectionEnabled = false;
	private float reflectionScale;
	private float fade;
	private float saturation;
	private ColorMatrix colorMatrix;
	private int gap;
	private final String logTag;
	private Context context;

	public ReflectionView(Context context) {
		super(context);
		this.logTag = StringDecryptor.decodeString("", '\u00df', '\u00c6', '\0');
		this.context = context;
		initPaints();
	}

	public ReflectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.logTag = StringDecryptor.decodeStringSimple("", '\u00a0', '\0');
		this.context = context;
		initPaints();
	}

	public ReflectionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.logTag = StringDecryptor.decodeStringSimple("", '\u00c5', '\u0001');
		this.context = context;
		initPaints();
	}

	private void afterDraw() {
	}

	// Shrinks the child so that the faded reflection and the gap fit below it
	private void measureReflection()
	{
		View child = getChildAt(0);
		if (child != null)
		{
			int measuredHeight = Settings3.getInstance().getCount3();
			int measuredWidth = Settings3.getInstance().getCount2();
			float scaleHeight = 1.0F;
			if (reflectionEnabled) {
				scaleHeight = ((1.0F - this.fade) * measuredHeight - this.gap) / measuredHeight;
			}

			this.reflectionScale = scaleHeight;

			int reflectionHeight = (int) (measuredHeight * this.reflectionScale);
			int measuredHeight2 = (int) (measuredWidth * this.reflectionScale);

			int childWidthSpec = View.MeasureSpec.makeMeasureSpec(reflectionHeight, View.MeasureSpec.AT_MOST);

			int childHeightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight2, View.MeasureSpec.AT_MOST);

			child.measure(childHeightSpec, childWidthSpec);

			setMeasuredDimension(childHeightSpec, childWidthSpec);
		}
	}

	private void drawReflection() {
		int width = this.reflectionBitmap.getWidth();
		int height = this.reflectionBitmap.getHeight();

		LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00b3', '\u0098', '\u0003') + width + StringDecryptor.decodeStringSimple("", 'i', '\u0003') + height);
		Matrix matrix = new Matrix();
		matrix.postScale(1.0F, -1.0F);
		int measuredHeight = (int)(height * reflectionScale);
		int drawHeight = height - measuredHeight - gap;

		int offset = measuredHeight - drawHeight;

		String logString = StringDecryptor.decodeString("", '~', ')', '\0') + measuredHeight + StringDecryptor.decodeStringSimple("", 'V', '\u0003') + drawHeight + StringDecryptor.decodeStringSimple("", '\u0089', '\u0002') + offset;
		LogUtil.runUntilError(logString);
		Bitmap localBitmap = Bitmap.createBitmap(this.reflectionBitmap, 0, offset, width, drawHeight, matrix, true);
		this.bitmapCanvas.drawBitmap(localBitmap, 0.0F, measuredHeight + this.gap, null);

		Paint localPaint = new Paint();
		localPaint.setShader(new LinearGradient(0.0F, height * this.fade + this.gap, 0.0F, height, 1895825407, 16777215, Shader.TileMode.CLAMP));
		localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		this.bitmapCanvas.drawRect(0.0F, height * (1.0F - this.fade), width, height, localPaint);
	}

	private void initPaints()
	{
		Paint paint = new Paint();

		this.paint = paint;

		ColorMatrix colorMatrix = new ColorMatrix();

		this.colorMatrix = colorMatrix;
		setSaturation(1.0F);
	}

	public void setGap(int paramInt)
	{
		LogUtil.logInfo(new StringBuilder().append(StringDecryptor.decodeString("", '\u00ac', '\u008f', '\u0002')).append(paramInt).toString());
		if (paramInt != this.gap) {
			this.gap = paramInt;
			measureReflection();
		}
	}

	public void setSaturation(float paramFloat) {
		if (paramFloat != this.saturation) {
			this.saturation = paramFloat;
			this.colorMatrix.setSaturation(paramFloat);

			this.paint.setColorFilter(new ColorMatrixColorFilter(this.colorMatrix));
		}
	}

	public void setReflectionEnabled(boolean reflectionEnabled) {
		if (reflectionEnabled != this.reflectionEnabled)
		{
			this.reflectionEnabled = reflectionEnabled;
			int i = Build.VERSION.SDK_INT;

			// Software layer while the reflection is shown, hardware layer otherwise
			if (i >= 11) {
				setLayerType(reflectionEnabled ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE, null);
			}

			measureReflection();
		}
	}

	public void setFade(float fade) {
		LogUtil.logInfo(new StringBuilder().append(StringDecryptor.decodeStringSimple("", 'z', '\u0004')).append(fade).toString());
		if (fade != this.fade) {
			this.fade = fade;
			measureReflection();
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void dispatchDraw(Canvas paramCanvas)
	{
		View localView = getChildAt(0);
		if (localView != null) {
			if (Build.VERSION.SDK_INT >= 11) {
				if (localView.isDirty()) {
					localView.draw(this.bitmapCanvas);
					afterDraw();
				}
			} else {
				localView.draw(this.bitmapCanvas);
			}
		}

		paint.setShadowLayer(10.0F, 0.0F, 2.0F, -16777216);
		Bitmap localBitmap = this.reflectionBitmap;
		int width = getWidth();

		paramCanvas.drawBitmap(localBitmap, (width - localView.getWidth()) / 2, 0.0F, paint);
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {

		if (!changed) {
			return;
		}

		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();

		LogUtil.runUntilError(new StringBuilder().append(StringDecryptor.decodeString("", '\u000e', '\u00ef', '\u0001')).append(measuredWidth).append(StringDecryptor.decodeString("", '\u00fa', 'D', '\u0001')).append(measuredHeight).toString());
		LogUtil.runUntilError(StringDecryptor.decodeString("", '\u00e1', 'z', '\u0003') + l + StringDecryptor.decodeStringSimple("", '\u00e7', '\u0004') + t + StringDecryptor.decodeString("", '\u0006', '%', '\u0001') + b + StringDecryptor.decodeStringSimple("", '\u009e', '\u0002') + r);
		if ((this.reflectionBitmap == null) || (this.reflectionBitmap.getWidth() != measuredWidth) || (this.reflectionBitmap.getHeight() != measuredHeight))
		{
			this.reflectionBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);

			this.bitmapCanvas = new Canvas(this.reflectionBitmap);
		}

		View localView = getChildAt(0);

		int left = (measuredWidth - measuredWidth) / 2;
		int right = measuredWidth - (measuredWidth - measuredWidth) / 2;

		String logString = StringDecryptor.decodeStringSimple("", '\u00af', '\u0001') + measuredWidth + StringDecryptor.decodeString("", '\u0016', 'e', '\u0001') + measuredHeight + StringDecryptor.decodeStringSimple("", '\f', '\u0005') + left + StringDecryptor.decodeStringSimple("", '\u00f2', '\u0001') + right;
		LogUtil.runUntilError(logString);
		localView.layout(left, 0, right, measuredHeight);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureReflection();

		if (reflectionEnabled) {
			int i = (int) (getMeasuredWidth() * this.reflectionScale);
			setMeasuredDimension(i, getMeasuredHeight());
		}
	}
}
