/*
 * A click hides the overlay's container with GONE, so it takes no layout space, then sends one
 * fixed state value to the overlay's listeners.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 클릭 시 오버레이를 숨기고 상태 값을 바꾼다.
 */
public class OverlayHideClickListener implements View.OnClickListener {

    public final KeyboardView overlay;

    public OverlayHideClickListener(KeyboardView o) {
        this.overlay = o;
    }

    @Override
    public void onClick(View v) {
        KeyboardView.getContainer(overlay).setVisibility(View.GONE);
        KeyboardView.accessDispatchToListeners(overlay, 203009789166367937L);
    }
}
