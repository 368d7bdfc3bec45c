/*
 * Callback taking one result that may be null; implementations may throw any Exception.
 */
package app.integrity;

import android.support.annotation.Nullable;

public interface ResultCallback2 {
    void onResult(@Nullable Object result) throws Exception;
}
