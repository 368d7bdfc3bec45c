package net.melvivio.droidx3.aidl;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"UnusedDeclaration"})
public class DroidXActionInfo implements Parcelable {
    private boolean enabled = false;
    private boolean connected = false;
    private boolean running = false;
    private boolean blocked = false;
    private int count = 0;
    private int index = 0;

    public static final Parcelable.Creator<DroidXActionInfo> CREATOR = new DroidXActionInfoCreator();

    // The byte argument only sets this signature apart for the creator.
    DroidXActionInfo(Parcel in, byte unused) {
        this(in);
    }

    public DroidXActionInfo() {
    }

    private DroidXActionInfo(Parcel in) {
        // readBooleanArray throws unless the written array had exactly four entries, so a V2
        // parcel cannot be read here.
        boolean[] readBooleanBuffer = new boolean[4];
        in.readBooleanArray(readBooleanBuffer);
        this.enabled = readBooleanBuffer[0];
        this.connected = readBooleanBuffer[1];
        this.running = readBooleanBuffer[2];
        this.blocked = readBooleanBuffer[3];
        this.count = in.readInt();
        this.index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean[] writeBooleanBuffer = {this.enabled, this.connected, this.running, this.blocked};
        dest.writeBooleanArray(writeBooleanBuffer);
        dest.writeInt(this.count);
        dest.writeInt(this.index);
    }
}
