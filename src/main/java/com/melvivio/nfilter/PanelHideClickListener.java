/*
 * A click hides the panel controller's keypad view with GONE and then notifies its listeners with
 * the same value OverlayHideClickListener sends.
 */
package com.melvivio.nfilter;

import android.view.View;

/**
 * 클릭 시 패널을 숨기고 상태 값을 바꾼다.
 */
public class PanelHideClickListener implements View.OnClickListener {

    public final NumberKeypadController panel;

    public PanelHideClickListener(NumberKeypadController p) {
        this.panel = p;
    }

    @Override
    public void onClick(View v) {
        NumberKeypadController.getKeypadView(panel).setVisibility(View.GONE);
        NumberKeypadController.notifyListeners(panel, 203009789166367937L);
    }
}
