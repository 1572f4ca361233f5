/*
 * Holds five navigation arguments, built from a Bundle by fromBundle, with equals, hashCode and
 * toString over all five fields. fromBundle reads the keys in a fixed order: wellId, ralmeTixId,
 * label, subTitle, alertTimeStamp. It stops at the first problem with an IllegalArgumentException,
 * so the reported error is the earliest one in that order.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments read from a Bundle. wellId, label and subTitle are required. ralmeTixId
 * and alertTimeStamp fall back to an empty string when absent.
 */
public final class RalmeTixFragmentArgs implements NavArgs {
   /**
    * Read with getInt once its key check passes, so it has no null case.
    */
   public final int wellId;
   public final String label;
   public final String subTitle;
   public final String ralmeTixId;
   public final String alertTimeStamp;

   public RalmeTixFragmentArgs(int wellId, String label, String subTitle, String ralmeTixId, String alertTimeStamp) {
      this.wellId = wellId;
      this.label = label;
      this.subTitle = subTitle;
      this.ralmeTixId = ralmeTixId;
      this.alertTimeStamp = alertTimeStamp;
   }

   public static final RalmeTixFragmentArgs fromBundle(Bundle bundle) {
      // When this check fails nothing else is read, so a bundle missing wellId reports only that,
      // whatever else is absent.
      if(!b0.r_2.x(bundle, "bundle", RalmeTixFragmentArgs.class, "wellId")) {
         throw new IllegalArgumentException("Required argument \"wellId\" is missing and does not have an android:defaultValue");
      } else {
         int wellId = bundle.getInt("wellId");
         String ralmeTixId;
         // A present key holding null is rejected, while an absent key gives an empty string.
         if(bundle.containsKey("ralmeTixId")) {
            ralmeTixId = bundle.getString("ralmeTixId");
            if(ralmeTixId == null) {
               throw new IllegalArgumentException("Argument \"ralmeTixId\" is marked as non-null but was passed a null value.");
            }
         } else {
            // Example: a bundle with wellId 7, label "A" and subTitle "B" yields wellId 7, label
            // "A", subTitle "B", and empty ralmeTixId and alertTimeStamp.
            ralmeTixId = "";
         }

         // ralmeTixId is checked before label, so a null ralmeTixId is reported even when label is
         // also missing.
         if(!bundle.containsKey("label")) {
            throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
         } else {
            String label = bundle.getString("label");
            if(label == null) {
               throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
            } else if(!bundle.containsKey("subTitle")) {
               throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
            } else {
               String subTitle = bundle.getString("subTitle");
               if(subTitle == null) {
                  throw new IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.");
               } else {
                  String alertTimeStamp;
                  if(bundle.containsKey("alertTimeStamp")) {
                     alertTimeStamp = bundle.getString("alertTimeStamp");
                     if(alertTimeStamp == null) {
                        throw new IllegalArgumentException("Argument \"alertTimeStamp\" is marked as non-null but was passed a null value.");
                     }
                  } else {
                     // Same default as ralmeTixId when the key is absent.
                     alertTimeStamp = "";
                  }

                  // Every string reaching the constructor here is non-null.
                  return new RalmeTixFragmentArgs(wellId, label, subTitle, ralmeTixId, alertTimeStamp);
               }
            }
         }
      }
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof RalmeTixFragmentArgs)) {
         return false;
      } else {
         RalmeTixFragmentArgs other = (RalmeTixFragmentArgs)o;
         // Fields are compared in declaration order, and the first difference returns false;
         // Intrinsics.areEqual treats two nulls as equal.
         if(this.wellId != other.wellId) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.subTitle, other.subTitle)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.ralmeTixId, other.ralmeTixId)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.alertTimeStamp, other.alertTimeStamp);
         }
      }
   }

   public int hashCode() {
      int hash = b0.r_2.h(b0.r_2.h(b0.r_2.h(Integer.hashCode(this.wellId) * 31, 31, this.label), 31, this.subTitle), 31, this.ralmeTixId);
      // alertTimeStamp's own String.hashCode is added last; fromBundle never gives it null.
      return hash + this.alertTimeStamp.hashCode();
   }

   public String toString() {
      // The output starts with ARalmeTixFragmentArgs(wellId= and lists each field in declaration
      // order.
      StringBuilder builder = new StringBuilder("ARalmeTixFragmentArgs(wellId=");
      builder.append(this.wellId);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", subTitle=");
      builder.append(this.subTitle);
      builder.append(", ralmeTixId=");
      builder.append(this.ralmeTixId);
      builder.append(", alertTimeStamp=");
      return C.a_2.n(builder, this.alertTimeStamp, ")");
   }
}
