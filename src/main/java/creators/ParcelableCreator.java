package creators;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;

/**
 * One Parcelable.Creator for several classes, the case chosen by id (the first commit constructs
 * it but does not define it): 16 reads an ActivityResult, 17 an IntentSenderRequest, each in the
 * order its writeToParcel writes.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 16:
                return new ActivityResult(parcel);
            case 17:
                return new IntentSenderRequest(parcel.readParcelable(IntentSender.class.getClassLoader()),
                        parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            default:
                throw new IllegalArgumentException("Unknown creator id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 16:
                return new ActivityResult[size];
            case 17:
                return new IntentSenderRequest[size];
            default:
                throw new IllegalArgumentException("Unknown creator id " + id);
        }
    }
}
