/*
 * Positions an InputLayoutController's content layout and then shows it. It first invalidates the
 * content and root layouts. It then gives the content full width and a top margin that places its
 * bottom edge at topOffset, less the status bar height. Finally it makes the content and tag
 * layouts visible.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Places the content layout of an {@link InputLayoutController} above the given top offset and shows it.
 */
public class LayoutRunnable implements Runnable {
    public final InputLayoutController owner;
    public final int topOffset;

    public LayoutRunnable(InputLayoutController owner, int topOffset) {
        this.owner = owner;
        this.topOffset = topOffset;
    }

    @Override
    public void run() {
        InputLayoutController.getContentLayout(owner).postInvalidate();
        InputLayoutController.getRootLayout(owner).postInvalidate();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // The content's current height is read here, so it must already be measured. For example,
        // an offset of 900, a status bar of 60 and a height of 300 give a margin of 540; a
        // negative result is applied as is.
        layoutParams.topMargin = topOffset
            - NFilterUtils.getStatusBarHeight(InputLayoutController.getActivity(owner))
            - InputLayoutController.getContentLayout(owner).getHeight();

        InputLayoutController.getContentLayout(owner).setLayoutParams(layoutParams);
        InputLayoutController.getContentLayout(owner).setVisibility(View.VISIBLE);
        InputLayoutController.getTagLayout(owner).setVisibility(View.VISIBLE);
    }
}
