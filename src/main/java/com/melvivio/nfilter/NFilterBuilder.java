/*
 * Takes an application context and an NFilterConfig, optionally with an API key string; neither
 * constructor body runs any code.
 */
package com.melvivio.nfilter;

import android.content.Context;

public class NFilterBuilder {

    public NFilterBuilder(Context applicationContext, NFilterConfig config) {
    }

    public NFilterBuilder(Context applicationContext, String apiKey, NFilterConfig config) {
    }
}
