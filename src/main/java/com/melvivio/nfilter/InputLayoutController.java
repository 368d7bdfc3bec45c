/*
 * Builds and rearranges an input screen made of views declared in resources. The caller sets the
 * public fields, then calls setupViews once. It finds every view by a resolved identifier in
 * resPackage and applies the colors, sizes, image spec, digit or mask fields and keypad mode. The
 * layout methods then switch orientations, visibilities, margins and sizes for different screen
 * shapes, and they dereference the views setupViews stored, so they need it to have run first. The
 * constructor records screen density and whether the screen is extra large. Static accessors
 * expose private state.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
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

public class InputLayoutController {
    /**
     * Set from the constructor's context, so every resource lookup and findViewById goes through
     * this activity.
     */
    private Activity activity = null;
    /**
     * Package name passed to every getIdentifier call, so resource names resolve against this
     * package.
     */
    private String resPackage = "";
	/**
	 * Assigned in setupViews. The layout methods size it, so they need setupViews to have run.
	 */
	public EditText mainEditText;
    public EditText secondEditText = null;
    public ImageButton firstButton = null;
    public ImageButton secondButton = null;
    public TextView titleView = null;
    /**
     * Parsed with Color.parseColor, which throws IllegalArgumentException for a string it does not
     * accept; null or empty keeps the layout's color.
     */
    public String titleColor = null;
    public int titleTextSize = 0;
    /**
     * Unit passed with titleTextSize to TextView.setTextSize; it is used only when titleTextSize
     * is non-zero.
     */
    public int titleTextSizeUnit = 0;
    public TextView subtitleView = null;
    public String subtitle = null;
    public String subtitleColor = null;
    /**
     * Applied in pixels (COMPLEX_UNIT_PX) and only when non-zero.
     */
    public int subtitleTextSize = 0;
    public TextView messageView = null;
    public String message = null;

    private RelativeLayout rootLayout = null;
    private LinearLayout innerLayout = null;
    private LinearLayout tagLayout = null;
    private LinearLayout headerLayout = null;
    private LinearLayout topLayout = null;
    private LinearLayout bottomLayout = null;
    private LinearLayout imageContainerLayout = null;
    private LinearLayout inputRowLayout = null;
    /**
     * When true, setupViews shows a second field and image, and the layout methods give the bottom
     * container a horizontal orientation so the two fields sit side by side.
     */
    public boolean hasSecondInput = false;
    private ImageView secondImageView = null;
    
    /**
     * When true, most layout methods still change orientation and visibility but skip every margin
     * and size change.
     */
    public boolean disabled = false;
    /**
     * When non-empty, setupViews paints the root with it and zeroes a child's top margin;
     * applyTextLayout later makes the root transparent if it is non-null.
     */
    public String rootBackgroundColor = null;
    
    /**
     * 이미지 스펙: 이미지, 상하 여백, 구분선 색, 첫 번째 버튼 이미지, 두 번째 버튼 이미지
     */
    public String imageSpec = null;
    /**
     * Read only when imageSpec is empty. It also stops setImageHeight from resizing the image
     * container, because this mode hides that container.
     */
    public boolean useImageLayout = false;

    /**
     * Swaps the left and right margins given to the two buttons in the layout methods, mirroring
     * their placement.
     */
    public boolean reverseLayout = false;
    public boolean showBitmap = false;
    public Bitmap imageBitmap = null;
    /**
     * Created in setupViews with digitCount or maskCount entries; it stays null when the plain
     * field is used.
     */
    public EditText[] digitFields = null;
    /**
     * Passed to setTextSize(float), which Android reads as scaled pixels; zero keeps the layout's
     * size.
     */
    public int inputTextSize = 0;
    /**
     * When non-zero and inputSizeSpec is null, applyEditLayout uses it as the field height in
     * place of any height a layout method computes.
     */
    public int fixedHeight = 0;
    /**
     * Gravity.LEFT is 3, and setupViews applies gravity only when the value differs from 3, so
     * leaving the default keeps whatever gravity the layout file sets.
     */
    public int inputGravity = Gravity.LEFT;
    /**
     * A non-empty prefix selects the digit-field branch of setupViews; it names a row, and the
     * row's fields are the prefix, a resolved separator and an index 0..digitCount-1.
     */
    public String digitPrefix = "";
    public int digitCount = 0;
    /**
     * Takes effect only when digitPrefix is empty. maskIndexes holds one-based field numbers and
     * needs at least maskCount entries, because setupViews reads one per field.
     */
    public String maskPrefix = "";
    public int maskCount = 0;
    public int[] maskIndexes = null;
    /**
     * False makes the fields unfocusable with no input type. True keeps them focusable, hides the
     * soft keyboard by a posted task and routes touches to a listener.
     */
    public boolean keypadMode = false;

    /**
     * Read from the tag of tagLayout in setupViews and compared in expandLayout and alignTopLayout
     * to pick tag-specific margins.
     */
    private String layoutTag = "";
    /**
     * Created when the controller is constructed, so it posts to that thread's Looper;
     * keyboard-hiding tasks are posted at the front of its queue.
     */
    private Handler handler = new Handler();

    /**
     * Width and height in dp, split by a resolved separator in the button-margin setters. Null
     * means the current size is kept, and an empty value lets the layout methods fill in a
     * computed default.
     */
    public String firstButtonSize = null;
    public String secondButtonSize = null;
    /**
     * When non-null, applyEditLayout splits it into width, height and bottom margin in dp, and
     * these replace the height a layout method passes.
     */
    public String inputSizeSpec = null;
    /**
     * The display's densityDpi. The layout methods compare it with DENSITY_MEDIUM to choose
     * margins, text scaling and halved button sizes.
     */
    public int screenDensity = 0;
    /**
     * Together with fixedWidth, marginRight and gravity, applied to the root only on extra-large
     * screens and only when fixedWidth is positive.
     */
    public int marginLeft = 0;
    public int fixedWidth = 0;
    public int marginRight = 0;
    public int gravity = Gravity.CENTER_HORIZONTAL;

    /**
     * Set only in the constructor, from the screen-layout size bits.
     */
    private boolean isTabletLayout = false;
    /**
     * Either flag selects the image-margin branch in adjustForHeight; layoutLarge gives each flag
     * its own mirrored margins.
     */
    public boolean compactLayout = false;
    public boolean wideLayout = false;

    /**
     * Finds the screen's views and applies the configured fields. The whole body is guarded by
     * headerLayout being null, so once the header is found, further calls do nothing, and fields
     * changed afterwards are not re-applied.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setupViews() {
        int viewId;
        String logMessage;
        logMessage = LogTagResolver.resolve("");
        NFilterLOG.i(logMessage, LabelResolver.resolve(""));

        // headerLayout is assigned inside this block, which makes it the run-once guard.
        if (this.headerLayout == null) {
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver.resolve(""),
                    this.resPackage);
                
            this.rootLayout = ((RelativeLayout) this.activity
                .findViewById(viewId));

            // A custom root color also zeroes the top margin of one inner layout before painting
            // the root.
            if (this.rootBackgroundColor != null
                && !this.rootBackgroundColor.equals("")) {
                final LinearLayout fristLinearLayout =  ((LinearLayout) this.activity
        				    .findViewById(this.activity.getResources().getIdentifier(
        	                    LogTagResolver.resolve(""),
        	                    LabelResolver.resolve(""), this.resPackage)));
                LinearLayout.LayoutParams fristLinearLayoutParams = (LinearLayout.LayoutParams) fristLinearLayout.getLayoutParams();
                fristLinearLayoutParams.topMargin = 0;
                fristLinearLayout.setLayoutParams(fristLinearLayoutParams);
                this.rootLayout.setBackgroundColor(Color
                    .parseColor(this.rootBackgroundColor));
            }
            
            // The replacement params are FrameLayout params with the configured width, gravity and
            // side margins, while the height matches the parent.
            if(this.fixedWidth>0 && this.isTabletLayout) {
            	FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(this.fixedWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            	rootParams.gravity = this.gravity;
            	rootParams.leftMargin = this.marginLeft;
            	rootParams.rightMargin = this.marginRight;

            	this.rootLayout.setLayoutParams(rootParams);
            }

            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""),
                    LabelResolver.resolve(""), this.resPackage);
            this.tagLayout = ((LinearLayout) this.activity.findViewById(viewId));
            // The tag is cast to String, so a tag of any other type makes this throw
            // ClassCastException.
            this.layoutTag = Strings.orEmpty((String) this.tagLayout.getTag());
            logMessage = LogTagResolver.resolve("");
            NFilterLOG.i(logMessage,
                LabelResolver.resolve("")
                    + this.layoutTag);
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.innerLayout = ((LinearLayout) this.activity
                .findViewById(viewId));
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.headerLayout = ((LinearLayout) this.activity
                .findViewById(viewId));
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                    .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.topLayout = ((LinearLayout) this.activity
                .findViewById(viewId));
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.bottomLayout = ((LinearLayout) this.activity
                .findViewById(viewId));
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.inputRowLayout = ((LinearLayout) this.activity
                .findViewById(viewId));
            
            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.titleView = ((TextView) this.activity.findViewById(viewId));

            // Title color and size are applied only when set, so the layout file's values stay
            // otherwise.
            if ((this.titleColor != null)
                && (!this.titleColor.equals(""))) {
                this.titleView.setTextColor(Color.parseColor(this.titleColor));
            }

            if (this.titleTextSize != 0) {
                logMessage = LogTagResolver.resolve("");
                NFilterLOG.i(logMessage,
                        LabelResolver.resolve("")
                        + this.titleTextSize);
                this.titleView.setTextSize(this.titleTextSizeUnit, this.titleTextSize);
            }

            // subtitleView is looked up only here, so it stays null without a subtitle; the layout
            // methods check for null before touching it.
            if ((this.subtitle != null)
                    && (!this.subtitle.equals(""))) {
                    viewId = this.activity.getResources().getIdentifier(LogTagResolver
                                    .resolve(""), LabelResolver
                                    .resolve(""), this.resPackage);
                    this.subtitleView = ((TextView) this.activity.findViewById(viewId));
                    this.subtitleView.setText(this.subtitle);
                    this.subtitleView.setGravity(Gravity.CENTER);
                    this.subtitleView.setVisibility(View.VISIBLE);
                    if((this.subtitleColor != null) && (!this.subtitleColor.equals(""))) {
                        this.subtitleView.setTextColor(Color.parseColor(this.subtitleColor));
                    }

                    if(this.subtitleTextSize != 0) {
                        this.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.subtitleTextSize);
                    }
            }


            viewId = this.activity.getResources().getIdentifier(LogTagResolver
                            .resolve(""), LabelResolver
                            .resolve(""), this.resPackage);
            this.mainEditText = ((EditText) this.activity
                .findViewById(viewId));

            logMessage = LogTagResolver.resolve("");
            NFilterLOG.i(logMessage,
                LabelResolver.resolve("")
                    + this.digitPrefix);
            logMessage = LogTagResolver.resolve("");
            NFilterLOG.i(logMessage,
                LabelResolver.resolve("")
                    + this.digitCount);
            // The lookup is wrapped so that any exception leaves digitLayout null, and every
            // branch below then treats the digit layout as absent.
            LinearLayout digitLayout = null;
            try {
                viewId = this.activity.getResources().getIdentifier(LogTagResolver
                        .resolve(""),
                LabelResolver.resolve(""),
                this.resPackage);

                digitLayout = ((LinearLayout) this.activity
                    .findViewById(viewId));
            } catch (Exception e) {
                digitLayout = null;
            }

            // Digit mode: the plain field is hidden, and fields are collected by index, e.g.
            // digitCount 4 gives suffixes 0, 1, 2 and 3 after the prefix and separator.
            if ((digitLayout != null)
                && (this.digitPrefix != null)
                && (!this.digitPrefix.equals(""))) {
                logMessage = LogTagResolver.resolve("");
                NFilterLOG.i(logMessage,
                    LabelResolver.resolve(""));
                this.mainEditText.setVisibility(View.GONE);
                digitLayout.setVisibility(View.VISIBLE);
                viewId = this.activity.getResources().getIdentifier(this.digitPrefix,
                		LogTagResolver.resolve(""), this.resPackage);
                ((LinearLayout) this.activity.findViewById(viewId)).setVisibility(View.VISIBLE);
                this.digitFields = new EditText[this.digitCount];
                for (int j = 0; j < this.digitCount; j++) {
                	viewId = this.activity.getResources().getIdentifier(this.digitPrefix
                            + LabelResolver.resolve("") + j,
                        LogTagResolver.resolve(""), this.resPackage);

                    this.digitFields[j] = ((EditText) this.activity
                        .findViewById(viewId));
                    
                }
            } else if ((digitLayout != null)
                    && (this.maskPrefix != null)
                    && (!this.maskPrefix.equals(""))) {
                logMessage = LabelResolver.resolve("");
                NFilterLOG.i(logMessage,
                    LogTagResolver.resolve("") + this.maskPrefix);

                this.mainEditText.setVisibility(View.GONE);
                digitLayout.setVisibility(View.VISIBLE);
                viewId = this.activity.getResources().getIdentifier(this.maskPrefix,
                		LabelResolver.resolve(""), this.resPackage);
                ((LinearLayout) this.activity.findViewById(viewId)).setVisibility(View.VISIBLE);
                this.digitFields = new EditText[this.maskCount];
                int i = 0;
                // i and j advance together, so maskIndexes is read in order from its first entry.
                for (int j = 0; j < this.maskCount; j++) {
                    logMessage = LogTagResolver.resolve("");
                    NFilterLOG.i(logMessage,
                        LabelResolver.resolve("")
                            + this.maskPrefix
                            + LogTagResolver.resolve("")
                            + (this.maskIndexes[i] - 1));

                    viewId = this.activity.getResources().getIdentifier(this.maskPrefix
                                    + LabelResolver.resolve("")
                                    + (this.maskIndexes[i] - 1),
                            LogTagResolver.resolve(""), this.resPackage);
                    this.digitFields[j] = ((EditText) this.activity
                        .findViewById(viewId));
                    viewId = this.activity.getResources().getIdentifier(LabelResolver
                                    .resolve(""),
                            LogTagResolver.resolve(""), this.resPackage);
                    this.digitFields[j]
                        .setBackgroundResource(viewId);

                    i++;
                }

            } else {
                // Plain mode: the single edit field is shown, and digitLayout is hidden if it was
                // found.
                logMessage = LabelResolver.resolve("");
                NFilterLOG.i(logMessage,
                    LogTagResolver.resolve(""));
                if (digitLayout != null) {
                    digitLayout.setVisibility(View.GONE);
                }
                this.mainEditText.setVisibility(View.VISIBLE);
                if(this.keypadMode == false) {
                    logMessage = LabelResolver.resolve("");
                    NFilterLOG.i(logMessage,
                        LogTagResolver.resolve("")
                            + this.keypadMode);
                    
                    // Not focusable and TYPE_NULL, so the field takes no typed input and raises no
                    // soft keyboard.
                    this.mainEditText.setFocusable(false);
                    this.mainEditText.setInputType(InputType.TYPE_NULL);
                } else {
                    logMessage = LabelResolver.resolve("");
                    NFilterLOG.i(logMessage,
                        LogTagResolver.resolve("")
                            + this.keypadMode);
                    
                    // Focusable but not clickable. The task posted at the front of the queue runs
                    // before other pending messages, and the touch listener takes over taps on the
                    // field.
                    this.mainEditText.setFocusable(true);
                    this.mainEditText.setClickable(false);
                    /* PRIMARY EDIT TEXT */
                    handler.postAtFrontOfQueue(new HideKeyboardTask2(this));
                    this.mainEditText.setOnTouchListener(new KeypadTouchListener(this));

                    // Reflection looks up a class by a resolved name and keeps the last public
                    // method whose name matches a resolved name. The selection callback is
                    // installed only when such a method exists; a missing class is ignored,
                    // leaving no callback.
                    try {
                        Class<?> cls = Class.forName(LabelResolver.resolve(""));
                        Method[] meds = cls.getMethods();
                        int cnt = 0;

                        // 이름이 일치하는 마지막 메서드를 사용
                        Method med = null;
                        for (cnt = 0; cnt < meds.length; cnt++) {
                            Method md = meds[cnt];
                            if (md.getName().equals(LogTagResolver.resolve(""))) {
                                logMessage = LabelResolver.resolve("");
                                NFilterLOG.i(logMessage, LogTagResolver.resolve(""));
                                med = md;
                            }
                        }

                        if (med != null) {
                            logMessage = LabelResolver.resolve("");
                            NFilterLOG.i(logMessage, LogTagResolver.resolve(""));
                            this.mainEditText.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
                        } else {
                            Log.w(LabelResolver.resolve(""),
                                LogTagResolver.resolve(""));
                        }
                    } catch (ClassNotFoundException e) { /* Do Nothing. */ }
                }

                // Gravity is applied only when it is not 3 (Gravity.LEFT), so the default keeps
                // the layout's gravity.
                if (this.inputGravity != 3) {
                    this.mainEditText.setGravity(this.inputGravity);
                }
                
              // 입력창 글씨 크기 동적 조절.
                if (this.inputTextSize != 0) {
                    this.mainEditText.setTextSize(this.inputTextSize);
                }
            }

            viewId = this.activity.getResources().getIdentifier(LabelResolver
                            .resolve(""), LogTagResolver
                            .resolve(""), this.resPackage);
            this.imageContainerLayout = ((LinearLayout) this.activity
                .findViewById(viewId));

            // Stays null without an image spec; the button-image blocks below check it before
            // indexing.
            String[] imgLayoutSpecs = (String[]) null;
            if ((this.imageSpec != null)
                && (!this.imageSpec.equals(""))) {
                logMessage = LabelResolver.resolve("");
                NFilterLOG.i(logMessage, LogTagResolver.resolve("")
                        + this.imageSpec);

                // The split parts are used by index: 0 is a drawable name, 1 a margin, 2 a divider
                // color, 3 and 4 the button image names.
                imgLayoutSpecs = this.imageSpec
                    .split(LabelResolver
                        .resolve(""));
                logMessage = LogTagResolver.resolve("");
                NFilterLOG.i(logMessage,
                        LabelResolver.resolve("")
                        + imgLayoutSpecs[0]);
                logMessage = LogTagResolver.resolve("");
                NFilterLOG.i(logMessage,
                		LabelResolver.resolve("")
                        + imgLayoutSpecs.length);

                viewId = this.activity.getResources().getIdentifier(LogTagResolver
                                .resolve(""),
                        LabelResolver.resolve(""), this.resPackage);
                ImageView imgView = (ImageView) this.activity
                    .findViewById(viewId);
                imgView.setVisibility(View.VISIBLE);

                viewId = this.activity.getResources().getIdentifier(imgLayoutSpecs[0],
                    LogTagResolver.resolve(""), this.resPackage);
                
                // Clearing the container's background leaves only the chosen image visible.
                this.imageContainerLayout.setBackgroundDrawable(null);
                imgView.setImageResource(viewId);

                if (imgLayoutSpecs.length > 1) {
                    logMessage = LabelResolver.resolve("");
                    NFilterLOG.i(logMessage, LogTagResolver.resolve("")
                            + imgLayoutSpecs[1]);
                    logMessage = LabelResolver.resolve("");
                    NFilterLOG.i(logMessage, LogTagResolver.resolve("")
                            + imgLayoutSpecs[2]);
                    LinearLayout.LayoutParams imgParam = (LinearLayout.LayoutParams) this.imageContainerLayout
                            .getLayoutParams();
                    // Part 1 becomes both the top and the bottom margin; if it is not a number,
                    // the error is logged and the margins keep their values.
                    try {
                        imgParam.bottomMargin = Integer
                                .parseInt(imgLayoutSpecs[1]);
                        imgParam.topMargin = Integer
                                .parseInt(imgLayoutSpecs[1]);
                    } catch (NumberFormatException nf) {
                        Log.e(LabelResolver.resolve(""),
                                LogTagResolver.resolve(""));
                    }
                    this.imageContainerLayout.setLayoutParams(imgParam);

                    // The divider line is shown only when the color part is non-empty, and that
                    // part is parsed with Color.parseColor.
                    if (!imgLayoutSpecs[2].equals("")) {
                        viewId = this.activity.getResources().getIdentifier(LabelResolver
                                        .resolve(""),
                                LogTagResolver.resolve(""), this.resPackage);
                        LinearLayout imgHLine = (LinearLayout) this.activity
                            .findViewById(viewId);
                        imgHLine.setVisibility(View.VISIBLE);

                        imgHLine.setBackgroundColor(Color
                            .parseColor(imgLayoutSpecs[2]));
                    }
                }
            } else if (this.useImageLayout==true) {
                LinearLayout bar = (LinearLayout) this.activity.findViewById(this.activity.getResources()
                    .getIdentifier(LabelResolver
                                .resolve(""),
                        LogTagResolver.resolve(""), this.resPackage));
                
                if((this.showBitmap == true) && this.imageBitmap != null) {
                    viewId = this.activity.getResources().getIdentifier(LabelResolver
                                    .resolve(""),
                            LogTagResolver.resolve(""), this.resPackage);
                    ((ImageView) this.activity.findViewById(viewId)).setImageBitmap(this.imageBitmap);
                }
                
                bar.setVisibility(View.VISIBLE);
                this.imageContainerLayout.setVisibility(View.GONE);
            }
            if (this.message != null
                && !this.message.equals("")) {
                viewId = this.activity.getResources().getIdentifier(LabelResolver
                                .resolve(""), LogTagResolver
                                .resolve(""), this.resPackage);
                // This local variable shadows the messageView field, so the field is not assigned
                // here.
                TextView messageView = (TextView) this.activity
                    .findViewById(viewId);

                messageView.setVisibility(View.VISIBLE);
                messageView.setText(this.message);
                this.imageContainerLayout.setGravity(Gravity.CENTER);
            }

            viewId = this.activity.getResources().getIdentifier(LabelResolver
                            .resolve(""), LogTagResolver
                            .resolve(""), this.resPackage);
            this.firstButton = ((ImageButton) this.activity
                .findViewById(viewId));
            this.firstButton.setContentDescription(LabelResolver.resolve(""));
            
            
            // A non-empty image name for a button sets its image and then a background resource
            // named from the same part plus a resolved suffix. Each step swallows its own
            // exception, so one failure does not stop the other.
            if ((imgLayoutSpecs != null)
                && (imgLayoutSpecs.length > 1)
                && (!imgLayoutSpecs[3].equals(""))) {
                try {
                    viewId = this.activity.getResources().getIdentifier(imgLayoutSpecs[3],
                        LogTagResolver.resolve(""), this.resPackage);

                    this.firstButton.setImageResource(viewId);
                } catch (Exception e) {
                    /* Do Nothing. */
                }
                try {
                	viewId = this.activity.getResources().getIdentifier(imgLayoutSpecs[3]
                                + LabelResolver.resolve(""),
                        LogTagResolver.resolve(""), this.resPackage);
                    this.firstButton.setBackgroundResource(viewId);
                } catch (Exception e) {
                    /* Do Nothing. */
                }
            }

            viewId = this.activity.getResources().getIdentifier(LabelResolver
                            .resolve(""),
                    LogTagResolver.resolve(""), this.resPackage);
            this.secondButton = ((ImageButton) this.activity
                .findViewById(viewId));
            this.secondButton.setContentDescription(LabelResolver.resolve(""));
            
            if ((imgLayoutSpecs != null)
                && (imgLayoutSpecs.length > 1)
                && (!imgLayoutSpecs[4].equals(""))) {
                try {
                    viewId = this.activity.getResources().getIdentifier(imgLayoutSpecs[4],
                        LogTagResolver.resolve(""), this.resPackage);

                    this.secondButton.setImageResource(viewId);
                } catch (Exception e) {
                    /* Do Nothing. */
                }
                try {
                	viewId = this.activity.getResources().getIdentifier(imgLayoutSpecs[4]
                                + LabelResolver.resolve(""),
                        LogTagResolver.resolve(""), this.resPackage);
                    this.secondButton.setBackgroundResource(viewId);
                } catch (Exception e) {
                    /* Do Nothing. */
                }
            }

            // The second field gets the same gravity, text size and keypad handling as the main
            // field, with its own keyboard-hiding task and touch listener.
            if (this.hasSecondInput == true) {
                viewId = this.activity.getResources().getIdentifier(LabelResolver
                                .resolve(""),
                        LogTagResolver.resolve(""), this.resPackage);
                this.secondEditText = ((EditText) this.activity
                    .findViewById(viewId));

                if (this.inputGravity != 3) {
                    this.secondEditText.setGravity(this.inputGravity);
                }
                if (this.inputTextSize != 0) {
                    this.secondEditText.setTextSize(this.inputTextSize);
                }
                // Visibility 0 is View.VISIBLE; 8 below is View.GONE.
                this.secondEditText.setVisibility(0);
                if (!this.keypadMode) {
                    this.secondEditText.setFocusable(false);
                    this.secondEditText.setInputType(InputType.TYPE_NULL);
                } else {
                	this.secondEditText.setFocusable(true);
                	this.secondEditText.setClickable(false);
                    handler.postAtFrontOfQueue(new InputLayoutHideKeyboardRunnable(this));
                    this.secondEditText.setOnTouchListener(new PostTouchListener(this));
                }
                viewId = this.activity.getResources().getIdentifier(LabelResolver
                                .resolve(""), LogTagResolver
                                .resolve(""), this.resPackage);
                this.secondImageView = ((ImageView) this.activity.findViewById(viewId));
                this.secondImageView.setVisibility(0);
            } else {
                // Both views stay null on this path unless set from outside, so the null checks
                // keep this from failing.
                if (this.secondEditText != null) {
                    this.secondEditText.setVisibility(8);
                }
                if (this.secondImageView != null) {
                    this.secondImageView.setVisibility(8);
                }
            }
        }
    }

    /**
     * The context must be an Activity, because it is cast; any other Context throws
     * ClassCastException here.
     */
    public InputLayoutController(Context context, String pack) {
        this.activity = (Activity) context;
        this.resPackage = pack;
        
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
            .getMetrics(displaymetrics);
        screenDensity = displaymetrics.densityDpi;
        
        // Only the XLARGE size class counts as a tablet here; large and smaller screens leave
        // fixedWidth unused.
        this.isTabletLayout = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * These static accessors return the private fields as they are, and return null for views that
     * setupViews has not assigned.
     */
    public static Activity getActivity(InputLayoutController decoder) {
        return decoder.activity;
    }

    public static Handler getHandler(InputLayoutController decoder) {
        return decoder.handler;
    }

    public static LinearLayout getTagLayout(InputLayoutController decoder) {
        return decoder.tagLayout;
    }

    public static RelativeLayout getRootLayout(InputLayoutController decoder) {
        return decoder.rootLayout;
    }
    public static LinearLayout getContentLayout(InputLayoutController decoder) {
        return decoder.innerLayout;
    }

    /**
     * Tall-screen layout: the main field's height is 0.7 of the given height, e.g. 200 gives 140.
     * The containers become vertical, and margins, title and buttons are set for that shape.
     */
    public void adjustForHeight(int height) {
        if (this.subtitleView != null) {
            this.subtitleView.setGravity(Gravity.NO_GRAVITY);
        }

        if (!this.disabled) {
            // Sets the image container to 65 pixels, unless useImageLayout is true.
            setImageHeight(65);

            // Despite its name, this value is passed as the height argument of applyEditLayout,
            // where fixedHeight or inputSizeSpec can override it.
            int width = (int) (height * 0.7F);

            // Orientation 1 is LinearLayout.VERTICAL; two inputs keep the bottom container
            // horizontal (0) so they sit side by side.
            this.topLayout.setOrientation(1);

            if (this.hasSecondInput==false) {
                this.bottomLayout.setOrientation(1);
            } else {
                this.bottomLayout.setOrientation(0);
            }

            // The image's left margin is 150 at medium density and 300 otherwise. Height -1 keeps
            // the field's current height.
            if ((this.compactLayout) || (this.wideLayout)) {
                setImageMargins(
                    LogTagResolver.resolve(""),
                    this.screenDensity == DisplayMetrics.DENSITY_MEDIUM ? 150 : 300,
                    20);

                applyEditLayout(this.mainEditText, -1, 0, 30, 290);
            } else {
                if (this.hasSecondInput==true) {
                    applyEditLayout(this.mainEditText, width, 0, 100, 10);
                    applyEditLayout(this.secondEditText, width,  0, 10, 100);
                    setImageTopMargin(this.secondImageView, 0);
                } else {
                	// On a tablet the height is halved again, e.g. 200 gives 140 and then 70;
                	// otherwise it is half the given height, e.g. 100. The -1 top margin keeps the
                	// current value.
                	if(NFilterUtils.isTablet(this.activity.getApplicationContext()))
                	{
                		applyEditLayout(this.mainEditText, width/2, -1, 100, 100);
                	}
                	else
                	{
                		applyEditLayout(this.mainEditText, (int) (height * 0.5), -1, 100, 100);
                	}
                }
            }

            setTitleMargins(50, 50);

            // Outside medium density, the title grows to 1.5 times its pixel size (e.g. 20 px
            // becomes 30), and the input row's top margin doubles.
            if (this.screenDensity != DisplayMetrics.DENSITY_MEDIUM) {
                this.titleView.setTextSize(0, (int) (this.titleView
                    .getTextSize() * 1.5D));
                LinearLayout.LayoutParams buttonLayoutParam = (LinearLayout.LayoutParams) this.inputRowLayout
                        .getLayoutParams();
                setInputRowTopMargin(buttonLayoutParam.topMargin * 2);

                // measure(0, 0) uses UNSPECIFIED specs, so the measured size is the button's
                // natural size. Because of precedence, only the height is halved before
                // concatenation, e.g. 96 by 80 gives 96, separator, 40.
                this.firstButton.measure(0, 0);
                this.secondButton.measure(0, 0);
                if ((this.firstButtonSize == null)
                    || (this.firstButtonSize.equals(""))) {
                    this.firstButtonSize = (this.firstButton
                        .getMeasuredWidth()
                        + LabelResolver.resolve("") + this.firstButton
                        .getMeasuredHeight() / 2);
                }
                if ((this.secondButtonSize == null)
                    || (this.secondButtonSize.equals(""))) {
                    this.secondButtonSize = (this.secondButton
                        .getMeasuredWidth() + LogTagResolver.resolve("")
                        + this.secondButton.getMeasuredHeight() / 2);
                }
            }
            
            // The margin setters also apply the button size strings, so they must run after the
            // sizes are filled in above.
            if (this.reverseLayout) {
                setFirstButtonMargins(10, 100);
                setSecondButtonMargins(100, 10);
            } else {
                setFirstButtonMargins(100, 10);
                setSecondButtonMargins(10, 100);
            }
        }
    }

    /**
     * Compact single-row layout: it hides the header and subtitle and lays both containers out
     * horizontally, centered vertically. showHeader makes the header and subtitle visible again.
     */
    public void resetTopMargin() {
    	this.headerLayout.setVisibility(View.GONE);
        if(this.subtitleView != null) {
            this.subtitleView.setVisibility(View.GONE);
        }
        
        this.topLayout.setOrientation(0);
        this.topLayout.setGravity(Gravity.CENTER_VERTICAL);

        this.bottomLayout.setOrientation(0);
        this.bottomLayout.setGravity(Gravity.CENTER_VERTICAL);

        // With one input, the main field gets a left margin of 10 and no top margin. With two
        // inputs, the heights are kept (-1) and the fields get 5-pixel inner margins.
        if (!this.disabled) {
            setTopMargin(15);
            setInputRowTopMargin(0);
            if (this.hasSecondInput==false) {
                LinearLayout.LayoutParams topLayoutParamss = (LinearLayout.LayoutParams) this.topLayout
                        .getLayoutParams();
                topLayoutParamss.topMargin = 15;
                this.topLayout.setLayoutParams(topLayoutParamss);

                LinearLayout.LayoutParams inputRowParams1 = (LinearLayout.LayoutParams) this.mainEditText
                        .getLayoutParams();
                inputRowParams1.topMargin = 0;
                inputRowParams1.leftMargin = 10;
                inputRowParams1.rightMargin = 0;

                this.mainEditText.setLayoutParams(inputRowParams1);

                // rowLayout
                LinearLayout.LayoutParams rowLayoutParams1 = (LinearLayout.LayoutParams) this.inputRowLayout
                        .getLayoutParams();
                rowLayoutParams1.topMargin = 0;

                this.inputRowLayout.setLayoutParams(rowLayoutParams1);
            } else {
                applyEditLayout(this.mainEditText, -1, 0, 0, 5);
                applyEditLayout(this.secondEditText, -1, 0, 5, 0);
                setImageTopMargin(this.secondImageView, 0);
            }
            setFirstButtonMargins(5, 5);
            setSecondButtonMargins(5, 5);
        }
    }


    /**
     * Hides the image container and sets the container orientations and button margins. It then
     * computes default button sizes from the height, and only for the matching layout tag resizes
     * the fields.
     */
    public void expandLayout(int height) {
    	this.imageContainerLayout.setVisibility(View.GONE);

        if (this.subtitleView != null) {
            this.subtitleView.setGravity(Gravity.NO_GRAVITY);
        }

        this.topLayout.setOrientation(1);
        if (this.hasSecondInput==false) {
            this.bottomLayout.setOrientation(1);
        } else {
            this.bottomLayout.setOrientation(0);
        }

        if (!this.disabled) {
            if (this.reverseLayout) {
                setFirstButtonMargins(5, 40);
                setSecondButtonMargins(40, 5);
            } else {
                setFirstButtonMargins(40, 5);
                setSecondButtonMargins(5, 40);
            }
            // These defaults take effect the next time a button-margin setter runs, since the
            // setters above have already applied the old size strings.
            computeButtonSizes(height);

            if (this.layoutTag.equals(LogTagResolver
                            .resolve(""))) {
                LinearLayout.LayoutParams inputRowParams1 = (LinearLayout.LayoutParams) this.mainEditText
                        .getLayoutParams();
                inputRowParams1.topMargin = 5;
                this.mainEditText.setLayoutParams(inputRowParams1);

                // rowLayout Margin Setting
                LinearLayout.LayoutParams rowLayoutParams1 = (LinearLayout.LayoutParams) this.inputRowLayout
                        .getLayoutParams();
                // This top margin of 5 is replaced by height / 5 just below, e.g. 300 gives 60.
                rowLayoutParams1.topMargin = 5;
                this.inputRowLayout.setLayoutParams(rowLayoutParams1);
                setInputRowTopMargin(height / 5);

                if (this.hasSecondInput==false) {
                    // Field height is height / 1.5 truncated, e.g. 300 gives 200.
                    applyEditLayout(this.mainEditText, (int) (height / 1.5D), 15, 40, 40);
                } else {
                    applyEditLayout(this.mainEditText, (int) (height / 1.5D), 15, 30, 5);
                    applyEditLayout(this.secondEditText, (int) (height / 1.5D), 15, 5, 30);
                    setImageTopMargin(this.secondImageView, 10);
                }
            }
        }
    }

    /**
     * Large-screen version of adjustForHeight: the same 0.7 height rule (e.g. 300 gives 210) with
     * wider margins. The compact and wide flags mirror the image and field margins.
     */
    public void layoutLarge(int height) {
        if (this.subtitleView != null) {
            this.subtitleView.setGravity(8);
        }

        if (!this.disabled) {
            setImageHeight(65);

            this.topLayout.setOrientation(1);
            if (this.hasSecondInput==false) {
                this.bottomLayout.setOrientation(1);
            } else {
                this.bottomLayout.setOrientation(0);
            }

            int width = (int) (height * 0.7);

            if (this.compactLayout) {
                setImageMargins(LabelResolver.resolve(""), 500, 1);
                applyEditLayout(this.mainEditText, width, 0, 40, 500);
            } else if (this.wideLayout) {
                setImageMargins(LogTagResolver.resolve(""), 1, 500);
                applyEditLayout(this.mainEditText, width, 0, 500, 40);
            } else {
                if(this.hasSecondInput==true) {
                    applyEditLayout(this.mainEditText, width, 0, 200, 10);
                    applyEditLayout(this.secondEditText, width, 0, 10, 200);
                    setImageTopMargin(this.secondImageView, 0);
                } else {
                    applyEditLayout(this.mainEditText, width, 0, 200, 200);
                }
            }

            setTitleMargins(25, 25);

            if (this.reverseLayout) {
                setFirstButtonMargins(10, 300);
                setSecondButtonMargins(300, 10);
            } else {
                setFirstButtonMargins(300, 10);
                setSecondButtonMargins(10, 300);
            }
        }
    }


    /**
     * Text-field layout. The edit field and input row are re-margined and weighted 1 to 2. Default
     * button sizes come from the field's measured height. LayoutRunnable is posted with
     * editTextHeightLimit, so it runs after the current layout work on the UI thread. The header
     * background, root color, image container and white horizontal containers are changed even
     * when disabled is true.
     */
    public void applyTextLayout(String layoutMode, int mainButtonWeight, int editTextHeightLimit) {
        if (this.subtitleView != null) {
            this.subtitleView.setGravity(8);
        }

        if (!this.disabled) {
        	//TitleView Layout 및 마진 조정
            LinearLayout.LayoutParams titleViewLParams = (LinearLayout.LayoutParams) this.titleView
                .getLayoutParams();
            titleViewLParams.topMargin = 0;
            titleViewLParams.bottomMargin = 10;
            this.titleView.setLayoutParams(titleViewLParams);

            //EditTextView Layout 및 마진 조정
            LinearLayout.LayoutParams editTextLayoutParams = (LinearLayout.LayoutParams) this.mainEditText
                    .getLayoutParams();
            editTextLayoutParams.topMargin = 10;
            // The bottom margin is 20 only when layoutMode equals one resolved name and 10
            // otherwise; the row below does the same comparison against a second resolved name.
            editTextLayoutParams.bottomMargin = (layoutMode.equals(LabelResolver.resolve("")) ? 20 : 10);
            editTextLayoutParams.weight = 1;
            this.mainEditText.setLayoutParams(editTextLayoutParams);

            //inputRowLayout Layout 및 마진 조정
            LinearLayout.LayoutParams rowLayoutParams1 = (LinearLayout.LayoutParams) this.inputRowLayout
                    .getLayoutParams();
            rowLayoutParams1.topMargin = 10;
            rowLayoutParams1.bottomMargin = (layoutMode.equals(LogTagResolver
                    .resolve("")) ? 20 : 10);
            rowLayoutParams1.weight = 2;
            this.inputRowLayout.setLayoutParams(rowLayoutParams1);

            //button size가 정의되어 있지 않으면 editText의 사이즈를 기준으로 button size를 조정 
            this.mainEditText.measure(0, 0);
            if ((this.firstButtonSize == null)
                || (this.firstButtonSize.equals(""))) {
                this.firstButtonSize = LabelResolver.resolve("")
                        + (this.screenDensity == DisplayMetrics.DENSITY_MEDIUM ? this.mainEditText
                                .getMeasuredHeight() : this.mainEditText
                                .getMeasuredHeight() / 2);
            }
            if ((this.secondButtonSize == null)
                || (this.secondButtonSize
                    .equals(""))) {
                this.secondButtonSize = LogTagResolver.resolve("") 
                        + (this.screenDensity == DisplayMetrics.DENSITY_MEDIUM ? this.mainEditText
                                .getMeasuredHeight() : this.mainEditText
                                .getMeasuredHeight() / 2);
            }

            setFirstButtonMargins(10, 10);
            setSecondButtonMargins(10, 10);

            this.innerLayout.post(new LayoutRunnable(this, editTextHeightLimit));
        }

        this.headerLayout.setBackgroundResource(this.activity
            .getResources().getIdentifier(
                    LabelResolver.resolve(""),
                LogTagResolver.resolve(""),
                this.resPackage));

        // Only a configured root color is cleared; without one, the root background is left
        // unchanged.
        if ( this.rootBackgroundColor != null) {
            this.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        this.imageContainerLayout.setVisibility(View.GONE);

        //Container의 Orientation 및 Background color 설정
        this.topLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.topLayout.setBackgroundColor(Color.WHITE);

        this.bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.bottomLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Shows the header and subtitle again. Fields get height / 1.5 (e.g. 300 gives 200) and the
     * input row a top margin of height / 5 (60). Button defaults are computed last, so they apply
     * at the next margin call.
     */
    public void showHeader(int height) {
    	this.headerLayout.setVisibility(View.VISIBLE);

        if(this.subtitleView != null) {
            this.subtitleView.setVisibility(View.VISIBLE);
        }

        this.topLayout.setOrientation(1);
        if (this.hasSecondInput == false) {
            this.bottomLayout.setOrientation(1);
        } else {
            this.bottomLayout.setOrientation(0);
        }

        if (!this.disabled) {
            int adjustHeight = (int) (height / 1.5D);

            int topMargin = 15;
            int btnLeftMargin = 40;
            int btnRightMargin = 40;
            setInputRowTopMargin(height / 5);

            if (this.hasSecondInput==false) {
                applyEditLayout(this.mainEditText, adjustHeight, topMargin, btnLeftMargin, btnRightMargin);
            } else {
                applyEditLayout(this.mainEditText, adjustHeight, topMargin, 30, 5);
                applyEditLayout(this.secondEditText, adjustHeight, topMargin, 5, 30);
                setImageTopMargin(this.secondImageView, 10);
            }

            if (this.reverseLayout) {
                setFirstButtonMargins(5, 80);
                setSecondButtonMargins(80, 5);
            } else {
                setFirstButtonMargins(80, 5);
                setSecondButtonMargins(5, 80);
            }
            computeButtonSizes(height);
        }
    }

    /**
     * Only the orientation and, for one layout tag, a topLayout top margin of 2 are changed; field
     * and button sizes stay as they are.
     */
    public void alignTopLayout() {
        if (this.subtitleView != null) {
            this.subtitleView.setGravity(8);
        }

        this.topLayout.setOrientation(1);
        if (this.hasSecondInput == false) {
            this.bottomLayout.setOrientation(1);
        } else {
            this.bottomLayout.setOrientation(0);
        }

        if (!this.disabled) {
            boolean bottomAligned = this.layoutTag.equals(LabelResolver
                            .resolve(""));

            if(bottomAligned) {
                LinearLayout.LayoutParams headerMargin = (LinearLayout.LayoutParams) this.topLayout
                    .getLayoutParams();
                headerMargin.topMargin = 2;
                this.topLayout.setLayoutParams(headerMargin);
            }
        }
    }

    /**
     * -1 keeps the current top margin.
     */
    private void setTopMargin(int topMargin) {
        LinearLayout.LayoutParams mainEditTextLayoutParams = (LinearLayout.LayoutParams) this.topLayout
            .getLayoutParams();
        mainEditTextLayoutParams.topMargin = (topMargin == -1 ? mainEditTextLayoutParams.topMargin : topMargin);

        this.topLayout.setLayoutParams(mainEditTextLayoutParams);
    }

    /**
     * Sets the margins, then splits firstButtonSize into a width part and a height part, both in
     * dp converted to pixels. An empty part keeps the current dimension; a non-numeric part makes
     * Integer.parseInt throw out of this method.
     */
    private void setFirstButtonMargins(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams firstButtonLayoutParam = (LinearLayout.LayoutParams) this.firstButton
            .getLayoutParams();
        firstButtonLayoutParam.leftMargin = leftMargin;
        firstButtonLayoutParam.rightMargin = rightMargin;

        if (this.firstButtonSize != null) {
            NFilterLOG.i(LabelResolver.resolve(""),
            		LogTagResolver.resolve("") + this.firstButtonSize);

            String[] size = this.firstButtonSize.split(LabelResolver.resolve(""));
            if ((size[0] != null) && (!size[0].equals(""))) {
                firstButtonLayoutParam.width = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[0]),
                    activity.getApplicationContext()));
            }
            if ((size[1] != null) && (!size[1].equals(""))) {
                firstButtonLayoutParam.height = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[1]),
                    activity.getApplicationContext()));
            }
        }
        this.firstButton.setLayoutParams(firstButtonLayoutParam);
    }

    /**
     * Works as setFirstButtonMargins does, for the second button and secondButtonSize.
     */
    private void setSecondButtonMargins(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams secondButtonLayoutParam = (LinearLayout.LayoutParams) this.secondButton
            .getLayoutParams();
        secondButtonLayoutParam.leftMargin = leftMargin;
        secondButtonLayoutParam.rightMargin = rightMargin;

        if (this.secondButtonSize != null) {
            NFilterLOG.i(LabelResolver.resolve(""),
            		LogTagResolver.resolve("") + this.secondButtonSize);
            String[] size = this.secondButtonSize.split(LabelResolver.resolve(""));
            if ((size[0] != null) && (!size[0].equals(""))) {
                secondButtonLayoutParam.width = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[0]),
                    activity.getApplicationContext()));
            }
            if ((size[1] != null) && (!size[1].equals(""))) {
                secondButtonLayoutParam.height = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[1]),
                    activity.getApplicationContext()));
            }
        }
        this.secondButton.setLayoutParams(secondButtonLayoutParam);
    }

    /**
     * Height has a fixed precedence: inputSizeSpec (which also sets width and bottom margin in dp)
     * beats fixedHeight, which beats the height argument. For example, fixedHeight 120 gives 120
     * whatever the caller passes. -1 for any margin or for the height keeps the current value.
     */
    private void applyEditLayout(EditText view, int height, int topMargin, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams mainEditTextLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        mainEditTextLayoutParams.topMargin = (topMargin == -1 ? mainEditTextLayoutParams.topMargin : topMargin);
        mainEditTextLayoutParams.leftMargin = (leftMargin == -1 ? mainEditTextLayoutParams.leftMargin : leftMargin);
        mainEditTextLayoutParams.rightMargin = (rightMargin == -1 ? mainEditTextLayoutParams.rightMargin : rightMargin);
        if(this.inputSizeSpec != null) {
        	NFilterLOG.i(LogTagResolver.resolve(""),
            		LabelResolver.resolve("") + this.inputSizeSpec);
        	String[] size = this.inputSizeSpec.split(LogTagResolver.resolve(""));
        	if((size[0] != null)) {
        		mainEditTextLayoutParams.width = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[0]),
        				activity.getApplicationContext()));
        	}
        	if((size[1] != null)) {
        		mainEditTextLayoutParams.height = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[1]),
        				activity.getApplicationContext()));
        	}
        	if((size[2] != null)) {
        		mainEditTextLayoutParams.bottomMargin = ((int) NFilterUtils.convertDpToPixel(Integer.parseInt(size[2]),
        				activity.getApplicationContext()));
        	}
        } else if (this.fixedHeight != 0) {
            mainEditTextLayoutParams.height = fixedHeight;
        } else {
            mainEditTextLayoutParams.height = (height == -1 ? mainEditTextLayoutParams.height : height);
            
        }
        view.setLayoutParams(mainEditTextLayoutParams);
    }

    private void setImageTopMargin(ImageView view, int topMargin) {
        LinearLayout.LayoutParams imageButtonLayoutParam = (LinearLayout.LayoutParams) view
            .getLayoutParams();

        imageButtonLayoutParam.topMargin = (topMargin == -1 ? imageButtonLayoutParam.topMargin : topMargin);
        
        view.setLayoutParams(imageButtonLayoutParam);
    }

    /**
     * Skipped in image-layout mode, where setupViews has hidden the container.
     */
    private void setImageHeight(int height) {
        if(!this.useImageLayout) {
            LinearLayout.LayoutParams containerLayoutParam = (LinearLayout.LayoutParams) this.imageContainerLayout
                .getLayoutParams();
            containerLayoutParam.height = height;
            this.imageContainerLayout.setLayoutParams(containerLayoutParam);
        }
    }

    private void setInputRowTopMargin(int topMargin) {
        LinearLayout.LayoutParams topButtonLayoutParam = (LinearLayout.LayoutParams) this.inputRowLayout
            .getLayoutParams();
        
        topButtonLayoutParam.topMargin = (topMargin == -1 ? topButtonLayoutParam.topMargin : topMargin);
        this.inputRowLayout.setLayoutParams(topButtonLayoutParam);
    }
    
	/**
	 * Looks up a dimension by name in a resolved package rather than resPackage. getIdentifier
	 * returns 0 when nothing matches, so a missing resource yields 0.
	 */
	private int getResourceDimension() {
		int resourceId = this.activity.getResources().getIdentifier(LabelResolver.resolve(""),
				LogTagResolver.resolve(""), LabelResolver.resolve(""));
		if (resourceId > 0) {
			return this.activity.getResources().getDimensionPixelSize(resourceId);
		}
		return 0;
	}

    private void setTitleMargins(int topMargin, int bottomMargin) {
        LinearLayout.LayoutParams titleViewLayoutParams = (LinearLayout.LayoutParams) this.titleView
            .getLayoutParams();

        titleViewLayoutParams.topMargin = topMargin;
        titleViewLayoutParams.bottomMargin = bottomMargin;
        this.titleView.setLayoutParams(titleViewLayoutParams);
    }

    /**
     * The image is found by name in resPackage; -1 keeps a margin. A missing image view is only
     * logged.
     */
    private void setImageMargins(String img, int leftMargin, int rightMargin) {
        ImageView imgView = (ImageView) this.activity.findViewById(
        		this.activity.getResources().getIdentifier(img, LogTagResolver.resolve(""),
                this.resPackage));

        if (imgView != null) {
            LinearLayout.LayoutParams imgLayout = (LinearLayout.LayoutParams) imgView
                    .getLayoutParams();
            imgLayout.leftMargin = (leftMargin == -1 ? imgLayout.leftMargin : leftMargin);
            imgLayout.rightMargin = (rightMargin == -1 ? imgLayout.rightMargin : rightMargin);

            imgView.setVisibility(View.VISIBLE);
        } else {
            NFilterLOG.i(LabelResolver.resolve(""),
            		img + LogTagResolver.resolve(""));
        }
    }

    /**
     * Fills only empty sizes: height / 1.5 in pixels converted to dp, e.g. 300 gives 200 px before
     * conversion, stored after a resolved prefix.
     */
    private void computeButtonSizes(int height) {
        if ((this.firstButtonSize == null)
            || (this.firstButtonSize.equals(""))) {
            int size = (int) (height / 1.5D);
            size = (int) NFilterUtils.convertPixelsToDp(size, this.activity.getApplicationContext());
            this.firstButtonSize = (LogTagResolver
                            .resolve("")
                    + size);
        }
        
        if ((this.secondButtonSize == null)
            || (this.secondButtonSize.equals(""))) {
            int size = (int) (height / 1.5D);
            size = (int) NFilterUtils.convertPixelsToDp(size, this.activity.getApplicationContext());
            this.secondButtonSize = (LabelResolver
                            .resolve("")
                    + size);
        }
    }

    /**
     * 매핑된 문자열에 대한 원문을 얻어냅니다.
     * 
     * @param value
     *            매핑된 결과 문자열
     * @return 원문 문자열
     */
    public static String reverseXorString(String value)
	{
        // Works from the last character backwards, alternating two XOR masks. The last character
        // uses 0x05, the one before it 0x7b, and so on; for length 3, indexes 2, 1 and 0 use 0x05,
        // 0x7b and 0x05. An empty string returns empty.
        int len = value.length();
        char[] array = new char[len];
        // Each pass handles two characters: the inner decrement moves to the second one, and the
        // break stops an odd-length string after its first character.
        for (len--; len >= 0; len--) {
            array[len] = (char)(value.charAt(len) ^ 0x05);
            len--;
            if (len < 0) break;
            array[len] = (char)(value.charAt(len) ^ 0x7b);
        }
        return new String(array);
    }
}
