/*
 * Click handler holding keypad settings captured when it was created. On click it clears the
 * filter's active flag and opens the keypad for the clicked view with those settings.
 */
package com.melvivio.nfilter;

import android.view.View;

public class NFilterClickListener implements View.OnClickListener {
    public final NFilter nFilter;

    public final int val$index;
    public final String val$hint;
    public final int val$maxLen;
    public final String val$title;
    public final String val$desc;
    public final int val$kbIndex;
    public final int val$inputMode;

    /**
     * The parameters are not in field order: i2 becomes `kbIndex` and i3 becomes `maxLen`.
     */
    public NFilterClickListener(NFilter nFilter, int i, String str, int i2, String str2, String str3, int i3, int i4) {
        this.nFilter = nFilter;
        this.val$index = i;
        this.val$hint = str;
        this.val$kbIndex = i2;
        this.val$title = str2;
        this.val$desc = str3;
        this.val$maxLen = i3;
        this.val$inputMode = i4;
    }

    @Override
    public void onClick(View v) {
        NFilter.setActive(this.nFilter, false);
        // The keyboard index is passed as text, so 3 becomes "3"; the true, false and 1 arguments
        // are fixed for every click.
        NFilter.showKeypad(this.nFilter, v, this.val$index, this.val$hint, "" + this.val$kbIndex, this.val$title, this.val$desc, this.val$maxLen, true, false, 1, this.val$inputMode);
    }
}
