package com.melvivio.nfilter;

import android.view.View;

/**
 * 클릭 시 화면의 출력을 주어진 상태 값으로 갱신한다.
 */
public class ScreenActionClickListener implements View.OnClickListener {

    public final LockActivity screen;

    public ScreenActionClickListener(LockActivity s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        LockActivity.updateOutput(screen, 660169175562888022L);
    }
}
