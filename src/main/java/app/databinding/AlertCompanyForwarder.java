/*
 * Passes items from one ItemCallback to another: accept checks that each item has the type picked
 * by kind, then hands the same object to target.
 */
package app.databinding;

import app.adapter.ItemCallback;
import com.belvilin.rigvision.data.AAlertsListItem;
import com.belvilin.rigvision.data.ACompany;
import com.belvilin.rigvision.data.AIadcWellReportDate;
import com.belvilin.rigvision.data.AWell;

public final class AlertCompanyForwarder implements ItemCallback {
   public ItemCallback target;
   public final int kind;

   public AlertCompanyForwarder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object item) {
      // kind 0 expects AAlertsListItem, 1 ACompany, 2 AIadcWellReportDate, 3 String, and any other
      // value AWell. A wrong type throws ClassCastException, and a null item passes the cast.
      // target is public and not final, so it must be assigned before the first call.
      switch (this.kind) {
         case 0:
            AAlertsListItem alert = (AAlertsListItem) item;
            this.target.accept(alert);
            return;
         case 1:
            ACompany company = (ACompany) item;
            this.target.accept(company);
            return;
         case 2:
            AIadcWellReportDate date = (AIadcWellReportDate) item;
            this.target.accept(date);
            return;
         case 3:
            String text = (String) item;
            this.target.accept(text);
            return;
         default:
            AWell well = (AWell) item;
            this.target.accept(well);
            return;
      }
   }
}
