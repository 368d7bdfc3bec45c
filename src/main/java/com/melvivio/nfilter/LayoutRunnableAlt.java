package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

public class LayoutRunnableAlt implements Runnable {
    public final ResultBar owner;
    public final int topOffset;

    public LayoutRunnableAlt(ResultBar owner, int topOffset) {
        this.owner = owner;
        this.topOffset = topOffset;
    }

    /**
     * Position and show the container.
     */
    @Override
    public void run() {
        // Step 1: Invalidate views to force redraw
        ResultBar.getContainer(owner).postInvalidate();
        ResultBar.getRootLayout(owner).postInvalidate();

        // Step 2: Create layout parameters
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // Step 3: Calculate top margin
        layoutParams.topMargin = topOffset
            - NFilterUtils.getStatusBarHeight(ResultBar.getActivity(owner))
            - ResultBar.getContainer(owner).getHeight();

        // Step 4: Apply layout parameters
        ResultBar.getContainer(owner).setLayoutParams(layoutParams);

        // Step 5: Show container
        ResultBar.getContainer(owner).setVisibility(View.VISIBLE);

        // Show left button
        ResultBar.getActivity(owner).findViewById(owner.innerLayoutId).setVisibility(View.VISIBLE);
    }

}
