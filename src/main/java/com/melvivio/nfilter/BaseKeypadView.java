/*
 * Holds the shared state and helpers for a keypad shown either inside an Activity or inside a
 * supplied root ViewGroup. The constructors run initialize, which copies settings out of
 * NFilterConfig and registers one click listener. prepareKeypad then checks permissions and loads
 * keys into a SecretStore engine. Failures go to an alert dialog or to notifyError, which either
 * finishes the activity with an error code or hands an error NFilterTO to each listener. View
 * lookups branch on useActivity to search the activity or rootView. releaseKeypadView nulls
 * context, config, engine, handler and listeners, so it has to be the last call.
 */
package com.melvivio.nfilter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Vector;

/**
 * Receives handler messages through onMessage, so the WeakHandler created in initialize can drive
 * the onReady hook.
 */
public class BaseKeypadView implements MessageListener {
	/**
	 * Passed to setBackgroundResource in recycleView; a resource id of zero removes the
	 * background.
	 */
	public final int defaultValue = 0;

	public Context context = null;
	public Activity activity = null;
	public ImageButton[] buttons = null;
	public String packageName = null;
	public Resources resources = null;
	public Vector<NFilterOnClickListener> listeners;
	public NFilterOnClickListener clickListener;
	public NFilterConfig config = null;

	// 설정 정보 변수
	public boolean showTitle = false;
	public boolean useLayoutHeight = true;
	public boolean enabled = true;
	public boolean visible = true;
	public boolean secure = true;
	/**
	 * limit and padding feed computeRowHeight and computeHeight; a limit of zero makes both fall
	 * back to the layout item size.
	 */
	public int limit = 0;
	public int padding = 0;
	public boolean ready = false;
	public String title;
	public HashMap<Integer, String> labels;
	public AlertDialog dialog = null;
	/**
	 * These two-element defaults are replaced in initialize by the arrays the config returns.
	 */
	public String[] values = new String[2];
	public String[] names = new String[2];
	public ViewGroup rootView = null;
	public boolean useActivity = true;

	/**
	 * Created in prepareKeypad and destroyed in releaseKeypadView, so releasing before
	 * prepareKeypad has run meets a null engine.
	 */
	public SecretStore engine = null;

	public WeakHandler handler = null;

	/**
	 * Returns true only when the permission check passes and keys were prepared from a stored
	 * entry named by config.getTitle() or from config.getKeyBytes(). Every other path shows the
	 * dialog or calls notifyError(990) and returns false; a permission failure has already
	 * reported 985.
	 */
	public boolean prepareKeypad() {
		boolean result = false;

		if (!checkPermissions()) {
			return result;
		}

		// Without an activity the store gets null instead of a context.
		if (useActivity) {
			engine = new SecretStore(activity);
		} else {
			engine = new SecretStore(null);
		}

		String keyType = config.getTitle();
		boolean showDialog = config.canShowDialog();

		try {
			// A non-empty title names a stored key entry; fetchData must succeed before
			// prepareKeys is called.
			if (!keyType.equals("")) {
				if (!engine.fetchData(keyType)) {
					if (showDialog) {
						dialog = buildAlert(InputLayoutController.reverseXorString(""),
								NFilterConfig.decodeString(""));
						dialog.show();
					} else {
						notifyError(990);
					}
					return result;
				} else {
					engine.prepareKeys();
				}
			} else {
				// With no title the key comes from the config bytes. If there are none, keys are
				// still loaded and prepared, but the call reports error 990 and returns false.
				if (config.getKeyBytes().length > 0) {
					engine.setData(new String(config.getKeyBytes()));
					engine.prepareKeys();
				} else {
					engine.loadKeys();
					engine.prepareKeys();
					Log.e(InputLayoutController.reverseXorString(""), NFilterConfig.decodeString(""));

					if (showDialog) {
						dialog = buildAlert(InputLayoutController.reverseXorString(""),
								NFilterConfig.decodeString(""));
						dialog.show();
					} else {
						notifyError(990);
					}
					return result;
				}
			}
			result = true;
		} catch (NullPointerException e) {
			// A null title or null key bytes throws above and ends here, reported like the other
			// failures.
			Log.e(InputLayoutController.reverseXorString(""), NFilterConfig.decodeString(""));

			if (showDialog) {
				dialog = buildAlert(InputLayoutController.reverseXorString(""),
						NFilterConfig.decodeString(""));
				dialog.show();
			} else {
				notifyError(990);
			}
		}

		return result;
	}

	/**
	 * Builds a dialog on context whose positive button dismisses it through
	 * DialogDismissClickListener; it needs context, so it must run before releaseKeypadView.
	 */
	private AlertDialog buildAlert(String title, String msg) {
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(InputLayoutController.reverseXorString(""),
						new DialogDismissClickListener(this)).create();
	}

	/**
	 * Copies element by element; a null element would throw, but digitsToBytes, its only caller
	 * here, adds no nulls.
	 */
	private byte[] unboxBytes(Byte[] boxedArray) {
		byte[] result = new byte[boxedArray.length];
		for (int i = 0; i < boxedArray.length; i++) {
			result[i] = boxedArray[i];
		}
		return result;
	}

	/**
	 * Passing an empty package name makes initialize use the context's own package.
	 */
	public BaseKeypadView(final Context context, NFilterConfig config) {
		initialize(context, "", config);
	}

	public BaseKeypadView(final Context context, String packageName,
			NFilterConfig config) {
		initialize(context, packageName, config);
	}

	public void onStart() {

	}

	public void onUpdate(ScreenLayoutHelper layout) {

	}

	/**
	 * Example: limit 800, screen width 720, padding 10, this.padding 20 gives 720-10-20=690; with
	 * rows 4 plus the extra row, portrait gives 690/5=138. With limit 0 or outside portrait it
	 * returns item size minus offset.
	 */
	public int computeRowHeight(ScreenLayoutHelper layout, int rows,
			int padding) {
		int immutableLimit = limit;
		NFilterLOG.i(NFilterConfig.decodeString(""),
				InputLayoutController.reverseXorString("") + limit);
		if (immutableLimit >= layout.getScreenWidth()) {
			immutableLimit = layout.getScreenWidth() - padding - this.padding;
		}

		// One more row is reserved when useLayoutHeight is on and the configured label differs
		// from the fixed string.
		if (useLayoutHeight
				&& !config.getLabel().equals(NFilterConfig.decodeString(""))) {
			rows += 1;
		}

		int nHeight = 0;

		if (immutableLimit == 0
				|| layout.orientation != Configuration.ORIENTATION_PORTRAIT) {
			nHeight = layout.getItemSize() - config.getOffset();
		} else {
			nHeight = immutableLimit / rows;
		}

		NFilterLOG.i(InputLayoutController.reverseXorString(""),
				NFilterConfig.decodeString("") + padding);
		NFilterLOG.i(InputLayoutController.reverseXorString(""),
				NFilterConfig.decodeString("") + rows);
		NFilterLOG.i(InputLayoutController.reverseXorString(""),
				NFilterConfig.decodeString("") + nHeight);

		return nHeight;
	}

	/**
	 * Same clamp as computeRowHeight, but with no extra row and no orientation check. Example:
	 * limit 600 below screen width with rows 4 gives 150. A nonzero limit with rows 0 throws
	 * ArithmeticException.
	 */
	public int computeHeight(ScreenLayoutHelper layout, int rows, int padding) {
		int immutableLimit = limit;
		if (immutableLimit >= layout.getScreenWidth()) {
			immutableLimit = layout.getScreenWidth() - padding - this.padding;
		}

		int nHeight = 0;
		if (immutableLimit == 0) {
			nHeight = layout.getItemSize() - config.getOffset();
		} else {
			nHeight = immutableLimit / rows;
		}
		return nHeight;
	}

	/**
	 * Always false at this level.
	 */
	public boolean canRender(ScreenLayoutHelper layout) {
		return false;
	}

	// 버튼을 터치 했을 경우 동작할 클릭 리스너 등록
	public void registerClickListener() {
		// Uses the config's listener, otherwise casts the context. If the context is not an
		// NFilterOnClickListener, the cast fails, is logged and nothing is added, so notifyError's
		// listener path reaches no one.
		try {
			if (config.getClickListener() == null) {
				clickListener = (NFilterOnClickListener) context;
			} else {
				clickListener = config.getClickListener();
			}
			listeners.addElement(clickListener);
		} catch (ClassCastException e) {
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString(""));
		}
	}

	/**
	 * Needs a non-null packageName. When config.isActivity() is true, the context must be an
	 * Activity or the cast throws. config and listeners are assigned before registerClickListener
	 * runs at the end, because it reads both.
	 */
	public void initialize(final Context context, String packageName,
			NFilterConfig config) {

		this.context = context;

		if (!config.isActivity()) {
			this.activity = null;
			useActivity = false;
			this.rootView = config.getKeypadView();
		} else {
			this.activity = (Activity) context;
			useActivity = true;
			this.rootView = null;
		}

		if (packageName.equals("")) {
			this.packageName = context.getPackageName();
		} else {
			this.packageName = packageName;
		}

		this.resources = context.getResources();
		this.config = config;

		this.listeners = new Vector<NFilterOnClickListener>();

		this.showTitle = config.isShowTitle();
		this.useLayoutHeight = config.isUseLayoutHeight();
		this.enabled = config.isEnabled();
		this.visible = config.isInteractive();
		this.secure = config.isSecure();
		this.limit = config.getLimit();
		this.padding = config.getPadding();
		this.ready = config.isReady();

		this.labels = config.getLabelMap();
		this.title = config.getCaption();
		this.values = config.getButtonLabels();
		this.names = config.getFieldNames();

		handler = new WeakHandler(this);

		if (NFilterLOG.debug) {
			try {
				NFilterLOG.i(NFilterConfig.decodeString(""),
						InputLayoutController.reverseXorString("") + new String(config.getKeyBytes()));
			} catch (Exception e) {

			}
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getTitleFormat());
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getInputType());
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getSeparator());
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getMaxLength());
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getTitle());

			try {
				NFilterLOG.i(NFilterConfig.decodeString(""),
						InputLayoutController.reverseXorString("") + new String(config.getKeyBytes()));
			} catch (Exception e) {

			}
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getKeyType());

			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + useLayoutHeight);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + showTitle);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + enabled);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + limit);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + padding);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + ready);
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getHint());
			NFilterLOG.i(NFilterConfig.decodeString(""),
					InputLayoutController.reverseXorString("") + config.getLocaleName());
		}

		// Must stay after listeners is created and config is stored.
		registerClickListener();
	}

	/**
	 * destroy and releaseResources both end in releaseKeypadView; running it twice throws, because
	 * its fields are already null.
	 */
	public void destroy() {
		releaseKeypadView();
	}

	// Each keypad releases its own state first, then calls this for the shared state.
	public void releaseResources() {
		releaseKeypadView();
	}

	public void onReady() {
	}

	public void onPause() {
	}

	/**
	 * Clears the context references, releases config, engine and handler, and empties listeners.
	 * Later calls that touch these fields throw NullPointerException.
	 */
	public void releaseKeypadView() {

		context = null;
		resources = null;
		activity = null;

		config.release();
		config = null;
		engine.destroy();
		engine = null;
		handler.detach();
		handler = null;
		listeners.removeAllElements();
		listeners = null;
		dialog = null;
	}

	/**
	 * Prefixes the name with a fixed string, resolves it as a resource in packageName and returns
	 * the vertical margins. The view must be a LinearLayout with LinearLayout params; for example,
	 * top 4 and bottom 6 give 10.
	 */
	public int getMarginByName(String name) {
		LinearLayout.LayoutParams lp = null;
		if (useActivity) {
			name = NFilterConfig.decodeString("")
					+ name;
			LinearLayout button = (LinearLayout) activity.findViewById(resources
					.getIdentifier(name, InputLayoutController.reverseXorString(""), packageName));
			lp = (LinearLayout.LayoutParams) button.getLayoutParams();
		} else {
			name = NFilterConfig.decodeString("")
					+ name;
			LinearLayout button = (LinearLayout) rootView.findViewById(resources
					.getIdentifier(name, NFilterConfig.decodeString(""),
							packageName));
			lp = (LinearLayout.LayoutParams) button.getLayoutParams();
		}
		return (lp.bottomMargin) + (lp.topMargin);
	}

	/**
	 * Searches the activity window in activity mode, otherwise only under rootView.
	 */
	public View findView(int id) {
		return (useActivity ? activity.findViewById(id) : rootView
				.findViewById(id));
	}

	/**
	 * The name is resolved as resource type D; a null or empty name gives id 0.
	 */
	public View findViewByName(String id) {
		return (useActivity ? activity.findViewById(getResourceId(id,
				ResourceIds.D)) : rootView.findViewById(getResourceId(id,
				ResourceIds.D)));
	}

	/**
	 * Returns the params height only when useLayoutHeight is set, otherwise 0. The value can be
	 * MATCH_PARENT or WRAP_CONTENT, which are negative constants rather than pixels.
	 */
	public int getViewHeightByName(String name) {
		RelativeLayout button;
		if (useActivity) {
			button = (RelativeLayout) activity.findViewById(resources
					.getIdentifier(name, InputLayoutController.reverseXorString(""), packageName));
		} else {
			button = (RelativeLayout) rootView.findViewById(resources
					.getIdentifier(name, NFilterConfig.decodeString(""),
							packageName));
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button
				.getLayoutParams();
		if (useLayoutHeight) {
			return lp.height;
		}
		return 0;
	}

	/**
	 * The configured label picks the reporting mode. One mode cancels the activity with the code
	 * as an extra and finishes it; the other gives each listener its own NFilterTO and posts
	 * HideViewRunnable to the keypad view. A label matching neither string does nothing. Codes
	 * used here are 990 for keys and 985 for permissions.
	 */
	public void notifyError(int errorCode) {
		if (config.getLabel().equals(InputLayoutController.reverseXorString(""))) {
			Intent intent = new Intent();
			intent.putExtra(NFilterConfig.decodeString(""), errorCode);
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();
			activity = null;
		} else if (config.getLabel().equals(InputLayoutController.reverseXorString(""))) {
			int i = 0;
			int l = listeners.size();
			while (i < l) {
				NFilterTO errorTO = new NFilterTO();
				errorTO.setErrorCode(errorCode);
				listeners.elementAt(i).onNFilterClick(errorTO);
				i++;
			}
			config.getKeypadView().post(
					new HideViewRunnable(BaseKeypadView.this));
		}
	}

	/**
	 * The enum constant's name is used as the resource type; null or empty names return 0 without
	 * a lookup.
	 */
	public int getResourceId(String type, ResourceIds id) {
		if (type == null || type.equals("")) {
			return 0;
		} else {
			return resources.getIdentifier(type, id.name(), packageName);
		}
	}

	/**
	 * Draws uniformly from 0 to max-1 until the draw differs from except. max must be positive,
	 * and the range must hold another value, or the loop never ends; with max 1 and except 0 it
	 * spins.
	 */
	public int randomExcept(int max, int except) {

		Random rnd = new Random();
		int current;
		do {
			current = rnd.nextInt(max);
		} while (current == except);

		return current;
	}

	/**
	 * Passes if the first permission is granted or the second is anything but denied; otherwise
	 * reports 985 and returns false.
	 */
	public boolean checkPermissions() {
		if (context.checkCallingOrSelfPermission(NFilterConfig.decodeString(""))
				== PackageManager.PERMISSION_GRANTED
				|| context.checkCallingOrSelfPermission(InputLayoutController.reverseXorString(""))
						!= PackageManager.PERMISSION_DENIED) {
			return true;
		} else {
			notifyError(985);
			return false;
		}
	}

	/**
	 * Keeps only digit characters, each cast to a byte. Example: "12-34" gives 49, 50, 51, 52. On
	 * any exception the result falls back to encoding an empty literal with the default charset.
	 */
	public byte[] digitsToBytes(String content) {

		byte[] retBytes = null;

		try {
			retBytes = ("").getBytes(InputLayoutController.reverseXorString(""));
			if (content != null && content.length() > 0) {
				List<Byte> extractedContent = new ArrayList<Byte>();
				for (char c : content.toCharArray()) {
					if (Character.isDigit(c)) {
						extractedContent.add((byte) c);
					}
				}
				retBytes = unboxBytes(extractedContent.toArray(new Byte[0]));
			}
		} catch (Exception e) {
			retBytes = ("").getBytes();
		}

		return retBytes;
	}

	/**
	 * Encrypts through the CryptoUtil singleton with a fixed string, then encodes the result with
	 * the default charset.
	 */
	public byte[] getKeyBytes(String content) {
		return CryptoUtil.getInstance()
				.encrypt(NFilterConfig.decodeString(""), content).getBytes();
	}

	/**
	 * The view must be an ImageButton or the casts throw. It drops listeners and animation,
	 * detaches drawable callbacks and recycles a bitmap background, which can't be drawn anywhere
	 * afterward. Removal from the parent only happens when a background was present.
	 */
	@SuppressLint({ "NewApi" })
	public void recycleView(View view) throws Exception {

		// Listener Release
		view.setOnClickListener(null);
		view.setOnTouchListener(null);
		view.setOnLongClickListener(null);
		view.setAnimation(null);

		// Bitmap Release
		// Cache가 사용되었을 경우.
		if (view.getDrawingCache() != null) {
			view.destroyDrawingCache();
			view.getDrawingCache().recycle();
		}

		// Drawable Release
		// Image 가 사용되었을 경우.
		if (((ImageButton) view).getDrawable() != null)
			((ImageButton) view).getDrawable().setCallback(null);
		// Background 가 사용되었을 경우.
		if (((ImageButton) view).getBackground() != null) {
			((ImageButton) view).getBackground().setCallback(null);
			Drawable d = view.getBackground();
			if (d instanceof BitmapDrawable) {
				BitmapDrawable bd = (BitmapDrawable) d;
				if (bd.getBitmap() != null)
					bd.getBitmap().recycle();
			}
			((ImageButton) view).setBackgroundResource(defaultValue);

			// setBackground(null) is called only on API levels above JELLY_BEAN; older devices
			// rely on the resource reset above.
			if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN) {
				((ImageButton) view).setBackground(null);
			}

			// ViewGroup Release
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
		}
	}

	/**
	 * Below HONEYCOMB it reads the legacy clipboard text. Otherwise it converts only the first
	 * item of the primary clip through readClipItem, and returns an empty string when there is no
	 * clip.
	 */
	@SuppressLint("NewApi")
	public String getClipboardText(Context context) {
		String value = "";

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(NFilterConfig.decodeString(""));
			value = clipboard.getText().toString();
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
					.getSystemService(InputLayoutController.reverseXorString(""));
			ContentResolver resolver = context.getContentResolver();

			String item_is_really_long = null;
			ClipData clip = clipboard.getPrimaryClip();

			if (clip != null) {
				ClipData.Item item = clip.getItemAt(0);
				Uri uri = item.getUri();
				if (item_is_really_long == null) {
					item_is_really_long = readClipItem(context, item)
							.toString();
				}
				if (item_is_really_long != null) {
					value = item_is_really_long;
				}
			}
		}

		return value;
	}

	/**
	 * Tries the item's text, then the URI content read as a stream in 8192-char chunks, then the
	 * intent URI, then an empty string. An unreadable URI returns the URI string, and other I/O
	 * errors return the exception text. The stream is closed in finally whichever branch returns.
	 */
	@SuppressLint("NewApi")
	public CharSequence readClipItem(Context context, ClipData.Item item) {

		CharSequence text = null;
		text = item.getText();

		if (text == null) {
			Uri uri = item.getUri();
			if (uri != null) {
				FileInputStream stream = null;
				try {
					AssetFileDescriptor asset = context
							.getContentResolver()
							.openTypedAssetFileDescriptor(
									uri,
									NFilterConfig.decodeString(""),
									null);
					stream = asset.createInputStream();
					InputStreamReader reader = new InputStreamReader(stream,
							InputLayoutController.reverseXorString(""));
					StringBuilder builder = new StringBuilder(128);
					char[] buffer = new char[8192];
					int len;
					while ((len = reader.read(buffer)) > 0) {
						builder.append(buffer, 0, len);
					}
					return builder.toString();
				} catch (FileNotFoundException e) {
					return uri.toString();
				} catch (IOException e) {
					Log.w(NFilterConfig.decodeString(""),
							InputLayoutController.reverseXorString(""), e);
					return e.toString();
				} finally {
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
						}
					}
				}
			} else {
				Intent intent = item.getIntent();
				if (intent != null) {
					return intent.toUri(Intent.URI_INTENT_SCHEME);
				} else {
					return "";
				}
			}
		}
		return text;
	}

	/**
	 * Message 0 runs onReady and sends message 0 again, so each delivery queues the next pass.
	 */
	@Override
	public void onMessage(Message msg) {
		switch (msg.what) {
		case 0:
			onReady();
			handler.sendEmptyMessage(0);
			break;
		}
	}
}
