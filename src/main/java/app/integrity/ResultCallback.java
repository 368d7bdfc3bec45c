package app.integrity;

import android.support.annotation.Nullable;

public interface ResultCallback {

    void onResult(@Nullable Object result, @Nullable Object extra);
}
