/*
 * Navigation action carrying a track index and a return-to-chart flag. It packs both into a Bundle
 * for the destination, and compares, hashes and prints by those two values.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class EditRalmeTixTrackConfigAction implements NavDirections {
   public final int trackIndex;
   public final boolean returnToChart;

   public EditRalmeTixTrackConfigAction(int trackIndex, boolean returnToChart) {
      this.trackIndex = trackIndex;
      this.returnToChart = returnToChart;
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // A new Bundle is built on each call, holding the two values under keys named after the
      // fields.
      arguments.putInt("trackIndex", this.trackIndex);
      arguments.putBoolean("returnToChart", this.returnToChart);
      return arguments;
   }

   @Override
   public int getActionId() {
      // The same constant for every instance, so equals and hashCode leave it out.
      return 2131362146;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof EditRalmeTixTrackConfigAction)) {
         return false;
      } else {
         EditRalmeTixTrackConfigAction other = (EditRalmeTixTrackConfigAction)o;
         if(this.trackIndex != other.trackIndex) {
            return false;
         } else {
            return this.returnToChart == other.returnToChart;
         }
      }
   }

   public int hashCode() {
      // Example: trackIndex 2 with returnToChart true gives 2 * 31 + 1 = 63; with false it gives
      // 62.
      int hash = Integer.hashCode(this.trackIndex) * 31;
      boolean returnToChart = this.returnToChart;
      int flag = returnToChart ? 1 : 0;
      if(returnToChart) {
         flag = 1;
      }

      return hash + flag;
   }

   public String toString() {
      // Example output: EditRalmeTixTrackConfigDirect(trackIndex=2, returnToChart=true).
      StringBuilder builder = new StringBuilder("EditRalmeTixTrackConfigDirect(trackIndex=");
      builder.append(this.trackIndex);
      builder.append(", returnToChart=");
      builder.append(this.returnToChart);
      builder.append(")");
      return builder.toString();
   }
}
