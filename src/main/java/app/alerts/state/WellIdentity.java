package app.alerts.state;

// interface: WellIdentity
public interface WellIdentity {
   /**
    * Identity fields of a well; only the side track number is numeric.
    */
   String getWellNameAndNumber();

   String getWellName();

   String getRigName();

   String getRigLocation();

   String getWellNumber();

   int getSideTrackNumber();
}
