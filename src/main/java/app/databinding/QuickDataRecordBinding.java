/*
 * Abstract binding base holding four TextViews and the current AQuickDataViewRecord. Subclasses
 * decide how setRecord formats the record, and bindRecord only forwards to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingBase;

import com.belvilin.rigvision.data.AQuickDataViewRecord;

public abstract class QuickDataRecordBinding extends BindingBase {
   public final TextView mAzimuthView;
   public final TextView mBitDepthView;
   public final TextView mDirectionView;
   public final TextView mInclinationView;
   public AQuickDataViewRecord mRecord;

   public QuickDataRecordBinding(Object bindingComponent, View root, TextView azimuthView, TextView bitDepthView, TextView directionView, TextView inclinationView) {
      super(0, root, bindingComponent);
      this.mAzimuthView = azimuthView;
      this.mBitDepthView = bitDepthView;
      this.mDirectionView = directionView;
      this.mInclinationView = inclinationView;
   }

   /**
    * QuickDataDetailBinding implements this by storing the record, setting dirty bit 0x1 and
    * requesting a rebind.
    */
   public abstract void setRecord(AQuickDataViewRecord record);

   /** setRecord, under the name the toolface screen calls. */
   public void bindRecord(AQuickDataViewRecord record) {
      setRecord(record);
   }
}
