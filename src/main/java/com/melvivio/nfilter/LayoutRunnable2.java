package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Positions and shows the container layout of an {@link InputViewLayout}.
 * 
 * 1. Invalidates container and root layout views
 * 2. Places the container above the given top offset
 * 3. Shows container and tag layout
 */
public class LayoutRunnable2 implements Runnable {
    public final InputViewLayout owner;
    public final int topOffset;

    public LayoutRunnable2(InputViewLayout owner, int topOffset) {
        this.owner = owner;
        this.topOffset = topOffset;
    }

    @Override
    public void run() {
        // Step 1: Invalidate views to force redraw
        InputViewLayout.getContainerLayout(owner).postInvalidate();
        InputViewLayout.getRootLayout(owner).postInvalidate();

        // Step 2: Create layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,  // Full width
            RelativeLayout.LayoutParams.WRAP_CONTENT   // Content height
        );

        // Step 3: Calculate top margin
        // Formula: topOffset - statusBarHeight - containerHeight
        layoutParams.topMargin = topOffset
            - NFilterUtils.getStatusBarHeight(InputViewLayout.getActivity(owner))
            - InputViewLayout.getContainerLayout(owner).getHeight();

        // Step 4: Apply layout parameters
        InputViewLayout.getContainerLayout(owner).setLayoutParams(layoutParams);

        // Step 5: Show container
        InputViewLayout.getContainerLayout(owner).setVisibility(View.VISIBLE);

        InputViewLayout.getTagLayout(owner).setVisibility(View.VISIBLE);
    }
}
