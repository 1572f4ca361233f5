/*
 * Holds the arguments for launching an IntentSender: the sender, an optional fill-in Intent, and
 * two flag ints. It writes them to a Parcel as the sender, then the fill-in Intent, then
 * flagsMask, then flagsValues. The CREATOR's reader must consume them in that same order.
 */
package app.activityresult;

import creators.ParcelableCreator;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR;
    @NonNull
    public final IntentSender intentSender;
    @Nullable
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(@NonNull final IntentSender intentSender, @Nullable final Intent fillInIntent, final int flagsMask, final int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeParcelable(this.intentSender, flags);
        // writeParcelable accepts null, so a missing fill-in Intent is written without any extra
        // presence flag.
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    static {
        CREATOR = new ParcelableCreator(17);
    }
}
