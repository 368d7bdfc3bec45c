/*
 * Wraps a Context so that on API 21 and later, system service lookups return
 * SecurityHelper.getWrappedSystemService applied to the real service, its name and the
 * secureServices flag. With wrapApplication set, getApplicationContext returns the application
 * context wrapped again, so the wrapping carries through; below API 21 services come back
 * unchanged.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.melvivio.nfilter.util.SecurityHelper;

public class WrappedContext extends ContextWrapper {
    private final boolean wrapApplication;
    private final boolean secureServices;

    public WrappedContext(Context base) {
        this(base, false);
    }

    public WrappedContext(Context base, boolean wrapApplication) {
        this(base, wrapApplication, false);
    }

    public WrappedContext(Context base, boolean wrapApplication, boolean secureServices) {
        super(base);
        this.wrapApplication = wrapApplication;
        this.secureServices = secureServices;
    }

    @Override
    public Context getApplicationContext() {
        Context context = super.getApplicationContext();
        // The re-wrap uses the two-argument constructor, so secureServices is false on the
        // application-level wrapper even if it was true here.
        return this.wrapApplication ? new WrappedContext(context, true) : context;
    }

    @Override
    public Object getSystemService(String name) {
        if (Build.VERSION.SDK_INT >= 21) {
            return SecurityHelper.getWrappedSystemService(super.getSystemService(name), name, this.secureServices);
        }
        return super.getSystemService(name);
    }
}
