/*
 * A WindowManager that wraps another one and forwards each call to it. On the add and update paths
 * it adds FLAG_SECURE to window layout params, so the window's content is kept out of screenshots
 * and non-secure displays. addView and updateViewLayout both pass their params through
 * applySecureFlag, which changes the caller's object in place and returns it. Removal, display and
 * keyboard-shortcut calls are forwarded unchanged.
 */
package com.melvivio.nfilter;

import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melvivio.nfilter.util.NFilterLOG;

/**
 * WindowManager 확장 Snapshot 방지를 위해 LayoutParams에 Security Flag 적용
 */
public class SecureWindowManager implements WindowManager {
	/**
	 * The wrapped manager that receives every call; it is set once in the constructor.
	 */
	private final WindowManager delegate;

	/**
	 * @see android.view.WindowManager#addView(android.view.View, android.view.ViewGroup.LayoutParams)
	 */
	public void addView(View view, ViewGroup.LayoutParams params) {
		delegate.addView(view, applySecureFlag(params));
	}

	/**
	 * @param delegate 감쌀 WindowManager
	 */
	public SecureWindowManager(WindowManager delegate) {
		super();
		this.delegate = delegate;
	}

	/**
	 * The platform's hidden member of WindowManager; handed to the wrapped manager.
	 */
	public Region getCurrentImeTouchRegion() {
		return delegate.getCurrentImeTouchRegion();
	}

	/**
	 * @see android.view.WindowManager#requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver, int)
	 */
	public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
		delegate.requestAppKeyboardShortcuts(receiver, deviceId);
	}

	/**
	 * @see android.view.WindowManager#getDefaultDisplay()
	 */
	public Display getDefaultDisplay() {
		return delegate.getDefaultDisplay();
	}

	/**
	 * WindowManager.LayoutParams인 경우에만 FLAG_SECURE를 추가한다
	 * 
	 * @param params
	 * @return
	 */
	private ViewGroup.LayoutParams applySecureFlag(ViewGroup.LayoutParams params) {
		// Plain ViewGroup.LayoutParams are returned unchanged, since only
		// WindowManager.LayoutParams carries window flags. The flag is OR-ed in, so other flags
		// stay set and applying it again changes nothing. The flags are logged before and after
		// the change.
		if (params instanceof WindowManager.LayoutParams) {
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
			NFilterLOG.i(FlagFile.xorString(""),
					CryptoHelper.xorString(""));
			NFilterLOG.i(FlagFile.xorString(""),
					CryptoHelper.xorString("") + lp.flags);
			lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
			NFilterLOG.i(FlagFile.xorString(""),
					CryptoHelper.xorString("") + lp.flags);
		}
		return params;
	}

	/**
	 * @see android.view.WindowManager#removeView(android.view.View)
	 */
	public void removeView(View view) {
		delegate.removeView(view);
	}

	/**
	 * @see android.view.WindowManager#removeViewImmediate(android.view.View)
	 */
	public void removeViewImmediate(View view) {
		delegate.removeViewImmediate(view);
	}

	/**
	 * @see android.view.WindowManager#updateViewLayout(android.view.View, android.view.ViewGroup.LayoutParams)
	 */
	public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
		delegate.updateViewLayout(view, applySecureFlag(params));
	}
}
