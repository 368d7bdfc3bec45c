/*
 * A callback for a failure that takes two values, either of which may be null.
 */
package integrity;

import android.support.annotation.Nullable;

public interface ErrorCallback {

    void onError(@Nullable Object result, @Nullable Object extra);
}
