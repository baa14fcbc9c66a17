/*
 * Base for parcelable types whose describeContents always reports zero.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelBase implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }

}
