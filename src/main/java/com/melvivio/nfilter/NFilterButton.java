/*
 * Extends ImageButton so that, when an accessibility service reports a hover onto the button, the
 * spoken text is built from the view's tag rather than from a fixed label. Each constructor fills
 * four row-by-column string tables, taking every cell from ActivityRestarter.xorDecode or
 * InputLayoutController.reverseXorString. onHoverEvent turns a hover entry into an
 * accessibility-focus request, and an accessibility-focus event is answered by sending a
 * hover-enter event. onPopulateAccessibilityEvent then parses the tag, resolves it through
 * lookupBytes into one table cell or one fixed string, and sets that as the content description
 * for a single event before clearing it again. A hover-enter event is only populated while
 * HeadSetIntentReceiver reports a headset or the speaker flag is set, and the blank-button flag
 * skips the tag lookup.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.HeadSetIntentReceiver;

public class NFilterButton extends ImageButton {
	private final int firstCode = 1001;
	private final int secondCode = 2001;
	private final int thirdCode = 2002;
	private final int fourthCode = 3001;

	/**
	 * When true, hover-enter events are populated even if HeadSetIntentReceiver reports no
	 * headset; it is set only through setUseTalkbackViaSpeaker and starts false.
	 */
	private boolean useTalkbackViaSpeaker = false;
	/**
	 * When true, onPopulateAccessibilityEvent leaves the current content description as it is
	 * instead of deriving one from the tag.
	 */
	private boolean serialBlankButton = false;

	// 1줄~4줄까지 2차원배열
	private final String[][] tableOne;

	/**
	 * All four tables have the same shape: rows 0 and 1 hold 10 cells, row 2 holds 9 and row 3
	 * holds 7. The column parsed from a tag must therefore stay below the length of the row it
	 * picks, for example at most 8 in row 2 and at most 6 in row 3, or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[][] tableTwo;

	private final String[][] tableThree;

	private final String[][] tableFour;

	/**
	 * Kept so that onPopulateAccessibilityEvent can pass it to HeadSetIntentReceiver.getInstance
	 * on every hover event.
	 */
	private Context context;

	/**
	 * Used when the button is inflated from XML, so attrSet carries the layout attributes to
	 * ImageButton before the tables are filled.
	 */
	public NFilterButton(final Context context, final AttributeSet attrSet) {
		super(context, attrSet);
		this.context = context;
		// Each table is built per instance, so every button runs the decoder calls again in all of
		// its constructors; the cells alternate between the two decoders, starting with xorDecode
		// in each of the first three rows.
		tableOne = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableTwo = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableThree = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableFour = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
	}

	/**
	 * Used when the button is created in code without attributes; it builds the same four tables,
	 * in the same alternating decoder order, as the XML constructor.
	 */
	public NFilterButton(final Context context) {
		super(context);
		this.context = context;
		tableOne = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableTwo = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableThree = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
		tableFour = new String[][] {
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")} };
	}

	/**
	 * Takes a default style attribute in addition to the layout attributes and builds the same
	 * four table shapes as the other constructors.
	 */
	public NFilterButton(final Context context, final AttributeSet attrSet, final int defStyle) {
		super(context, attrSet, defStyle);
		this.context = context;
		// Unlike the other two constructors, the first three rows here start with reverseXorString
		// and the fourth with xorDecode, so each cell position is filled by the other decoder than
		// in the remaining constructors.
		tableOne = new String[][] {
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")} };
		tableTwo = new String[][] {
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")} };
		tableThree = new String[][] {
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")} };
		tableFour = new String[][] {
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")},
				{InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString("")},
				{ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode(""), InputLayoutController.reverseXorString(""), ActivityRestarter.xorDecode("")} };
	}

	/**
	 * Overridden with an empty body and no call to super, so ImageButton's default event setup is
	 * skipped; the event text comes only from onPopulateAccessibilityEvent.
	 */
	@Override
	public void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
	}

	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
	}

	/**
	 * Does nothing for hover-enter events when neither a headset nor the speaker flag applies, or
	 * when the tag is null; in those cases super is not called either, so no text is added to the
	 * event.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void onPopulateAccessibilityEvent(final AccessibilityEvent event) {
		// Hover enter is the point where the description is worked out, so accessibility focus is
		// routed to this branch through the event sent at the end of the method.
		if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
			// 헤드셋 연결시 또는 스피커로 talkback 사용시
			if (HeadSetIntentReceiver.getInstance(context).isHeadsetConnected() || useTalkbackViaSpeaker) {
				// tag를 파싱해서 읽어줌
				if (getTag() != null) {
					// In blank-button mode the description is whatever the caller last set;
					// because it is cleared after each event, it is empty from the second event on
					// unless the caller sets it again.
					if (!serialBlankButton) {
						// The tag's toString is split on the separator that xorDecode returns; a
						// tag must contain at least one separator, because the next line reads
						// id[1] whenever there are two or fewer parts.
						String[] id = getTag().toString().split(ActivityRestarter.xorDecode(""));
						// A tag with two parts, such as a row and a label, is spoken as its second
						// part directly. A tag with three or more parts goes through lookupBytes,
						// whose bytes are turned back into a String with the platform default
						// charset, the same charset getBytes used there. lookupBytes can return
						// null when no table marker matches, and new String(null) throws a
						// NullPointerException, so every tag with more than two parts must match
						// one of its branches.
						setContentDescription((id.length > 2) ? new String(lookupBytes(id)) : id[1]);
					} // else 기본값으로 유지
					// super copies the content description that was just set into the event text,
					// so it must be called after setContentDescription and before the description
					// is cleared below.
					super.onPopulateAccessibilityEvent(event);
					// 한번 읽어준 contentDescription 초기화
					setContentDescription("");
				}
			}
		} else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
			// Re-sending the focus as a hover enter makes focus gained by swiping go through the
			// same tag-parsing branch as focus gained by touch exploration.
			this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
		}
	}

	/**
	 * Moves accessibility focus to the button as soon as a finger hovers onto it, then lets
	 * ImageButton handle the hover as usual.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public boolean onHoverEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
			// SDK_INT must be above 15, so 16 and later request focus while 15 and below skip it;
			// performAccessibilityAction and ACTION_ACCESSIBILITY_FOCUS are both available from
			// API 16 on.
			if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				// Taking accessibility focus leads to a TYPE_VIEW_ACCESSIBILITY_FOCUSED event,
				// which onPopulateAccessibilityEvent answers by sending the hover-enter event that
				// produces the spoken text.
				this.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
			}
		}
		// The hover is always passed on, so ImageButton's own hover handling and its return value
		// stay unchanged whether or not focus was requested.
		return super.onHoverEvent(event);
	}

	/**
	 * Maps a split tag to the bytes of one string. The tag is read as row, column, a marker in
	 * id[2] and a table marker in id[3]. The branches are tried in order and the first match wins,
	 * so if two markers decode to equal strings the earlier table shadows the later ones.
	 */
	private byte[] lookupBytes(final String[] id) {
		// A matching id[2] short-circuits the table lookup and returns one fixed string whatever
		// the row and column are; this check needs only three parts, while every later branch
		// reads id[3] and so needs at least four.
		if (id[2].equals(ActivityRestarter.xorDecode(""))) {
			return InputLayoutController.reverseXorString("").getBytes();
			// table명 비교후 해당되는 바이트 배열을 리턴
		} else if (id[3].equals(ActivityRestarter.xorDecode(""))) {
			// For a tag split into "2", "5", any id[2] that fails the first check and an id[3]
			// equal to this marker, the result is tableOne[2][5]. Integer.parseInt throws
			// NumberFormatException if either index is not a decimal integer.
			return tableOne[Integer.parseInt(id[0])][Integer.parseInt(id[1])].getBytes();
		} else if (id[3].equals(InputLayoutController.reverseXorString(""))) {
			return tableTwo[Integer.parseInt(id[0])][Integer.parseInt(id[1])].getBytes();
		} else if (id[3].equals(ActivityRestarter.xorDecode(""))) {
			return tableThree[Integer.parseInt(id[0])][Integer.parseInt(id[1])].getBytes();
		} else if (id[3].equals(InputLayoutController.reverseXorString(""))) {
			return tableFour[Integer.parseInt(id[0])][Integer.parseInt(id[1])].getBytes();
		} else {
			// Returned when id[3] matches none of the four table markers;
			// onPopulateAccessibilityEvent passes the result straight to new String, so tags have
			// to be built with one of the markers above.
			return null;
		}
	}

	/**
	 * Lets spoken feedback be produced without a headset; it is read at each hover-enter event, so
	 * a change applies from the next event on.
	 */
	public void setUseTalkbackViaSpeaker(final boolean val) {
		this.useTalkbackViaSpeaker = val;
	}

	/**
	 * Takes effect at the next hover-enter event; while true, callers are responsible for setting
	 * the content description themselves before each event.
	 */
	public void setIsSerialBlankButton(final boolean isSerialBlankButton) {
		this.serialBlankButton = isSerialBlankButton;
	}

}
