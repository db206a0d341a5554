/*
 * Lets these GPS status values cross component boundaries in a Parcel by writing the constant name
 * and reading it back with valueOf.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

public enum GPSStatusParcel implements Parcelable {
    NOT_INITIALIZED,
    DISABLED_IN_APP,
    DISABLED_IN_DEVICE,
    NOT_STARTED,
    CONTINUE_GOOD_ACC,
    CONTINUE_BAD_ACC,
    DISCRETE_OK,
    DISCRETE_SEARCHING,
    DISCRETE_FAIL;

    public static final Creator<GPSStatusParcel> CREATOR = new Creator<GPSStatusParcel>() {
        @Override
        public GPSStatusParcel createFromParcel(Parcel source) {
            // Decoding is by name, so renaming a constant makes valueOf throw
            // IllegalArgumentException for parcels written under the old name, while reordering
            // constants is harmless.
            return GPSStatusParcel.valueOf(source.readString());
        }

        @Override
        public GPSStatusParcel[] newArray(int size) {
            return new GPSStatusParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
