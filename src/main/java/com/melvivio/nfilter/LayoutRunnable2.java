package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Positions and shows the container layout of an {@link LayoutController}.
 * 
 * 1. Invalidates container and root layout views
 * 2. Places the container above the given top offset
 * 3. Shows container and tag layout
 */
public class LayoutRunnable2 implements Runnable {
    public final LayoutController owner;
    public final int topOffset;

    public LayoutRunnable2(LayoutController owner, int topOffset) {
        this.owner = owner;
        this.topOffset = topOffset;
    }

    @Override
    public void run() {
        // Step 1: Invalidate views to force redraw
        LayoutController.getContainerLayout(owner).postInvalidate();
        LayoutController.getRootLayout(owner).postInvalidate();

        // Step 2: Create layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,  // Full width
            RelativeLayout.LayoutParams.WRAP_CONTENT   // Content height
        );

        // Step 3: Calculate top margin
        // Formula: topOffset - statusBarHeight - containerHeight
        layoutParams.topMargin = topOffset
            - NFilterUtils.getStatusBarHeight(LayoutController.getActivity(owner))
            - LayoutController.getContainerLayout(owner).getHeight();

        // Step 4: Apply layout parameters
        LayoutController.getContainerLayout(owner).setLayoutParams(layoutParams);

        // Step 5: Show container
        LayoutController.getContainerLayout(owner).setVisibility(View.VISIBLE);

        LayoutController.getTagLayout(owner).setVisibility(View.VISIBLE);
    }
}
