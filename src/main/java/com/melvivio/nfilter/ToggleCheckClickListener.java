/*
 * A click writes a ToggleButton's new checked state into the dialog, then sets the button from the
 * stored value, so the button shows what the dialog keeps; the view must be a ToggleButton.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.ToggleButton;

/**
 * 토글 상태를 저장한 뒤, 저장된 값으로 버튼 상태를 다시 맞춘다.
 */
public class ToggleCheckClickListener implements View.OnClickListener {

    public final SecureDialog stateHolder;

    public ToggleCheckClickListener(SecureDialog h) {
        this.stateHolder = h;
    }

    @Override
    public void onClick(View v) {
        SecureDialog.setChecked(stateHolder, ((ToggleButton) v).isChecked());
        ((ToggleButton) v).setChecked(SecureDialog.isChecked(stateHolder));
    }
}
