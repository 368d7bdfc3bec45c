package net.melvivio.droidx3.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A raw Creator, so createFromParcel returns Object; newArray builds a typed array, so casts to
 * DroidXActionInfo[] succeed.
 */
final class DroidXActionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        DroidXActionInfo info = new DroidXActionInfo(in, (byte) 0);
        return info;
    }

    @Override
    public final Object[] newArray(int size) {
        DroidXActionInfo[] infoArray = new DroidXActionInfo[size];
        return infoArray;
    }
}
