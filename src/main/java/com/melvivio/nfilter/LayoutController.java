/*
 * Builds and rearranges an Android input screen inside a host Activity: a keypad area, either one
 * or two input fields or a row of per-digit fields, an optional image strip with a caption and
 * message, a label, and two image buttons. Every view is found by resource name through
 * Resources.getIdentifier in the given package. The public configuration fields must be set before
 * applyLayout, which looks the views up once, applies colours, sizes and input modes, and stores
 * the views in fields. The layout methods then change orientation, margins and sizes of those
 * stored views; calling them before applyLayout dereferences null fields. When layoutLocked is
 * set, they skip their margin and size work but still change orientations and visibilities.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

public class LayoutController {
	/**
	 * Cast from the constructor's Context. Every view lookup and resource lookup goes through this
	 * Activity.
	 */
	private Activity activity = null;

	/**
	 * Package whose resources every getIdentifier call searches, so all view and drawable names
	 * must exist there.
	 */
	private String packageName = "";

	/**
	 * The single input field. It is hidden when either set of per-digit fields is used.
	 */
	public EditText mainEditText;
	/**
	 * Looked up only when dualInput is true; stays null otherwise.
	 */
	public EditText secondEditText = null;

	public ImageButton firstButton = null;
	public ImageButton secondButton = null;

	public TextView labelView = null;
	/**
	 * Colour string for Color.parseColor; null or empty leaves the label's colour unchanged.
	 */
	public String labelColor = null;

	/**
	 * Zero leaves the label's size alone. Otherwise it is passed to setTextSize together with
	 * labelTextSizeUnit, whose default 0 is TypedValue.COMPLEX_UNIT_PX.
	 */
	public int labelTextSize = 0;
	public int labelTextSizeUnit = 0;

	/**
	 * Found only when messageText is non-empty, so it can stay null; every later use checks it
	 * first.
	 */
	public TextView messageView = null;
	public String messageText = null;
	public String messageColor = null;

	/**
	 * Applied in pixels (COMPLEX_UNIT_PX); zero keeps the view's own size.
	 */
	public int messageTextSize = 0;

	public TextView captionView = null;
	/**
	 * Non-empty text makes the caption view visible and centres the image container's contents.
	 */
	public String captionText = null;

	/**
	 * Views resolved in applyLayout. keypadLayout doubles as the guard that makes applyLayout run
	 * its lookups only once.
	 */
	private RelativeLayout rootLayout = null;
	private LinearLayout containerLayout = null;
	private LinearLayout tagLayout = null;
	private LinearLayout keypadLayout = null;
	private LinearLayout rowLayout = null;
	private LinearLayout buttonRowLayout = null;
	private LinearLayout imageContainer = null;
	private LinearLayout inputContainer = null;

	/**
	 * Enables the second input field and its image view, and switches the button row to horizontal
	 * in the stacked layouts.
	 */
	public boolean dualInput = false;
	private ImageView secondImageView = null;

	/**
	 * When true, the layout methods skip every margin and size change.
	 */
	public boolean layoutLocked = false;
	/**
	 * Together with compactLayout, selects the asymmetric margin sets used in layoutMedium and
	 * layoutWide.
	 */
	public boolean reverseLayout = false;
	public boolean compactLayout = false;

	/**
	 * Colour string for Color.parseColor. When non-empty, applyLayout also zeroes the top margin
	 * of one layout before painting the root.
	 */
	public String backgroundColor = null;

	/**
	 * Split into parts: part 0 is a drawable name; when more parts exist, part 1 is a pixel
	 * margin, part 2 a colour, and parts 3 and 4 are drawable names for the two buttons.
	 */
	public String imageSpec = null;

	/**
	 * Used only when imageSpec is empty: shows the bar layout and hides the image container. It
	 * also stops setImageHeight from resizing that hidden container.
	 */
	public boolean imageFallback = false;

	/**
	 * Swaps the left and right margins of the two buttons in every layout method that sets
	 * asymmetric margins.
	 */
	public boolean mirrorMargins = false;

	/**
	 * The bitmap is shown only when this flag is set, the bitmap is non-null and imageFallback
	 * applies.
	 */
	public boolean useBitmapImage = false;
	public Bitmap bitmapImage = null;

	/**
	 * Filled by applyLayout from one of two naming schemes below; stays null in single-field mode.
	 */
	public EditText digitFields[] = null;
	public String digitFieldPrefix = "";
	public int digitFieldCount = 0;

	public String fieldPrefix = "";

	/**
	 * fieldIndexes holds one-based indexes and needs at least prefixFieldCount entries, because
	 * applyLayout reads fieldIndexes[i] for each i below that count.
	 */
	public int prefixFieldCount = 0;
	public int fieldIndexes[] = null;

	/**
	 * Passed to the single-argument setTextSize, which uses scaled pixels; zero keeps the view's
	 * size.
	 */
	public int inputTextSize = 0;
	/**
	 * Pixel height used by applyInputParams only when inputSize is null; zero means use the height
	 * argument.
	 */
	public int fixedHeight = 0;
	/**
	 * Gravity.LEFT is treated as "leave the fields' gravity unchanged".
	 */
	public int inputGravity = Gravity.LEFT;

	/**
	 * False makes the input fields unfocusable with TYPE_NULL input. True keeps them focusable but
	 * not clickable and installs touch and keyboard handling.
	 */
	public boolean secureMode = false;

	/**
	 * Created with the no-argument constructor, so the constructing thread must have a Looper,
	 * normally the UI thread. Tasks posted here run on that thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Copied from the tag of tagLayout in applyLayout. layoutCompact and resetLayout compare it
	 * with equals to decide whether to adjust top margins.
	 */
	private String layoutType = "";

	/**
	 * Size strings that split into a width and a height in dp; inputSize has a third part for the
	 * bottom margin. Null keeps the current layout params; empty button sizes are replaced with
	 * defaults by several layout methods.
	 */
	public String firstButtonSize = null;
	public String secondButtonSize = null;
	public String inputSize = null;

	/**
	 * Compared with DisplayMetrics.DENSITY_DEFAULT (160). At other densities, measured heights are
	 * halved for button sizes and label text is enlarged.
	 */
	public int densityDpi = 0;

	/**
	 * Applied to the root layout only on extra-large screens and only when frameWidth is positive.
	 * The root's parent must accept FrameLayout.LayoutParams.
	 */
	public int frameWidth = 0;
	public int frameLeftMargin = 0;
	public int frameRightMargin = 0;
	public int frameGravity = Gravity.CENTER_HORIZONTAL;

	/**
	 * Computed once in the constructor, so later configuration changes are not reflected.
	 */
	private boolean xlargeScreen = false;

	/**
	 * The context must be an Activity, or the cast throws ClassCastException. Density and screen
	 * size are read once here and cached.
	 */
	public LayoutController(Context context, String packageName) {
		this.activity = (Activity) context;
		this.packageName = packageName;

		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);

		this.densityDpi = metrics.densityDpi;

		// screenLayout packs several values, so it is masked with SCREENLAYOUT_SIZE_MASK before
		// being compared with the XLARGE size class.
		xlargeScreen = (this.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/**
	 * setCustomSelectionActionModeCallback, used in secure mode, exists from API 11.
	 */
	@TargetApi(11)
	public void applyLayout() {

		NFilterLOG.i(NFilterTO.decodeXor(""),InputLayoutController.reverseXorString(""));

		// After a successful run keypadLayout is non-null, so later calls do nothing. If that
		// lookup returns null, the whole method repeats on the next call.
		if (keypadLayout == null) {

			// The cast requires the resolved view to be a RelativeLayout; a missing id gives null,
			// and the frame and background code below would then fail.
			rootLayout = (RelativeLayout) activity.findViewById(activity
					.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
							packageName));

			// Color.parseColor throws IllegalArgumentException for an unrecognised colour, which
			// aborts the rest of applyLayout.
			if (backgroundColor != null && !backgroundColor.equals("")) {
				LinearLayout lp = (LinearLayout) this.activity
						.findViewById(this.activity
								.getResources()
								.getIdentifier(
								NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
										this.packageName));

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lp
						.getLayoutParams();
				layoutParams.topMargin = 0;
				lp.setLayoutParams(layoutParams);

				rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
			}

			// Fixes the root's width and places it by frameGravity with side margins, for example
			// a 600-pixel frame centred horizontally on a tablet.
			if (frameWidth > 0 && xlargeScreen) {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						frameWidth, LayoutParams.MATCH_PARENT);
				params.gravity = frameGravity;
				params.leftMargin = frameLeftMargin;
				params.rightMargin = frameRightMargin;
				rootLayout.setLayoutParams(params);
			}

			tagLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), packageName));

			// The tag is stored once here and read by later layout calls, so changing the tag
			// afterwards has no effect.
			layoutType = Strings.orEmpty((String) tagLayout.getTag());
			
			NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + layoutType);

			containerLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
							packageName));
			keypadLayout = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(
							NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), packageName));
			rowLayout = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(
							NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), packageName));
			buttonRowLayout = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(
							NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), packageName));
			inputContainer = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(
							NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""), packageName));

			labelView = (TextView) activity.findViewById(activity
					.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
							packageName));

			// Label colour and size are applied only when configured; defaults from the layout
			// resource remain otherwise.
			if (labelColor != null && !labelColor.equals("")) {
				labelView.setTextColor(Color.parseColor(labelColor));
			}

			if (labelTextSize != 0) {
				NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + labelTextSize);
				labelView.setTextSize(labelTextSizeUnit, labelTextSize);
			}

			// The message view is looked up, filled, centred and made visible only when there is
			// text, so messageView stays null otherwise.
			if (messageText != null && !messageText.equals("")) {
				messageView = (TextView) activity.findViewById(activity
						.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
								packageName));
				messageView.setText(messageText);
				messageView.setGravity(Gravity.CENTER);
				messageView.setVisibility(View.VISIBLE);

				if (messageColor != null && !messageColor.equals("")) {
					messageView.setTextColor(Color.parseColor(messageColor));
				}

				if (messageTextSize != 0) {
					messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							messageTextSize);
				}
			}

			mainEditText = (EditText) activity.findViewById(activity
					.getResources().getIdentifier(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
							packageName));

			NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + digitFieldPrefix);
			NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + digitFieldCount);

			LinearLayout digitLayout = null;

			// A failing lookup or cast is swallowed and leaves digitLayout null, which selects the
			// single-field branch below.
			try {
				digitLayout = (LinearLayout) activity
						.findViewById(activity.getResources().getIdentifier(
								NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
								packageName));

			} catch (Exception e) {
			}

			// Three modes, checked in order: per-digit fields by digitFieldPrefix, indexed fields
			// by fieldPrefix, otherwise the single mainEditText. Both field modes need digitLayout
			// to exist.
			if (digitLayout != null && this.digitFieldPrefix != null
					&& !this.digitFieldPrefix.equals("")) {
				NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") );

				mainEditText.setVisibility(View.GONE);
				digitLayout.setVisibility(View.VISIBLE);

				// The prefix itself names the inner layout that holds this set of fields, and that
				// layout is made visible.
				LinearLayout currentDigitLayout = (LinearLayout) activity
						.findViewById(activity
								.getResources()
								.getIdentifier(
										digitFieldPrefix,
										NFilterTO.decodeXor(""),
										this.packageName));

				currentDigitLayout.setVisibility(View.VISIBLE);

				int i = 0;

				// Field ids are the prefix, a separator and a zero-based index. For example, a
				// count of 4 resolves indexes 0, 1, 2 and 3; a count of 0 leaves an empty array.
				this.digitFields = new EditText[digitFieldCount];

				while (i < digitFieldCount) {
					digitFields[i] = (EditText) activity.findViewById(activity
							.getResources().getIdentifier(
									digitFieldPrefix + InputLayoutController.reverseXorString("") + i,
									NFilterTO.decodeXor(""), this.packageName));

					i++;
				}
			} else if (digitLayout != null && this.fieldPrefix != null
					&& !this.fieldPrefix.equals("")) {
				NFilterLOG.i(InputLayoutController.reverseXorString(""),NFilterTO.decodeXor("") + fieldPrefix);

				mainEditText.setVisibility(View.GONE);
				digitLayout.setVisibility(View.VISIBLE);

				LinearLayout currentDigitLayout = (LinearLayout) activity
						.findViewById(activity
								.getResources()
								.getIdentifier(
										fieldPrefix,
										InputLayoutController.reverseXorString(""), this.packageName));

				currentDigitLayout.setVisibility(View.VISIBLE);

				int i = 0;

				// Each one-based entry in fieldIndexes is turned into a zero-based id suffix; for
				// example {2, 5} resolves suffixes 1 and 4. A null or short fieldIndexes array
				// throws here.
				this.digitFields = new EditText[prefixFieldCount];

				while (i < prefixFieldCount) {
	
					NFilterLOG.i(NFilterTO.decodeXor(""),
							InputLayoutController.reverseXorString("") + fieldPrefix
									+ NFilterTO.decodeXor("")+ (fieldIndexes[i] - 1));

					digitFields[i] = (EditText) this.activity
							.findViewById(activity
									.getResources()
									.getIdentifier(
											fieldPrefix + InputLayoutController.reverseXorString("") + (fieldIndexes[i] - 1),
											NFilterTO.decodeXor(""), this.packageName));

					// Every indexed field gets the same background drawable, resolved by name.
					digitFields[i].setBackgroundResource(activity
							.getResources().getIdentifier(
									InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""),
									this.packageName));

					i++;
				}
			} else {
				NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));

				// digitLayout may be null here, because this branch is also reached when its
				// lookup failed.
				if (digitLayout != null)
					digitLayout.setVisibility(View.GONE);

				mainEditText.setVisibility(View.VISIBLE);

				// TYPE_NULL with no focus means the field cannot take typed input or raise the
				// soft keyboard on its own.
				if (!secureMode) {
					NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + secureMode);

					mainEditText.setFocusable(false);
					mainEditText.setInputType(InputType.TYPE_NULL);
				} else {
					NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + secureMode);

					// Focusable but not clickable. The HideKeyboardTask is posted at the front of
					// the handler's queue, so it runs ahead of messages already waiting.
					mainEditText.setFocusable(true);
					mainEditText.setClickable(false);

					handler.postAtFrontOfQueue(new HideKeyboardTask(this));
					mainEditText.setOnTouchListener(new TouchPostListener2(this));

					// Looks up a class by name and scans its public methods for one with a given
					// name; the last match wins. The ActionModeCallback is installed only when
					// such a method exists. ClassNotFoundException is swallowed, leaving no
					// callback.
					try {
						Class<?> c = Class
								.forName(InputLayoutController.reverseXorString(""));

						Method method = null;
						
						for (Method m : c.getMethods()) {
							if (m.getName().equals(NFilterTO.decodeXor(""))) {
								NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
								
								method = m;
							}
						}
						
						if (method != null) {							
							NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
							
							mainEditText.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
						} else {
							Log.w(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
						}
						
					} catch (ClassNotFoundException e) {
					}
				}

				// Gravity and size apply only in single-field mode; the digit-field branches leave
				// their fields as the resource defines them.
				if (this.inputGravity != Gravity.LEFT) {
					mainEditText.setGravity(inputGravity);
				}

				if (this.inputTextSize != 0) {
					mainEditText.setTextSize(inputTextSize);
				}
			}

			imageContainer = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(InputLayoutController.reverseXorString(""),
							NFilterTO.decodeXor(""), packageName));

			String[] imageParams = null;

			// An empty imageSpec falls through to the imageFallback handling below.
			if (imageSpec != null && !imageSpec.equals("")) {
				NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + imageSpec);

				imageParams = imageSpec.split(InputLayoutController.reverseXorString(""));

				NFilterLOG.i(NFilterTO.decodeXor(""), InputLayoutController.reverseXorString("") + imageParams[0]);

				ImageView mainImageView = (ImageView) this.activity
						.findViewById(this.activity
								.getResources()
								.getIdentifier(
										NFilterTO.decodeXor(""), InputLayoutController.reverseXorString(""),
										this.packageName));

				mainImageView.setVisibility(View.VISIBLE);

				// Removes the container's background so that only the image resource set next is
				// drawn.
				imageContainer.setBackgroundDrawable(null);

				mainImageView.setImageResource(activity.getResources()
						.getIdentifier(imageParams[0], NFilterTO.decodeXor(""), packageName));

				// With more than one part, part 1 becomes the vertical margin and part 2 the bar
				// colour.
				if (imageParams.length > 1) {
					NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + imageParams[1]);
					NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("") + imageParams[2]);

					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageContainer
							.getLayoutParams();

					try {
						// The same pixel value goes to the top and bottom margins; for example
						// "12" gives 12 above and 12 below. A non-numeric part logs an error and
						// keeps the previous margins.
						layoutParams.topMargin = layoutParams.bottomMargin = Integer
								.parseInt(imageParams[1]);
					} catch (NumberFormatException e) {
						Log.e(InputLayoutController.reverseXorString(""),
								NFilterTO.decodeXor(""));
					}
					imageContainer.setLayoutParams(layoutParams);

					// An empty colour part leaves the bar hidden.
					if (!imageParams[2].equals("")) {
						LinearLayout imageBarLayout = (LinearLayout) this.activity
								.findViewById(this.activity
										.getResources()
										.getIdentifier(
												InputLayoutController.reverseXorString(""),
												NFilterTO.decodeXor(""), this.packageName));

						imageBarLayout.setVisibility(View.VISIBLE);
						imageBarLayout
								.setBackgroundColor(Color
										.parseColor(imageParams[2]));
					}
				}
			} else {
				// Shows the bar in place of the image container. The bitmap goes into an image
				// view only when both useBitmapImage and bitmapImage are set.
				if (this.imageFallback) {
					LinearLayout imageBarLayout = (LinearLayout) this.activity
							.findViewById(this.activity
									.getResources()
									.getIdentifier(
											InputLayoutController.reverseXorString(""),
											NFilterTO.decodeXor(""),
											this.packageName));

					if (useBitmapImage && bitmapImage != null) {
						ImageView mainImageView = (ImageView) this.activity
								.findViewById(this.activity
										.getResources()
										.getIdentifier(
												InputLayoutController.reverseXorString(""),
												NFilterTO.decodeXor(""),
												this.packageName));

						mainImageView.setImageBitmap(bitmapImage);
					}

					imageBarLayout.setVisibility(View.VISIBLE);
					imageContainer.setVisibility(View.GONE);
				}
			}

			// Uses a local view, so the captionView field is not assigned here.
			if (captionText != null && !captionText.equals("")) {
				TextView captionView = (TextView) this.activity
						.findViewById(this.activity
								.getResources()
								.getIdentifier(
										InputLayoutController.reverseXorString(""),
										NFilterTO.decodeXor(""), this.packageName));

				captionView.setVisibility(View.VISIBLE);

				captionView.setText(captionText);

				imageContainer.setGravity(Gravity.CENTER);
			}

			// Both buttons are always resolved and given a content description for accessibility.
			firstButton = (ImageButton) activity.findViewById(activity
					.getResources().getIdentifier(InputLayoutController.reverseXorString(""),
							NFilterTO.decodeXor(""), packageName));
			firstButton.setContentDescription(InputLayoutController.reverseXorString(""));

			// Part 3 names the button's image, and the same name plus a suffix names its
			// background. Any failure is swallowed, so the button keeps the resource defaults.
			if (imageParams != null && imageParams.length > 1
					&& !imageParams[3].equals("")) {
				try {
					firstButton.setImageResource(activity.getResources().getIdentifier(imageParams[3], NFilterTO.decodeXor(""), this.packageName));
					firstButton.setBackgroundResource(activity.getResources().getIdentifier(imageParams[3] + InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""), this.packageName));
				} catch (Exception e) {
				}
			}

			secondButton = (ImageButton) activity.findViewById(activity
					.getResources().getIdentifier(InputLayoutController.reverseXorString(""),
							NFilterTO.decodeXor(""), packageName));
			secondButton.setContentDescription(InputLayoutController.reverseXorString(""));

			// Same as the first button, using part 4 of the spec.
			if (imageParams != null && imageParams.length > 1
					&& !imageParams[4].equals("")) {
				try {
					secondButton.setImageResource(activity.getResources().getIdentifier(imageParams[4], NFilterTO.decodeXor(""), this.packageName));
					secondButton.setBackgroundResource(activity.getResources().getIdentifier(imageParams[4] + InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""), this.packageName));
				} catch (Exception e) {
				}
			}

			// The second field gets the same gravity, size and secure or non-secure setup as the
			// main field, and its image view is shown.
			if (dualInput) {
				secondEditText = (EditText) this.activity
						.findViewById(this.activity
								.getResources()
								.getIdentifier(
										InputLayoutController.reverseXorString(""),
										NFilterTO.decodeXor(""), this.packageName));

				if (this.inputGravity != Gravity.LEFT) {
					secondEditText.setGravity(this.inputGravity);
				}

				if (this.inputTextSize != 0) {
					secondEditText.setTextSize(this.inputTextSize);
				}

				secondEditText.setVisibility(View.VISIBLE);

				if (!secureMode) {
					secondEditText.setFocusable(false);
					secondEditText.setInputType(InputType.TYPE_NULL);
				} else {
					secondEditText.setFocusable(true);
					secondEditText.setClickable(false);

					handler.postAtFrontOfQueue(new InputViewHideKeyboardRunnable(this));
					secondEditText.setOnTouchListener(new PostTouchListener2(this));

					try {
						Class<?> c = Class.forName(InputLayoutController.reverseXorString(""));

						Method method = null;
						
						for (Method m : c.getMethods()) {
							if (m.getName().equals(NFilterTO.decodeXor(""))) {
								NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));

								method = m;
							}
						}

						if (method != null) {
							NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
							mainEditText.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
						} else {
							Log.w(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
						}

					} catch (ClassNotFoundException e) {
					}
				}

				this.secondImageView = (ImageView) this.activity
						.findViewById(this.activity
								.getResources()
								.getIdentifier(
										InputLayoutController.reverseXorString(""),
										NFilterTO.decodeXor(""), this.packageName));

				this.secondImageView.setVisibility(View.VISIBLE);
			} else {
				if (this.secondEditText != null)
					this.secondEditText.setVisibility(View.GONE);

				if (this.secondImageView != null)
					this.secondImageView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Static getters that return private members to code holding a controller. The layout getters
	 * return null until applyLayout has run.
	 */
	public static Activity getActivity(LayoutController controller) {
		return controller.activity;
	}

	public static Handler getHandler(LayoutController controller) {
		return controller.handler;
	}

	public static LinearLayout getContainerLayout(LayoutController controller) {
		return controller.containerLayout;
	}

	public static RelativeLayout getRootLayout(LayoutController controller) {
		return controller.rootLayout;
	}

	public static LinearLayout getTagLayout(LayoutController controller) {
		return controller.tagLayout;
	}

	/**
	 * Stacks the rows vertically and hides the image. Sizes derive from minSize: for example 300
	 * gives an input container top margin of 60 and an input height of 200 pixels.
	 */
	public void layoutCompact(int minSize) {
		this.imageContainer.setVisibility(View.GONE);

		if (this.messageView != null) {
			this.messageView.setGravity(Gravity.NO_GRAVITY);
		}

		this.rowLayout.setOrientation(LinearLayout.VERTICAL);

		if (!dualInput)
			this.buttonRowLayout.setOrientation(LinearLayout.VERTICAL);
		else
			this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);

		if (!this.layoutLocked) {

			if (this.mirrorMargins) {
				this.applyFirstButtonMargins(5, 40);
				this.applySecondButtonMargins(40, 5);
			} else {
				this.applyFirstButtonMargins(40, 5);
				this.applySecondButtonMargins(5, 40);
			}

			// Runs after the button margin calls, so any default sizes it fills in take effect at
			// the next call that applies button margins.
			this.computeDpSizes(minSize);

			// The top margin changes apply only when the layout tag matches a specific value.
			if (this.layoutType.equals(NFilterTO.decodeXor(""))) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainEditText
						.getLayoutParams();
				layoutParams.topMargin = 5;
				mainEditText.setLayoutParams(layoutParams);

				layoutParams = (LinearLayout.LayoutParams) inputContainer
						.getLayoutParams();
				layoutParams.topMargin = 5;
				inputContainer.setLayoutParams(layoutParams);

				this.setInputContainerMargin(minSize / 5);

				if (!this.dualInput) {
					this.applyInputParams(this.mainEditText,
							(int) (minSize / 1.5), 15, 40, 40);
				} else {
					applyInputParams(this.mainEditText,
							(int) (minSize / 1.5), 15, 30, 5);
					applyInputParams(this.secondEditText,
							(int) (minSize / 1.5), 15, 5, 30);

					this.setImageTopMargin(this.secondImageView, 10);
				}
			}
		}
	}

	/**
	 * Lays the input field and buttons out side by side on a white row. Unless locked, it weights
	 * the input container twice the input field and derives default button sizes from the field's
	 * measured height.
	 */
	public void layoutInputRow(String rowOrientation, int minSize, int maxSize) {
		if (this.messageView != null) {
			this.messageView.setGravity(View.GONE);
		}

		if (!this.layoutLocked) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			layoutParams = (LinearLayout.LayoutParams) mainEditText
					.getLayoutParams();

			layoutParams.topMargin = 10;

			// The bottom margin is 20 when rowOrientation matches a given string and 10 otherwise.
			layoutParams.bottomMargin = rowOrientation
					.equals(InputLayoutController.reverseXorString("")) ? 20 : 10;

			layoutParams.weight = 1f;

			mainEditText.setLayoutParams(layoutParams);

			layoutParams = (LinearLayout.LayoutParams) inputContainer
					.getLayoutParams();
			layoutParams.topMargin = 10;
			layoutParams.bottomMargin = rowOrientation
					.equals(NFilterTO.decodeXor("")) ? 20 : 10;
			layoutParams.weight = 2f;

			inputContainer.setLayoutParams(layoutParams);
			// measure(0, 0) uses UNSPECIFIED specs, so getMeasuredHeight returns the field's
			// natural height before it is laid out.
			mainEditText.measure(0, 0);

			if (firstButtonSize == null || firstButtonSize.equals("")) {
				firstButtonSize = InputLayoutController.reverseXorString("");
				// For example, a measured height of 80 becomes 80 at 160 dpi but 40 at any other
				// density, appended to a prefix string.
				firstButtonSize += this.densityDpi == DisplayMetrics.DENSITY_DEFAULT ? mainEditText
						.getMeasuredHeight() : mainEditText.getMeasuredHeight() / 2;
			}

			if (secondButtonSize == null || secondButtonSize.equals("")) {
				secondButtonSize = NFilterTO.decodeXor("");
				secondButtonSize += this.densityDpi == DisplayMetrics.DENSITY_DEFAULT ? mainEditText
						.getMeasuredHeight() : mainEditText.getMeasuredHeight() / 2;
			}

			this.applyFirstButtonMargins(10, 10);
			this.applySecondButtonMargins(10, 10);

			// The runnable receives maxSize and runs after the container's next layout pass, when
			// real sizes are available.
			this.containerLayout.post(new LayoutRunnable2(this, maxSize));
		}

		this.keypadLayout.setBackgroundResource(this.activity.getResources()
				.getIdentifier(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""),
						this.packageName));

		// Only a null check, so even an empty colour string makes the root transparent.
		if (this.backgroundColor != null) {
			this.rootLayout.setBackgroundColor(Color.TRANSPARENT);
		}

		this.imageContainer.setVisibility(View.GONE);

		this.rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.rowLayout.setBackgroundColor(Color.WHITE);

		this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.buttonRowLayout.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Stacks the rows vertically with a 65-pixel image strip. Input height comes from minSize: for
	 * example 400 gives 280 per field in dual mode and 200 for a single field.
	 */
	public void layoutMedium(int minSize) {
		if (this.messageView != null) {
			this.messageView.setVisibility(View.VISIBLE);
		}

		if (!this.layoutLocked) {
			this.setImageHeight(65);

			int halfSize = (int) (minSize * 0.7f);

			this.rowLayout.setOrientation(LinearLayout.VERTICAL);

			if (!dualInput)
				this.buttonRowLayout.setOrientation(LinearLayout.VERTICAL);
			else
				this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);

			if (this.compactLayout || this.reverseLayout) {
				// In compact or reverse mode, a named layout gets a left margin of 150 at 160 dpi
				// or 300 otherwise. The main field keeps its height (-1) and gets a wide right
				// margin of 290.
				this.applyLayoutMargins(InputLayoutController.reverseXorString(""), (densityDpi == DisplayMetrics.DENSITY_DEFAULT ? 150 : 300), 20);

				applyInputParams(this.mainEditText, -1, 0, 30, 290);
			} else {
				if (dualInput) {
					this.applyInputParams(this.mainEditText, halfSize, 0, 100,
							10);
					this.applyInputParams(this.secondEditText, halfSize, 0, 10,
							100);

					this.setImageTopMargin(this.secondImageView, 0);
				} else {
					this.applyInputParams(this.mainEditText,
							(int) (minSize * 0.5), -1, 100, 100);
				}
			}

			this.setLabelMargins(50, 50);

			// At non-default densities, the label text grows 1.5 times in pixels (for example 20
			// becomes 30) and the input container's top margin doubles.
			if (this.densityDpi != DisplayMetrics.DENSITY_DEFAULT) {
				this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (this.labelView.getTextSize() * 1.5));

				LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) this.inputContainer
						.getLayoutParams();

				this.setInputContainerMargin(inputParams.topMargin * 2);

				// Buttons are measured unconstrained. Empty size strings default to the measured
				// width and half the measured height, joined by a separator.
				this.firstButton.measure(0, 0);
				this.secondButton.measure(0, 0);

				if (firstButtonSize == null || firstButtonSize.equals("")) {
					firstButtonSize = this.firstButton.getMeasuredWidth() + NFilterTO.decodeXor("")
							+ (this.firstButton.getMeasuredHeight() / 2);
				}

				if (secondButtonSize == null || secondButtonSize.equals("")) {
					secondButtonSize = this.secondButton.getMeasuredWidth() + InputLayoutController.reverseXorString("")
							+ (this.secondButton.getMeasuredHeight() / 2);
				}
			}

			if (this.mirrorMargins) {
				this.applyFirstButtonMargins(10, 100);
				this.applySecondButtonMargins(100, 10);
			} else {
				this.applyFirstButtonMargins(100, 10);
				this.applySecondButtonMargins(10, 100);
			}
		}
	}

	/**
	 * Like layoutMedium but sized from maxSize: for example 1000 gives a 700-pixel input height.
	 * The branches take precedence in this order: compact, reverse, dual, single.
	 */
	public void layoutWide(int maxSize) {
		if (this.messageView != null) {
			this.messageView.setGravity(View.GONE);
		}

		if (!this.layoutLocked) {
			this.setImageHeight(65);

			this.rowLayout.setOrientation(LinearLayout.VERTICAL);

			if (!dualInput)
				this.buttonRowLayout.setOrientation(LinearLayout.VERTICAL);
			else
				this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);

			if (this.compactLayout) {
				this.applyInputParams(this.mainEditText,
						(int) (maxSize * 0.7), 0, 40, 500);
			} else if (this.reverseLayout) {
				this.applyInputParams(this.mainEditText,
						(int) (maxSize * 0.7), 0, 500, 40);
			} else if (this.dualInput) {
				this.applyInputParams(this.mainEditText,
						(int) (maxSize * 0.7), 0, 200, 10);
				this.applyInputParams(this.secondEditText,
						(int) (maxSize * 0.7), 0, 10, 200);

				this.setImageTopMargin(this.secondImageView, 0);
			} else {
				this.applyInputParams(this.mainEditText,
						(int) (maxSize * 0.7), 0, 200, 200);
			}

			this.setLabelMargins(25, 25);

			if (mirrorMargins) {
				this.applyFirstButtonMargins(10, 300);
				this.applySecondButtonMargins(300, 10);
			} else {
				this.applyFirstButtonMargins(300, 10);
				this.applySecondButtonMargins(10, 300);
			}
		}
	}

	/**
	 * mode is used as a pixel size, with the same arithmetic as layoutCompact: for example 300
	 * gives a container margin of 60 and an input height of 200.
	 */
	public void showKeypad(int mode) {
		this.keypadLayout.setVisibility(View.VISIBLE);

		if (this.messageView != null) {
			this.messageView.setVisibility(View.VISIBLE);
		}

		this.rowLayout.setOrientation(LinearLayout.VERTICAL);

		if (!dualInput)
			this.buttonRowLayout.setOrientation(LinearLayout.VERTICAL);
		else
			this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);

		if (!this.layoutLocked) {
			this.setInputContainerMargin(mode / 5);

			if (!this.dualInput) {
				this.applyInputParams(this.mainEditText,
						(int) (mode / 1.5), 15, 40, 40);
			} else {
				applyInputParams(mainEditText, (int) (mode / 1.5), 15, 30, 5);
				applyInputParams(this.secondEditText,
						(int) (mode / 1.5), 15, 5, 30);

				this.setImageTopMargin(this.secondImageView, 10);
			}

			if (mirrorMargins) {
				this.applyFirstButtonMargins(5, 80);
				this.applySecondButtonMargins(80, 5);
			} else {
				this.applyFirstButtonMargins(80, 5);
				this.applySecondButtonMargins(5, 80);
			}

			this.computeDpSizes(mode);
		}
	}

	/**
	 * Hides the keypad and message, and lays the row and button row out horizontally, centred
	 * vertically.
	 */
	public void hideKeypad() {
		this.keypadLayout.setVisibility(View.GONE);
		if (messageView != null) {
			this.messageView.setVisibility(View.GONE);
		}

		this.rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.rowLayout.setGravity(Gravity.CENTER_VERTICAL);

		this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		this.buttonRowLayout.setGravity(Gravity.CENTER_VERTICAL);

		if (!this.layoutLocked) {
			// -1 keeps the current left and right margins, so only the top margin changes.
			this.setRowMargins(15, -1, -1);

			this.setInputContainerMargin(0);

			if (!this.dualInput) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.rowLayout
						.getLayoutParams();
				layoutParams.topMargin = 15;
				this.rowLayout.setLayoutParams(layoutParams);

				layoutParams = (LinearLayout.LayoutParams) this.mainEditText
						.getLayoutParams();
				layoutParams.leftMargin = 10;
				layoutParams.rightMargin = 0;
				layoutParams.topMargin = 0;
				this.mainEditText.setLayoutParams(layoutParams);

				layoutParams = (LinearLayout.LayoutParams) inputContainer
						.getLayoutParams();
				layoutParams.topMargin = 0;
				inputContainer.setLayoutParams(layoutParams);
			} else {
				// MATCH_PARENT equals -1, which applyInputParams treats as "keep the current
				// height". These calls therefore change margins only, unless inputSize or
				// fixedHeight is set.
				this.applyInputParams(this.mainEditText,
						LayoutParams.MATCH_PARENT, 0, 0, 5);
				this.applyInputParams(this.secondEditText,
						LayoutParams.MATCH_PARENT, 0, 5, 0);

				this.setImageTopMargin(this.secondImageView, 0);
			}

			this.applyFirstButtonMargins(5, 5);
			this.applySecondButtonMargins(5, 5);
		}
	}

	/**
	 * Restores the vertical stacking; the small top margin is set only for one layout tag value
	 * and only when unlocked.
	 */
	public void resetLayout() {
		if (this.messageView != null) {
			this.messageView.setGravity(View.GONE);
		}

		this.rowLayout.setOrientation(LinearLayout.VERTICAL);

		if (!dualInput)
			this.buttonRowLayout.setOrientation(LinearLayout.VERTICAL);
		else
			this.buttonRowLayout.setOrientation(LinearLayout.HORIZONTAL);

		if (!this.layoutLocked) {
			if (this.layoutType.equals(NFilterTO.decodeXor(""))) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.rowLayout
						.getLayoutParams();
				layoutParams.topMargin = 2;
				this.rowLayout.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * Sets pixel margins and then, if a size string exists, width and height in dp converted to
	 * pixels. The string must yield at least two parts after String.split, which drops trailing
	 * empty parts. An empty first part keeps the width, and a non-numeric part throws
	 * NumberFormatException.
	 */
	private void applySecondButtonMargins(int left, int right) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) secondButton
				.getLayoutParams();

		layoutParams.leftMargin = left;
		layoutParams.rightMargin = right;

		if (secondButtonSize != null) {
			NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("")
					+ secondButtonSize);

			String[] sizeSpec = secondButtonSize
					.split(InputLayoutController.reverseXorString(""));

			if (sizeSpec[0] != null && !sizeSpec[0].equals("")) {
				layoutParams.width = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[0]),
						activity.getApplicationContext());
			}

			if (sizeSpec[1] != null && !sizeSpec[1].equals("")) {
				layoutParams.height = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[1]),
						activity.getApplicationContext());
			}
		}

		secondButton.setLayoutParams(layoutParams);
	}

	/**
	 * Mirror of applySecondButtonMargins, driven by firstButtonSize.
	 */
	private void applyFirstButtonMargins(int left, int right) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstButton
				.getLayoutParams();
		layoutParams.leftMargin = left;
		layoutParams.rightMargin = right;

		if (firstButtonSize != null) {
			NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("")
					+ firstButtonSize);

			String[] sizeSpec = firstButtonSize
					.split(InputLayoutController.reverseXorString(""));

			if (sizeSpec[0] != null && !sizeSpec[0].equals("")) {
				layoutParams.width = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[0]),
						activity.getApplicationContext());
			}

			if (sizeSpec[1] != null && !sizeSpec[1].equals("")) {
				layoutParams.height = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[1]),
						activity.getApplicationContext());
			}
		}

		firstButton.setLayoutParams(layoutParams);
	}

	/**
	 * Sets the height in pixels; skipped when imageFallback is set, since the container is then
	 * hidden.
	 */
	private void setImageHeight(int height) {
		if (!imageFallback) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageContainer
					.getLayoutParams();
			layoutParams.height = height;
			imageContainer.setLayoutParams(layoutParams);
		}
	}

	/**
	 * -1 in any margin or height argument keeps the current value. Height priority: inputSize in
	 * dp, then fixedHeight in pixels, then the argument; for example fixedHeight 120 overrides an
	 * argument of 200. inputSize must split into three numeric parts.
	 */
	private void applyInputParams(EditText inputView, int height, int topMargin,
			int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputView
				.getLayoutParams();
		layoutParams.topMargin = topMargin != -1 ? topMargin
				: layoutParams.topMargin;
		layoutParams.leftMargin = leftMargin != -1 ? leftMargin
				: layoutParams.leftMargin;
		layoutParams.rightMargin = rightMargin != -1 ? rightMargin
				: layoutParams.rightMargin;

		if (inputSize != null) {
			NFilterLOG.i(InputLayoutController.reverseXorString(""), NFilterTO.decodeXor("")
					+ inputSize);

			String[] sizeSpec = inputSize
					.split(InputLayoutController.reverseXorString(""));

			if (sizeSpec[0] != null) {
				layoutParams.width = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[0]),
						activity.getApplicationContext());
			}

			if (sizeSpec[1] != null) {
				layoutParams.height = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(sizeSpec[1]),
						activity.getApplicationContext());
			}

			if (sizeSpec[2] != null) {
				layoutParams.bottomMargin = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(sizeSpec[2]),
								activity.getApplicationContext());
			}

		} else if (this.fixedHeight != 0) {
			layoutParams.height = this.fixedHeight;
		} else {
			layoutParams.height = height != -1 ? height : layoutParams.height;
		}

		inputView.setLayoutParams(layoutParams);
	}

	/**
	 * The parameter shadows the field, so callers choose which view gets the margin; -1 keeps the
	 * current margin.
	 */
	private void setImageTopMargin(ImageView secondImageView, int margin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) secondImageView
				.getLayoutParams();
		layoutParams.topMargin = margin != -1 ? margin : layoutParams.topMargin;
		secondImageView.setLayoutParams(layoutParams);
	}

	/**
	 * -1 keeps the current top margin; any other value, including 0, replaces it.
	 */
	private void setInputContainerMargin(int margin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputContainer
				.getLayoutParams();
		layoutParams.topMargin = margin != -1 ? margin : layoutParams.topMargin;
		inputContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Each -1 argument leaves that margin as it is.
	 */
	private void setRowMargins(int topMargin, int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rowLayout
				.getLayoutParams();
		layoutParams.topMargin = topMargin != -1 ? topMargin
				: layoutParams.topMargin;
		layoutParams.leftMargin = leftMargin != -1 ? leftMargin
				: layoutParams.leftMargin;
		layoutParams.rightMargin = rightMargin != -1 ? rightMargin
				: layoutParams.rightMargin;
		rowLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Looks up a layout by name; when found, it adjusts that layout's side margins on its params
	 * object and makes it visible. A missing layout is only logged.
	 */
	private void applyLayoutMargins(String layoutId, int leftMargin,
			int rightMargin) {
		LinearLayout layout = (LinearLayout) this.activity
				.findViewById(this.activity
						.getResources()
						.getIdentifier(layoutId,
								InputLayoutController.reverseXorString(""),
								this.packageName));

		if (layout != null) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout
					.getLayoutParams();
			layoutParams.leftMargin = leftMargin != -1 ? leftMargin
					: layoutParams.leftMargin;
			layoutParams.rightMargin = rightMargin != -1 ? rightMargin
					: layoutParams.rightMargin;
			layout.setVisibility(View.VISIBLE);
		} else {
			NFilterLOG.i(NFilterTO.decodeXor(""), layoutId
					+ InputLayoutController.reverseXorString(""));
		}
	}

	/**
	 * Returns the pixel size of a dimension resource resolved by name in another package, or 0
	 * when getIdentifier finds nothing and returns 0.
	 */
	private int getResourceDimension() {
		Resources res = activity.getResources();
		int resourceId = res.getIdentifier(NFilterTO.decodeXor(""),
				InputLayoutController.reverseXorString(""), NFilterTO.decodeXor(""));
		return (resourceId > 0) ? res.getDimensionPixelSize(resourceId) : 0;
	}

	/**
	 * Margins are in pixels and replace both values unconditionally.
	 */
	private void setLabelMargins(int topMargin, int bottomMargin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelView
				.getLayoutParams();

		layoutParams.topMargin = topMargin;
		layoutParams.bottomMargin = bottomMargin;

		labelView.setLayoutParams(layoutParams);
	}

	/**
	 * Fills only null or empty button sizes, from minSize / 1.5 pixels converted to dp; for
	 * example minSize 300 gives 200 pixels before conversion. Sizes already set are kept.
	 */
	private void computeDpSizes(int minSize) {
		if (this.firstButtonSize == null || this.firstButtonSize.equals("")) {
			this.firstButtonSize = NFilterTO.decodeXor("")
					+ (int) NFilterUtils.convertPixelsToDp((int) (minSize / 1.5),
							this.activity.getApplicationContext());
		}

		if (this.secondButtonSize == null || this.secondButtonSize.equals("")) {
			this.secondButtonSize = InputLayoutController.reverseXorString("")
					+ (int) NFilterUtils.convertPixelsToDp((int) (minSize / 1.5),
							this.activity.getApplicationContext());
		}
	}
}
