/*
 * Navigation directions from the well trips screen to trip details, carrying five values. actionId
 * names the navigation action, and arguments packs the values into a Bundle keyed by their
 * property names. Equality, hash and string form all cover the same five values.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belvilin.rigvision.data.TripTypeCode
import java.io.Serializable

class WellTripsToDetailsAction(
    public val label: String,
    public val subTitle: String,
    public val wellId: Int,
    public val tripTypeCode: TripTypeCode,
    public val tripId: Int
) : NavDirections {
    override public val actionId: Int get() = com.belvilin.rigvision.R.id.action_AWellTripsFragment_to_AWellTripDetailsFragment

    /**
     * A new Bundle is built on every read, so changing one does not affect later reads.
     */
    override public val arguments: Bundle get() {
        val __result = Bundle()
        __result.putInt("wellId", this.wellId)
        // The check is made on the declared class, not the instance. tripTypeCode goes in as
        // Parcelable if that class implements it, else as Serializable; if it is neither, no
        // tripTypeCode entry is written.
        if (Parcelable::class.java.isAssignableFrom(TripTypeCode::class.java)) {
            __result.putParcelable("tripTypeCode", this.tripTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripTypeCode::class.java)) {
            __result.putSerializable("tripTypeCode", this.tripTypeCode as Serializable)
        }
        __result.putInt("tripId", this.tripId)
        __result.putString("label", this.label)
        __result.putString("subTitle", this.subTitle)
        return __result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so instances of different classes never compare equal.
        if (other == null || javaClass != other::class.java) return false
        other as WellTripsToDetailsAction
        if (this.wellId != other.wellId) return false
        if (this.tripTypeCode != other.tripTypeCode) return false
        if (this.tripId != other.tripId) return false
        if (this.label != other.label) return false
        if (this.subTitle != other.subTitle) return false
        return true
    }

    override public fun hashCode(): Int {
        // A 31-multiplier hash over label, subTitle, wellId, tripTypeCode and tripId in that
        // order, using the same fields as equals. Int overflow wraps silently.
        var result = label.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + this.wellId
        result = 31 * result + tripTypeCode.hashCode()
        result = 31 * result + this.tripId
        return result
    }

    /**
     * Names the action by its source and target fragments and lists all five values.
     */
    override public fun toString(): String =
            "ActionAWellTripsFragmentToAWellTripDetailsFragment(label=${this.label}, " +
            "subTitle=${this.subTitle}, wellId=${this.wellId}, tripTypeCode=${this.tripTypeCode}, " +
            "tripId=${this.tripId})"
}
