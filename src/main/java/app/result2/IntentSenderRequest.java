/*
 * Parcelable request holding an IntentSender, an optional fill-in Intent, and a flag mask with its
 * values. Builder collects these fields and build copies them into an immutable request. The
 * Parcel constructor reads the sender, fill-in intent, mask and values in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package app.result2;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable {
    private final IntentSender intentSender;
    private final Intent fillInIntent;
    /**
     * Bits set in flagsMask choose which Intent flags change, and flagsValues gives their new
     * values; both stay 0 when the Builder never calls setFlags.
     */
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender,
                        Intent fillInIntent,
                        int flagsMask,
                        int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    /**
     * A null field written by writeParcelable reads back as null, so a request without a fill-in
     * intent round-trips intact.
     */
    public IntentSenderRequest(Parcel in) {
        intentSender = in.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = in.readParcelable(Intent.class.getClassLoader());
        flagsMask = in.readInt();
        flagsValues = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    public IntentSender getIntentSender() {
        return intentSender;
    }

    public Intent getFillInIntent() {
        return fillInIntent;
    }

    public static final Creator<IntentSenderRequest> CREATOR =
            new Creator<IntentSenderRequest>() {
                @Override
                public IntentSenderRequest createFromParcel(Parcel source) {
                    return new IntentSenderRequest(source);
                }

                @Override
                public IntentSenderRequest[] newArray(int size) {
                    return new IntentSenderRequest[size];
                }
            };

    public static final class Builder {
        public IntentSender intentSender;
        public Intent fillInIntent;
        public int flagsMask;
        public int flagsValues;

        /**
         * The sender is taken from the PendingIntent immediately, so a null pendingIntent throws
         * NullPointerException here.
         */
        public Builder(PendingIntent pendingIntent) {
            this(pendingIntent.getIntentSender());
        }

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        /**
         * The values come before the mask here, the reverse of the constructor order. For example,
         * mask 0x3 with values 0x1 sets bit 0 and clears bit 1.
         */
        public Builder setFlags(int values, int mask) {
            this.flagsMask = mask;
            this.flagsValues = values;
            return this;
        }

        public Builder setFillInIntent(Intent fillInIntent) {
            this.fillInIntent = fillInIntent;
            return this;
        }
        /**
         * Each call builds a new request from the current fields, so the builder can be reused.
         * Nothing is validated, so a null sender is passed through.
         */
        public IntentSenderRequest build() {
            return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
        }
    }
}
