/*
 * Writes and reads nullable parcelables behind a leading int flag, so both sides agree on whether
 * a value follows.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable is written as 1 and its fields, or as 0 for null.
 */
public final class ParcelHelper {
    public static final int initMarker = 1;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(initMarker);
        value.writeToParcel(parcel, 0);
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Mirrors writeParcelable: a 0 flag reads as null and consumes nothing more, while any
        // other flag hands the rest of the parcel to the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
