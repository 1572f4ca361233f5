/*
 * Wraps an Android activity result, a result code plus an optional Intent, so it can be carried in
 * a Parcel or Bundle. The parcel layout is the result code, a 0 or 1 presence flag, and then the
 * Intent only when the flag is 1.
 */
package app.activityresult;

import creators.ParcelableCreator;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR;
    @Nullable
    public final Intent data;
    public final int resultCode;

    public ActivityResult(final int resultCode, @Nullable final Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(@NonNull final Parcel parcel) {
        this.resultCode = parcel.readInt();
        // The presence flag written by writeToParcel decides whether an Intent follows, so this
        // read order must match that write order.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        int resultCode = this.resultCode;
        String resultCodeToString;
        // -1 and 0 are the Activity constants RESULT_OK and RESULT_CANCELED; any other code, such
        // as 5, prints as "5".
        if(resultCode == -1) {
            resultCodeToString = "RESULT_OK";
        }
        else if(resultCode == 0) {
            resultCodeToString = "RESULT_CANCELED";
        }
        else {
            resultCodeToString = String.valueOf(resultCode);
        }
        return "ActivityResult{resultCode="+resultCodeToString+", data="+this.data+'}';
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag comes before the optional Intent so the reading constructor can tell an absent
        // Intent from a present one.
        dest.writeInt((intent == null ? 0 : 1));
        if(intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    static {
        CREATOR = new ParcelableCreator(16);
    }
}
