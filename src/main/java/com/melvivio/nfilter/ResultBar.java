/*
 * Builds and styles an input-and-button strip inside the host activity by looking up its views by
 * resource name at runtime, then rearranging their margins, sizes, orientation and visibility for
 * several layouts. Setup goes through the handler made in the constructor: scheduleInit posts code
 * 6, which onMessage turns into bindViews; bindViews caches the views and posts code 7; code 7
 * runs applyStyle, which hides the root, styles it and sends code 5 to the activity's own handler;
 * code 8 shows the root again. The public fields (colors, sizes, imageConfig, flags) must be set
 * before code 6 is handled, because they decide which optional views bindViews fetches and how
 * applyStyle styles them. The layout methods use the cached views, so they can only run after
 * bindViews has completed. Button sizes are kept as strings holding a width and a height in dp,
 * which are parsed and converted to pixels each time button margins are set.
 */
package com.melvivio.nfilter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class ResultBar implements MessageListener
{
	/**
	 * Host activity. Every findViewById and getIdentifier lookup runs against it, and applyStyle
	 * casts it to NFilterChar to send code 5.
	 */
	private Activity activity;
	/**
	 * Package under which getIdentifier resolves every view, drawable and other resource name.
	 */
	private String packageName="";
	/**
	 * Outermost view. applyStyle hides it, showRoot shows it, and tablet sizing replaces its
	 * params with FrameLayout params.
	 */
	private RelativeLayout rootLayout;
	/**
	 * Created in the constructor. It is public so callers can post codes 6 to 8 themselves.
	 */
	public Handler handler;
	
	private LinearLayout containerLayout;
	private RelativeLayout headerLayout;
	private LinearLayout topLayout;
	private LinearLayout rowLayout;
	private LinearLayout buttonRow;
	private LinearLayout inputContainer;
	/**
	 * Looked up only when backgroundColor is non-empty. applyStyle treats a non-null value as the
	 * signal to hide it and paint the root with backgroundColor.
	 */
	private ImageView backgroundImage;
	/**
	 * Looked up only when innerBackgroundColor is non-empty, so applyStyle parses that color only
	 * when this is set.
	 */
	private LinearLayout innerLayout;
	/**
	 * Taken from headerLayout's tag through Strings.orEmpty. layoutCompact and updateTopMargin
	 * compare it with constants to decide on extra spacing.
	 */
	private String mode = "";
	@SuppressWarnings("unused")
	private int availableHeight;
	/**
	 * Compared with DENSITY_MEDIUM (160) to choose between sizing branches.
	 */
	private int densityDpi;
	/**
	 * Title size in pixels, captured once in bindViews. applyScaledLayout scales from this value,
	 * so repeated calls don't compound.
	 */
	private float titleTextSize;

	//TextView
	public TextView titleView;
	public TextView messageView;
	public EditText inputField;
	public ImageView iconView;
	private TextView footerView;
	private LinearLayout bottomLayout;
	public ImageButton leftButton;
	public ImageButton rightButton;
	
	//ImageView
	private ImageView iconImage;
	private LinearLayout imageLayout;
	private ImageView imageView;
	
	/**
	 * Inflated top margin of inputContainer, read before any layout method changes it.
	 * applyScaledLayout doubles it.
	 */
	private int savedTopMargin;
	
	/**
	 * Parsed with Color.parseColor. A value it cannot parse throws inside applyStyle, and
	 * onMessage swallows the exception, which leaves the rest of the styling undone.
	 */
	public String titleColor;
	/**
	 * TypedValue unit passed with textSize to the title's setTextSize.
	 */
	public int textSizeUnit;
	/**
	 * LEFT is treated as "not set", so applyStyle leaves the field's layout gravity alone.
	 */
	public int inputGravity = Gravity.LEFT;
	/**
	 * 0 keeps the layout size. Any other value goes through setTextSize(float), which uses sp.
	 */
	public int inputTextSize;
	/**
	 * Split into width, height and bottom margin in dp. It takes priority over fixedHeight and
	 * over any height derived from gap.
	 */
	public String inputSize;
	/**
	 * Pixel height used by applyInputParams when inputSize is null and this is non-zero.
	 */
	public int fixedHeight;
	/**
	 * A non-empty value makes bindViews look up footerView and makes applyStyle show it.
	 */
	public String footerText;
	/**
	 * Split into parts: 0 is the icon drawable name, 1 the button-row margin, 2 a color for
	 * bottomLayout (or empty), and 3 and 4 the left and right button drawable names. bindViews
	 * reads part 2 unconditionally.
	 */
	public String imageConfig;
	/**
	 * Consulted only when imageConfig is empty. It makes the image layout replace the button row.
	 */
	public boolean showImage;
		
	//Button
	public String leftButtonSize;
	public String rightButtonSize;
	/**
	 * 0 keeps the title's layout size.
	 */
	public int textSize;
	/**
	 * Together with leftMargin, rightMargin and layoutGravity, applied to the root only on xlarge
	 * screens and only when this is greater than 0.
	 */
	public int contentWidth;
	public int leftMargin;
	public int rightMargin;
	public int layoutGravity = Gravity.CENTER_HORIZONTAL;
	/**
	 * True when the screen layout size is XLARGE.
	 */
	private boolean isTablet;
	
	public String backgroundColor;
	public String innerBackgroundColor;
	/**
	 * When true, the layout methods skip every margin and size change and only toggle visibility,
	 * orientation or colors.
	 */
	public boolean isLocked;
	/**
	 * False makes the field unfocusable with TYPE_NULL input. True enables focus, touch handling
	 * and the selection callback.
	 */
	public boolean isEditable;
	/**
	 * Swaps the margin pairs so the wide gap moves between the buttons instead of to the outer
	 * edges.
	 */
	public boolean isMirrored;
	/**
	 * With showImage set, chooses between showing bitmap and showing a named drawable in
	 * imageView.
	 */
	public boolean hasThumbnail;
	public Bitmap bitmap;
	@SuppressWarnings("unused")
	private int minHeight;
	/**
	 * Resolved in bindViews and reused to fetch innerLayout.
	 */
	public int innerLayoutId;
	/**
	 * When non-empty, messageView is looked up. Otherwise it stays null, which is why every method
	 * null-checks it.
	 */
	public String messageText;
	public String messageColor;
	/**
	 * Applied in pixels. 0 keeps the layout size.
	 */
	public int messageTextSize;
	
	/**
	 * context must be an Activity, since it is cast both here and in later lookups.
	 */
	public ResultBar(Context context, String packageName) 
	{
		this.activity= (Activity)context;
		this.packageName = packageName;
		DisplayMetrics display= new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(display);
		densityDpi = display.densityDpi;
		// At 160 dpi the status bar height is not subtracted. At any other density
		// getStatusBarHeight's value (0 if absent) is removed from the window height.
		availableHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - (densityDpi==DisplayMetrics.DENSITY_MEDIUM?0:getStatusBarHeight());
		// Masks the screen-size bits out of screenLayout and compares them with XLARGE.
		isTablet = ((context.getResources().getConfiguration().screenLayout &
				Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		// The handler that codes 6, 7 and 8 are posted to.
		handler = new WeakHandler(this);
	}

	/**
	 * Defers view binding by posting code 6 to the handler instead of calling bindViews directly.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void scheduleInit() {
		handler.sendEmptyMessage(6);
	}

	
	/**
	 * Looks up and caches every view the other methods use, and fetches the optional ones only
	 * when their fields ask for them. It ends by posting code 7 so that applyStyle runs as a
	 * separate handler step. If a lookup returns null and a later call on it throws, onMessage
	 * swallows the exception and code 7 is never sent.
	 */
	private void bindViews() 
	{
		// topLayout is assigned late, so a failure before that point leaves it null, and a
		// repeated code 6 retries the whole lookup.
		if(topLayout==null)
		{
			//Main Layout
			rootLayout=(RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			// 내부 레이아웃 ID 획득
			innerLayoutId = activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName);
			
			if (backgroundColor != null && !backgroundColor.equals("")) 
			{
				backgroundImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			}
			
			if (innerBackgroundColor != null && !innerBackgroundColor.equals("")) 
			{
				innerLayout = (LinearLayout) activity.findViewById(innerLayoutId);
			}
			
			// 모드 획득
			headerLayout=(RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			// The tag may be null, and Strings.orEmpty is applied before mode is used in the
			// equals checks.
			mode=Strings.orEmpty((String) headerLayout.getTag());

			// 컨테이너 획득
			containerLayout=(LinearLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));

			// Main 획득
			topLayout=(LinearLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			// Main 획득
			rowLayout=(LinearLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			// 입력 컨테이너 획득
			inputContainer = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			// Read here, before any layout method runs, so savedTopMargin holds the inflated
			// value.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
			savedTopMargin = params.topMargin;
			
			// 타이틀 획득
			titleView=(TextView) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			// getTextSize returns pixels, which matches the COMPLEX_UNIT_PX used when the title is
			// rescaled.
			titleTextSize = titleView.getTextSize();
			
			// 메시지 획득
			if (messageText != null && !messageText.equals("")) 
			{
				messageView = (TextView) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			}
			
			// 입력폼 획득
			inputField=(EditText) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			// 하단버튼 프레임영역
			buttonRow=(LinearLayout) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			// Iconimage
			if(imageConfig!= null && !imageConfig.equals("")){
				// Split with the same separator as in applyStyle. Index 2 is read below, so the
				// config needs at least three parts.
				String[] imageConfigs = imageConfig.split(TextCodec.decode(""))	;
				iconImage =(ImageView)activity.findViewById(activity.getResources().getIdentifier(StringCodec.decode(""), TextCodec.decode(""), packageName));
				// The icon drawable is resolved by the name in part 0.
				iconImage.setImageResource(activity.getResources().getIdentifier(imageConfigs[0], StringCodec.decode(""), packageName));
				// bottomLayout is fetched only for a non-empty part 2, matching applyStyle, which
				// uses it only in that case.
				if (!imageConfigs[2].equals("")) 
				{
					bottomLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
				}
			}
			else if(showImage){
				imageLayout =(LinearLayout)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
				if(hasThumbnail){
					// Each branch fetches imageView by its own name, depending on whether a bitmap
					// was supplied.
					if (bitmap != null) {
						imageView =(ImageView)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
					}else{
						imageView =(ImageView)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
					}
				}
			}
			
			//footer
			if(footerText!=null && !footerText.equals("")){
				footerView=(TextView)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			}
						
			//Left버튼
			leftButton =(ImageButton)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			

			//right버튼
			rightButton =(ImageButton)activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
			
			//ready모양변경 handler
			handler.sendEmptyMessage(7);
		}
	}

	/**
	 * 입력창과 버튼을 한 줄로 배치
	 */
	public void applyInlineLayout(String layoutMode, int width, int height) {
		// The message line is hidden in the inline arrangement.
		if(messageView!=null){
			messageView.setVisibility(View.GONE);
		}
		((ImageView) activity.findViewById(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName)))
				.setVisibility(View.GONE);
		// A non-null backgroundColor, even an empty one, clears the root background here.
		if (backgroundColor != null) 
		{
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		if (!isLocked) 
		{
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Input
			LinearLayout.LayoutParams fieldParam = (LinearLayout.LayoutParams) inputField.getLayoutParams();
			fieldParam.topMargin = 10;
			// Bottom margin is 20 for one layoutMode value and 10 otherwise. The container margin
			// below applies the mirror-image choice for its own constant.
			fieldParam.bottomMargin = layoutMode.equals(TextCodec.decode("")) ? 20 : 10;
			fieldParam.weight = 1.0F;
			inputField.setLayoutParams(fieldParam);
			
			// Input Container
			LinearLayout.LayoutParams containerParam = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
			containerParam.topMargin = 10;
			containerParam.bottomMargin = !layoutMode.equals(StringCodec.decode("")) ? 10 : 20;
			// Weight 2 for the container against weight 1 for the field splits the row's spare
			// width between them.
			containerParam.weight = 2.0F;
			inputContainer.setLayoutParams(containerParam);
			
			// measure(0, 0) passes UNSPECIFIED specs, so the field reports its natural height for
			// the default button size.
			inputField.measure(0, 0);
			if (leftButtonSize == null || leftButtonSize.equals("")) 
			{
				// At 160 dpi the full measured height is used, elsewhere half of it. For example,
				// 96 becomes 48. The value is later passed to convertDpToPixel.
				leftButtonSize = TextCodec.decode("") + (densityDpi == DisplayMetrics.DENSITY_MEDIUM ? inputField.getMeasuredHeight() : inputField.getMeasuredHeight() / 2);
			}
			if (rightButtonSize == null || rightButtonSize.equals("")) 
			{
				rightButtonSize = StringCodec.decode("") + (densityDpi == DisplayMetrics.DENSITY_MEDIUM ? inputField.getMeasuredHeight() : inputField.getMeasuredHeight() / 2);
			}
			// Called after the sizes are set, so the margin helpers parse and apply those sizes in
			// the same pass.
			setLeftButtonMargins(10, 10);
			setRightButtonMargins(10, 10);
			// Runs LayoutRunnableAlt with height once the container's queued work is processed.
			containerLayout.post(new LayoutRunnableAlt(this, height));
		}
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		rowLayout.setBackgroundColor(Color.WHITE);
		rowLayout.setGravity(Gravity.CENTER_VERTICAL);
		topLayout.setBackgroundResource(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
		// The inline layout drops the separate button row.
		buttonRow.setVisibility(View.GONE);
	}

	/**
	 * Switches the row to a horizontal layout and hides the top area.
	 */
	public void resetLayout(){
		//Main Layout
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The row becomes horizontal and the top area disappears, so the field and buttons sit
		// side by side.
		rowLayout.setGravity(Gravity.CENTER_VERTICAL);
		topLayout.setVisibility(View.GONE);
		if(messageView!=null){
			messageView.setVisibility(View.GONE);
		}
		if (!isLocked) 
		{
			// Margins are changed only when not locked. Visibility and orientation change
			// regardless.
			LinearLayout.LayoutParams mainParam = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
			mainParam.topMargin = 15;
			rowLayout.setLayoutParams(mainParam);
			
			// Input
			LinearLayout.LayoutParams fieldParam = (LinearLayout.LayoutParams) inputField.getLayoutParams();
			fieldParam.leftMargin = 10;
			fieldParam.rightMargin = 0;
			fieldParam.topMargin = 0;
			inputField.setLayoutParams(fieldParam);
			
			// Input Container
			LinearLayout.LayoutParams tempParam2 = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
			tempParam2.topMargin = 0;
			inputContainer.setLayoutParams(tempParam2);
			
		}
	}

	/**
	 * Compact layout: hides the button row and narrows the button margins.
	 */
	public void layoutCompact(int gap){
		// Hides the button row and message line before adjusting margins.
		buttonRow.setVisibility(View.GONE);
		if(messageView!=null){
			messageView.setVisibility(View.GONE);
		}
		if(!isLocked) {
			//Input
			if(isMirrored){

				// Mirrored: each button gets 5 on its outer side and 40 between them.
				setLeftButtonMargins(5, 40);
				setRightButtonMargins(40, 5);

			}else{
				
				// Normal: 40 on the outer sides and 5 between the buttons.
				setLeftButtonMargins(40, 5);
				setRightButtonMargins(5,40);
				
			}
			// The margins were applied above, so any default sizes filled in here reach the
			// buttons only on a later margin call.
			computeSizes(gap);
			// Only this mode gets the tighter 5-pixel field and container top margins.
			if (mode.equals(TextCodec.decode(""))) {
				LinearLayout.LayoutParams addParam = (LinearLayout.LayoutParams) inputField.getLayoutParams();
				addParam.topMargin = 5;
				inputField.setLayoutParams(addParam);
				
				// Input Container
				LinearLayout.LayoutParams addParam2 = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
				addParam2.topMargin = 5;
				inputContainer.setLayoutParams(addParam2);

				// For example, gap 300 gives a top margin of 60 and, on the next call, a field
				// height of 250 (300 / 1.2).
				setContainerTopMargin(gap / 5);
				applyInputParams(inputField, (int) (gap / 1.2), 15, 40, 40);
			}
			

		}
	}
	/**
	 * Wide layout with a larger input field and wide button margins.
	 */
	public void layoutWide(int gap){
		if(!isLocked) {
			// Without an image layout the button row is fixed at 65 pixels.
			if(!showImage){
				
				LinearLayout.LayoutParams buttonRowParam = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();
				buttonRowParam.height = 65;
				buttonRow.setLayoutParams(buttonRowParam);
			}
			//Input
			applyInputParams(inputField, (int) (gap * 0.7), -1,200,200);
			
			// Title
			LinearLayout.LayoutParams tempParam2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
			tempParam2.topMargin = 25;
			tempParam2.bottomMargin = 25;
			titleView.setLayoutParams(tempParam2);

			//Button
			if(!isMirrored){
				// Normal: 300 on the outer sides and 10 between the buttons. Mirrored swaps the
				// pairs.
				setLeftButtonMargins(300,10);
				setRightButtonMargins(10,300);

			}else{
				setLeftButtonMargins(10,300);
				setRightButtonMargins(300,10);

			}
		}
	}

	/**
	 * input tag를 사용하기 위한 param설정 (-1은 기존 값 유지)
	 * @param field 대상 입력창
	 */
	private void applyInputParams(EditText field, int paramHeight, int paramTop, int paramLeft, int paramRight) {
		// Reads the field's current params so that -1 arguments can keep existing values.
		LinearLayout.LayoutParams wideParam = (LinearLayout.LayoutParams) field.getLayoutParams();
		// -1 means "keep". Any other value replaces the margin in pixels.
		wideParam.topMargin = (paramTop == -1 ? wideParam.topMargin : paramTop);
		wideParam.leftMargin = (paramLeft == -1 ? wideParam.leftMargin : paramLeft);
		wideParam.rightMargin = (paramRight == -1 ? wideParam.rightMargin : paramRight);
		
		// Priority order is inputSize, then fixedHeight, then paramHeight.
		if (inputSize != null) 
		{
			NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("") + inputSize);
			// Each part must parse as an integer, and three parts are indexed. Fewer parts throw
			// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
			String[] splitSize = inputSize.split(TextCodec.decode(""));
			if(splitSize[0] != null)
				wideParam.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(splitSize[0]), activity.getApplicationContext());
			if(splitSize[1] != null)
				wideParam.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(splitSize[1]), activity.getApplicationContext());
			if (splitSize[2] != null) 
			{
				wideParam.bottomMargin = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(splitSize[2]), activity.getApplicationContext());
			}
		}
		else if (fixedHeight != 0) 
		{
			wideParam.height = fixedHeight;
		}
		else 
		{
			// For example, gap 300 with factor 0.7 gives 210 pixels. -1 keeps the current height.
			wideParam.height = (paramHeight == -1 ? wideParam.height :paramHeight);
		}
		// The params are set back so the view lays out again.
		field.setLayoutParams(wideParam);
	}
	
	/**
	 * Title-Input 간격 설정
	 * @param margin
	 */
	private void setContainerTopMargin(int margin) 
	{
		LinearLayout.LayoutParams tempParam2 = (LinearLayout.LayoutParams) inputContainer.getLayoutParams();
		// -1 keeps the existing top margin.
		tempParam2.topMargin = (margin == -1 ? tempParam2.topMargin : margin);
		inputContainer.setLayoutParams(tempParam2);
	}

	/**
	 * Scaled layout; on screens other than 160 dpi the title and spacing are enlarged.
	 */
	public void applyScaledLayout(int gap){
		// Everything below is skipped when locked.
		if(!isLocked) {

			if(!showImage){
				LinearLayout.LayoutParams buttonRowParam = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();
				buttonRowParam.height = 65;
				buttonRow.setLayoutParams(buttonRowParam);
			}
			//Input
			applyInputParams(inputField, (int) (gap * 0.5), -1,100,100);
			// Title
			LinearLayout.LayoutParams tempParam2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
			tempParam2.topMargin = 50;
			tempParam2.bottomMargin = 50;
			titleView.setLayoutParams(tempParam2);

			// Off 160 dpi the title grows to 1.5 times its captured size, for example 40 px to 60
			// px. Because it scales from titleTextSize, repeated calls stay at 60.
			if (densityDpi!=DisplayMetrics.DENSITY_MEDIUM) {

				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(titleTextSize*1.5));
				// Doubles the inflated top margin captured in bindViews, not the current one.
				setContainerTopMargin(savedTopMargin * 2);

				// The buttons are measured with UNSPECIFIED specs so their natural size can serve
				// as the default.
				leftButton.measure(0, 0);
				rightButton.measure(0, 0);
				
				if (leftButtonSize == null || leftButtonSize.equals("")) 
				{
					// Default is the measured width followed by half the measured height, joined
					// by a constant.
					leftButtonSize = leftButton.getMeasuredWidth() + TextCodec.decode("") + (leftButton.getMeasuredHeight()/2);
				}
				
				if (rightButtonSize == null || rightButtonSize.equals("")) 
				{
					rightButtonSize = rightButton.getMeasuredWidth() + StringCodec.decode("") + (rightButton.getMeasuredHeight()/2);
				}
			}
			
			// Mirrored puts 100 between the buttons, and normal puts 100 on the outer sides.
			if(isMirrored){

				setLeftButtonMargins(10, 100);
				setRightButtonMargins(100, 10);
			}else{

				setLeftButtonMargins(100, 10);
				setRightButtonMargins(10, 100);
			}
		}
	}

	/**
	 * Hides the message line and, when unlocked and in one specific mode, sets the row's top
	 * margin to 2 pixels.
	 */
	public void updateTopMargin() {
		if(messageView!=null){
			messageView.setVisibility(View.GONE);
		}
		if (!isLocked) 
		{
			if (mode.equals(StringCodec.decode(""))) {
				LinearLayout.LayoutParams rowLayoutParam = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
				rowLayoutParam.topMargin = 2;
				rowLayout.setLayoutParams(rowLayoutParam);
			}
		}
	}

	/**
	 * VisibleLayout
	 */
	public void showLayout(int gap){
		//Main Layout
		topLayout.setVisibility(View.VISIBLE);
		
		if(messageView!=null){
			messageView.setVisibility(View.VISIBLE);
			messageView.setGravity(Gravity.CENTER);
		}
		// Vertical orientation stacks the title, field and buttons, undoing resetLayout's
		// horizontal row.
		rowLayout.setOrientation(LinearLayout.VERTICAL);
		if (!isLocked) 
		{
			
			//Title-Input간의 거리
			setContainerTopMargin(gap / 5);
			
			//inputField-button간의 거리
			applyInputParams(inputField, (int) (gap / 1.2), 15, 40, 40);

			//Button
			
			if(isMirrored){

				// Mirrored: 5 on the outer sides and 80 between the buttons. Normal swaps the
				// pairs.
				setLeftButtonMargins(5, 80);
				setRightButtonMargins(80, 5);
			}else{

				setLeftButtonMargins(80, 5);
				setRightButtonMargins(5, 80);
			}
			
			
			// Fills any empty default sizes only after the margins have been applied, so they take
			// effect on a later margin call.
			computeSizes(gap);
			
		}
	}
	/**
	 * Reached through code 8. Makes the root visible again after applyStyle hid it.
	 */
	private void showRoot() 
	{
		rootLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Fills only the empty sizes, using gap / 1.2 pixels converted to dp and truncated. For
	 * example, gap 240 gives 200 px before conversion. Sizes already set are kept.
	 */
	private void computeSizes(int gap) {
		if (leftButtonSize == null || leftButtonSize.equals("")) 
		{
			leftButtonSize = TextCodec.decode("") + (int)NFilterUtils.convertPixelsToDp((int) (gap/1.2), activity.getApplicationContext());
		}
		
		if (rightButtonSize == null || rightButtonSize.equals("")) 
		{
			rightButtonSize = StringCodec.decode("") + (int)NFilterUtils.convertPixelsToDp((int) (gap/1.2), activity.getApplicationContext());
		}
	}

	/**
	 * 
	 * @param left left 마진
	 * @param right right마진
	 */
	private void setLeftButtonMargins(int left, int right) 
	{
		// Margins are in pixels, while the width and height parsed below are in dp.
		LinearLayout.LayoutParams paramData=(LinearLayout.LayoutParams) leftButton.getLayoutParams();	
		paramData.leftMargin = left;
		paramData.rightMargin = right;	
		NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("")+paramData.leftMargin+TextCodec.decode("")+paramData.rightMargin);
		
		if(leftButtonSize!=null){
			NFilterLOG.i(StringCodec.decode(""), TextCodec.decode("")+leftButtonSize);
			// The split needs at least two parts. An empty part leaves that dimension unchanged,
			// and a non-numeric part throws.
			String [] leftBtnSize = leftButtonSize.split(StringCodec.decode(""));
			if(leftBtnSize[0]!=null&&!leftBtnSize[0].equals("")){
				//dp -> px
				paramData.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(leftBtnSize[0]), activity.getApplicationContext());
			}
			if(leftBtnSize[1]!=null&&!leftBtnSize[1].equals("")){
				paramData.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(leftBtnSize[1]), activity.getApplicationContext());
			}
		}
		// The params are set back so the new margins and size are laid out.
		leftButton.setLayoutParams(paramData);
	}
	/**
	 * Same as setLeftButtonMargins, but applied to the right button with rightButtonSize.
	 */
	private void setRightButtonMargins(int left, int right) 
	{
		LinearLayout.LayoutParams paramData=(LinearLayout.LayoutParams) rightButton.getLayoutParams();
		paramData.leftMargin = left;
		paramData.rightMargin = right;
		NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("")+paramData.leftMargin + TextCodec.decode("")+paramData.rightMargin);
		if(rightButtonSize!=null){
			NFilterLOG.i(StringCodec.decode(""), TextCodec.decode("")+rightButtonSize);
			String [] rightBtnSize= rightButtonSize.split(StringCodec.decode(""));
			if(rightBtnSize[0]!=null&&!rightBtnSize[0].equals("")){
				paramData.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(rightBtnSize[0]), activity.getApplicationContext());
			}
			if(rightBtnSize[1]!=null&&!rightBtnSize[1].equals("")){
				paramData.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(rightBtnSize[1]), activity.getApplicationContext());
			}
		}
		rightButton.setLayoutParams(paramData);
	}

	/**
	 * Applies colors, text, input behavior, images and tablet sizing to the cached views while the
	 * root is hidden, then sends code 5 to the activity's handler. It relies on bindViews having
	 * fetched exactly the optional views these same fields called for. Any exception that escapes
	 * stops the remaining steps and is swallowed by onMessage.
	 */
	@SuppressLint("NewApi")
	private void applyStyle() {
		NFilterLOG.i(StringCodec.decode(""), TextCodec.decode(""));
		
		//Invisible Main Layout
		rootLayout.setVisibility(View.INVISIBLE);
		
		// Non-null only when backgroundColor was non-empty, so parseColor always receives a value
		// here.
		if (backgroundImage != null) 
		{
			backgroundImage.setVisibility(View.GONE);
			// 배경색 설정하기
			rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
		}
		
		// 배경색 설정하기
		if (innerLayout != null) 
		{
			// innerLayout is non-null only when innerBackgroundColor is non-empty.
			innerLayout.setBackgroundColor(Color.parseColor(innerBackgroundColor));
		}
		
		// 모드 확인
		mode = Strings.orEmpty((String) headerLayout.getTag());
		NFilterLOG.i(StringCodec.decode(""), TextCodec.decode("") + mode);

		//Layout size control for tablet
		if (contentWidth>0 && isTablet) 
		{
			// Width contentWidth, full height, and placed by layoutGravity with the side margins.
			FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(
					contentWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			contentLayoutParams.gravity = layoutGravity;
			contentLayoutParams.leftMargin = leftMargin;
			contentLayoutParams.rightMargin = rightMargin;
			rootLayout.setLayoutParams(contentLayoutParams);
		}
		//Title 주요값 설정
		if(titleColor!= null&& !titleColor.equals(""))
			titleView.setTextColor(Color.parseColor(titleColor));
		// textSizeUnit is passed as the unit, so textSize means whatever unit the caller chose.
		if(textSize!=0){
			NFilterLOG.i(StringCodec.decode(""), TextCodec.decode("") + textSize + StringCodec.decode("") + textSizeUnit);
			titleView.setTextSize(textSizeUnit, textSize);
		}
		
		//Message 처리
		if(messageView!=null){
			messageView.setText(messageText);
			messageView.setVisibility(View.VISIBLE);
			if(messageColor!=null&&!messageColor.equals(""))
				messageView.setTextColor(Color.parseColor(messageColor));
			if(messageTextSize!=0){
				// Message size is always applied in pixels.
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
			}
		}
		
		//에디트폼 설정
		if(!isEditable){
			// TYPE_NULL together with unfocusable keeps any input method from opening for this
			// field.
			inputField.setFocusable(false);
			inputField.setInputType(InputType.TYPE_NULL);
		}else{
			NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("") + isEditable);
			inputField.setCursorVisible(true);
			
			inputField.setFocusable(true);
			inputField.requestFocus();
			inputField.setClickable(false);
			// Posted at the front of the queue, so HideKeyboardRunnable3 runs before messages
			// already pending.
			handler.postAtFrontOfQueue(new HideKeyboardRunnable3(this));
			// Touches on the field go to TouchPostListener, which receives this instance.
			inputField.setOnTouchListener(new TouchPostListener(this));
			try {
				// Loads a class by name and scans its public methods for one with a given name.
				// The selection callback is installed only when such a method exists.
				Class<?> targetClass = Class.forName(TextCodec.decode(""));
				Method[] methodList = targetClass.getMethods();
				Method foundMethod = null;
				// The scan does not break, so the last matching method wins. Any match is enough
				// for the check below.
				for (Method method : methodList)
				{
					if (method.getName().equals(StringCodec.decode("")))
					{
						NFilterLOG.i(TextCodec.decode(""), StringCodec.decode(""));
						foundMethod = method;
					}
				}
				
				if (foundMethod != null) 
				{
					NFilterLOG.i(TextCodec.decode(""), StringCodec.decode(""));
					inputField.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
				}
				else {
					Log.w(TextCodec.decode(""), StringCodec.decode(""));
				}
			} catch (ClassNotFoundException e) 
			{
			}
		}
		
		//input속성
		if(inputGravity!=Gravity.LEFT)
			inputField.setGravity(inputGravity);
		
		// setTextSize(float) interprets the value in sp.
		if(inputTextSize!=0)
			inputField.setTextSize(inputTextSize);
		
		//바꿀 버튼별 이미지 처리
		String [] imageConfigs = null;
		// Forces a redraw after the gravity and size changes.
		inputField.invalidate();
		if(imageConfig!= null && !imageConfig.equals("")){
			NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("") + imageConfig);
			// Same separator as in bindViews, so the parts line up with the views fetched there.
			imageConfigs = imageConfig.split(TextCodec.decode(""));
			NFilterLOG.i(StringCodec.decode(""), TextCodec.decode("") + imageConfigs[0]);
			iconImage.setVisibility(View.VISIBLE);
			//buttonRow의 배경제거
			buttonRow.setBackgroundResource(0);
			iconImage.setImageResource(activity.getResources().getIdentifier(imageConfigs[0], StringCodec.decode(""), packageName));
			// Once there is more than one part, parts 1 through 4 are all read, so such a config
			// needs five parts.
			if(imageConfigs.length>1){
				NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("") + imageConfigs[1]);
				NFilterLOG.i(TextCodec.decode(""), StringCodec.decode("") + imageConfigs[2]);

				LinearLayout.LayoutParams buttonParam = (LinearLayout.LayoutParams) buttonRow.getLayoutParams();
				
				try {
					// One number sets both margins; for example, "12" gives 12 pixels above and
					// below. A non-numeric value logs an error and keeps the old margins.
					buttonParam.topMargin=buttonParam.bottomMargin=Integer.parseInt(imageConfigs[1]);	
				} catch (NumberFormatException e) {
					Log.e(TextCodec.decode(""), StringCodec.decode(""));
				}
				
				buttonRow.setLayoutParams(buttonParam);
				// bottomLayout was fetched in bindViews under the same non-empty check.
				if(!imageConfigs[2].equals("")){
					bottomLayout.setVisibility(View.VISIBLE);
					bottomLayout.setBackgroundColor(Color.parseColor(imageConfigs[2]));
				}
			}
		}
		else if(showImage){
			// Failures while setting the bitmap or the drawable are swallowed, leaving imageView
			// as it was.
			if(hasThumbnail){
				if (bitmap!=null) {
					try{
						imageView.setImageBitmap(bitmap);
					}catch(Exception e){}
				}else{
					try{
						imageView.setBackgroundResource(activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), packageName));
					}catch (Exception e) {
						}
				}
			}
			// The image layout takes the place of the button row.
			imageLayout.setVisibility(View.VISIBLE);
			buttonRow.setVisibility(View.GONE);
		}

		//footer
		if(footerText!=null && !footerText.equals("")){
			// footerView exists only under this same non-empty check from bindViews.
			footerView.setVisibility(View.VISIBLE);
			footerView.setText(footerText);
			// With a footer, the button row centers its children.
			buttonRow.setGravity(Gravity.CENTER);
		}

		//LEFT_BUTTON
		//contentDescription
		leftButton.setContentDescription(TextCodec.decode(""));

		//Image설정
		if(imageConfigs != null && imageConfigs.length > 1 && !imageConfigs[3].equals("")){
			try {
				leftButton.setImageResource(activity.getResources().getIdentifier(
						imageConfigs[3], StringCodec.decode(""), packageName));
			} catch (Exception e) {}
			try {
				leftButton.setBackgroundResource(activity.getResources().getIdentifier(
						imageConfigs[3] + TextCodec.decode(""), StringCodec.decode(""), packageName));				
			} catch (Exception e) {}
		}
		
		//RIGHT_BUTTON
		rightButton.setContentDescription(TextCodec.decode(""));

		//Image설정
		if(imageConfigs != null && imageConfigs.length > 1 && !imageConfigs[4].equals("")){
			try {
				rightButton.setImageResource(activity.getResources().getIdentifier(
						imageConfigs[4], StringCodec.decode(""), packageName));
			} catch (Exception e) {
			}
			try {
				rightButton.setBackgroundResource(activity.getResources().getIdentifier(
						imageConfigs[4] + TextCodec.decode(""), StringCodec.decode(""), packageName));
			} catch (Exception e) {
			}
		}
		
		// Notifies the activity with code 5. If the activity is not an NFilterChar, or its handler
		// is null, the exception is printed and ignored.
		try {
			((NFilterChar)activity).handler.sendEmptyMessage(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the pixel size of a dimension resource looked up by name in another package, or 0
	 * when getIdentifier finds nothing.
	 */
	private int getStatusBarHeight() 
	{
		int result = 0; // 상태바 높이를 설정
		int resourceId = activity.getResources().getIdentifier(TextCodec.decode(""), StringCodec.decode(""), TextCodec.decode(""));
		if(resourceId>0) // 해당 값을 얻게 되면,
			result=activity.getResources().getDimensionPixelSize(resourceId); // 패키지에 설정된 픽셀 사이즈를 읽어옴
		return result;
	}

	/**
	 * Dispatches codes 6, 7 and 8 to bindViews, applyStyle and showRoot. Each step's exception is
	 * printed and swallowed, so a failing bindViews never posts code 7. Other codes are ignored.
	 */
	@Override
	public void onMessage(Message msg) 
	{
		switch (msg.what) 
		{
		case 6:
			try 
			{
				bindViews();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 7:
			try 
			{
				applyStyle();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 8:
			try 
			{
				showRoot();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Static accessor returning the instance's private activity. resultBar must not be null.
	 */
	public static Activity getActivity(ResultBar resultBar) 
	{
		return resultBar.activity;
	}

	/**
	 * Returns the cached container, which stays null until bindViews has fetched it.
	 */
	public static LinearLayout getContainer(ResultBar resultBar) 
	{
		return resultBar.containerLayout;
	}

	/**
	 * Returns the cached root, which stays null until bindViews has run.
	 */
	public static RelativeLayout getRootLayout(ResultBar resultBar) 
	{
		return resultBar.rootLayout;
	}
}
