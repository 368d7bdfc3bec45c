package com.melvivio.nfilter.command.view;

/**
 * Receives each key event of an embedded keypad (NFilterController) and its errors, as an NFilterTO.
 */
public interface NFilterOnClickListener {
    void onNFilterClick(NFilterTO nFilterTO);
}
