/*
 * Passes items from one ItemCallback to another: accept checks that each item has the type picked
 * by kind, then hands the same object to target.
 */
package app.databinding;

import app.adapter.ItemCallback;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.AIadcWell;
import com.belvilin.rigvision.data.AIadcWellReport;
import com.belvilin.rigvision.data.AWellTrip;

public final class AlertWellForwarder implements ItemCallback {
   public ItemCallback target;
   public final int kind;

   public AlertWellForwarder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object item) {
      // kind 0 expects AAlertsListItem, 1 AIadcWell, 2 AIadcWellReport, 3 String, and any other
      // value AWellTrip. A wrong type throws ClassCastException, and a null item passes the cast.
      // target is public and not final, so it must be assigned before the first call.
      switch (this.kind) {
         case 0:
            AAlertsListItem alert = (AAlertsListItem) item;
            this.target.accept(alert);
            return;
         case 1:
            AIadcWell well = (AIadcWell) item;
            this.target.accept(well);
            return;
         case 2:
            AIadcWellReport report = (AIadcWellReport) item;
            this.target.accept(report);
            return;
         case 3:
            String text = (String) item;
            this.target.accept(text);
            return;
         default:
            AWellTrip trip = (AWellTrip) item;
            this.target.accept(trip);
            return;
      }
   }
}
