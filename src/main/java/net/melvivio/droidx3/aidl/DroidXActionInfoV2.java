package net.melvivio.droidx3.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is six booleans, then count, then index. This layout differs from
 * DroidXActionInfo, so the two are not interchangeable.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class DroidXActionInfoV2 implements Parcelable {
    private boolean enabled = false;
    private boolean connected = false;
    private boolean running = false;
    private boolean blocked = false;
    @SuppressWarnings({"FieldCanBeLocal"})
    private int count = 0;
    @SuppressWarnings({"FieldCanBeLocal"})
    private int index = 0;

    // A no-arg instance is visible by default; a parcelled one takes the sent value.
    private boolean visible = true;
    private boolean locked = false;

    public static final Parcelable.Creator<DroidXActionInfoV2> CREATOR = new DroidXActionInfoV2Creator();

    DroidXActionInfoV2(Parcel in, byte unused) {
        this(in);
    }

    public DroidXActionInfoV2() {
    }

    private DroidXActionInfoV2(Parcel in) {
        // Must match the six entries written in writeToParcel, or readBooleanArray throws.
        boolean[] readBooleanBuffer = new boolean[6];
        in.readBooleanArray(readBooleanBuffer);
        this.enabled = readBooleanBuffer[0];
        this.connected = readBooleanBuffer[1];
        this.running = readBooleanBuffer[2];
        this.blocked = readBooleanBuffer[3];
        this.visible = readBooleanBuffer[4];
        this.locked = readBooleanBuffer[5];

        this.count = in.readInt();
        this.index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean[] writeBooleanBuffer = {this.enabled, this.connected, this.running, this.blocked,
                this.visible, this.locked};
        dest.writeBooleanArray(writeBooleanBuffer);
        dest.writeInt(this.count);
        dest.writeInt(this.index);
    }
}
