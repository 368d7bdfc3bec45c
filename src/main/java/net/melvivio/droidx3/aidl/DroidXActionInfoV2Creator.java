package net.melvivio.droidx3.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw Creator; newArray builds a typed DroidXActionInfoV2[], so callers can cast the result.
 */
final class DroidXActionInfoV2Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        DroidXActionInfoV2 info = new DroidXActionInfoV2(in, (byte) 0);
        return info;
    }

    @Override
    public final Object[] newArray(int size) {
        DroidXActionInfoV2[] infoArray = new DroidXActionInfoV2[size];
        return infoArray;
    }
}
