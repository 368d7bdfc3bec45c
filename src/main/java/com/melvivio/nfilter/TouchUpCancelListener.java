/*
 * On a touch release (action 1 is `ACTION_UP`), removes any pending message 0 from the
 * controller's handler. It returns false so the view still processes the touch.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class TouchUpCancelListener implements View.OnTouchListener {
    public final NumberKeypadController host;

    public TouchUpCancelListener(NumberKeypadController owner) {
        this.host = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 1:
                ((NumberKeypadController) this.host).handler.removeMessages(0);
                break;
        }
        return false;
    }
}
