/*
 * Builds a key view: a RelativeLayout whose two children, a Button and an ImageView, both fill it.
 * Each constructor saves the context before calling initViews, which needs it to create the
 * children.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NFilterKeyButton extends RelativeLayout {
	private Context context = null;
	
	public NFilterKeyButton(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		Button bt = new Button(context);
		bt.setLayoutParams(param);
		
		ImageView iv = new ImageView(context);
		iv.setLayoutParams(param);
		
		this.addView(bt);
		// Added second, so the image is drawn above the button.
		this.addView(iv);
	}
	
	public NFilterKeyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public NFilterKeyButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initViews();
	}
}
