/*
 * Navigation arguments for the trip details screen: two required strings, two ints and a
 * TripTypeCode, read from a Bundle by fromBundle and compared by value. Absent int keys default to
 * 0 and an absent trip type to TripTypeCode.Stroke. label and subTitle must be present and
 * non-null. equals and hashCode cover all five fields in the same order.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.belvilin.rigvision.data.TripTypeCode;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetailsFragmentArgs implements NavArgs {
    @NonNull
    public final String label;
    @NonNull
    public final String subTitle;
    public final int wellId;
    @NonNull
    public final TripTypeCode tripTypeCode;
    public final int tripId;

    public TripDetailsFragmentArgs(@NonNull final String label, @NonNull final String subTitle, final int wellId, @NonNull final TripTypeCode tripTypeCode, final int tripId) {
        // Only tripTypeCode is null-checked here; the two strings are not checked in the
        // constructor.
        Intrinsics.checkNotNullParameter(tripTypeCode, "tripTypeCode");
        this.label = label;
        this.subTitle = subTitle;
        this.wellId = wellId;
        this.tripTypeCode = tripTypeCode;
        this.tripId = tripId;
    }

    @NonNull
    public static TripDetailsFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        bundle.setClassLoader(TripDetailsFragmentArgs.class.getClassLoader());
        final var wellId = bundle.containsKey("wellId") ? bundle.getInt("wellId") : 0;
        final TripTypeCode tripTypeCode;
        if (bundle.containsKey("tripTypeCode")) {
            // Throws UnsupportedOperationException when TripTypeCode implements neither Parcelable
            // nor Serializable, before the value is read with get and cast.
            if (!Parcelable.class.isAssignableFrom(TripTypeCode.class) &&
                    !Serializable.class.isAssignableFrom(TripTypeCode.class)) {
                throw new UnsupportedOperationException(TripTypeCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            tripTypeCode = (TripTypeCode) bundle.get("tripTypeCode");
            // A key that is present but holds null is rejected rather than replaced by the Stroke
            // default.
            if (tripTypeCode == null) {
                throw new IllegalArgumentException("Argument \"tripTypeCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            tripTypeCode = TripTypeCode.Stroke;
        }
        final var cId = bundle.containsKey("tripId") ? bundle.getInt("tripId") : 0;
        // Example: a bundle with only label "Trip 1" and subTitle "Well A" gives wellId 0, tripId
        // 0 and trip type Stroke. Leaving out subTitle throws IllegalArgumentException.
        if (!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
        }
        // timeout holds the label first and is then reused for subTitle, so timeout1 keeps the
        // label for the constructor.
        var timeout = bundle.getString("label");
        if (timeout == null) {
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
        final var timeout1 = timeout;
        if (!bundle.containsKey("subTitle")) {
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        timeout = bundle.getString("subTitle");
        if (timeout == null) {
            throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
        }
        return new TripDetailsFragmentArgs(timeout1, timeout, wellId, tripTypeCode, cId);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TripDetailsFragmentArgs that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
            return false;
        }
        if (this.wellId != that.wellId) {
            return false;
        }
        // Trip types are compared with !=, by reference rather than with equals.
        if (this.tripTypeCode != that.tripTypeCode) {
            return false;
        }
        return this.tripId == that.tripId;
    }

    @Override
    public int hashCode() {
        // Folds the five fields equals checks, with multiplier 31, so equal instances hash
        // equally; each int contributes its own value through Integer.hashCode.
        var result = this.label.hashCode();
        result = (31 * result) + this.subTitle.hashCode();
        result = (31 * result) + Integer.hashCode(this.wellId);
        result = (31 * result) + this.tripTypeCode.hashCode();
        result = (31 * result) + Integer.hashCode(this.tripId);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AWellTripDetailsFragmentArgs(label=" +
                this.label + ", subTitle=" +
                this.subTitle + ", wellId=" +
                this.wellId + ", tripTypeCode=" +
                this.tripTypeCode + ", tripId=" +
                this.tripId + ")";
    }
}
