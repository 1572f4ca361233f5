/*
 * Formats one AQuickDataViewRecord into four TextViews. setRecord stores the record and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings turns either one into a full reformat. Bit
 * depth and direction are primitives formatted through string resources. Inclination and azimuth
 * may be null, and then a fixed placeholder string is shown instead of a number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;

import com.belvilin.rigvision.data.AQuickDataViewRecord;

public final class QuickDataDetailBinding extends QuickDataRecordBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Maps five view ids to slots 5–9. The constructor takes its four TextViews directly.
      QuickDataDetailBinding.sViewsWithIds.put(2131361948, 5);
      QuickDataDetailBinding.sViewsWithIds.put(2131361945, 6);
      QuickDataDetailBinding.sViewsWithIds.put(2131362120, 7);
      QuickDataDetailBinding.sViewsWithIds.put(2131362251, 8);
      QuickDataDetailBinding.sViewsWithIds.put(2131361938, 9);
   }

   public QuickDataDetailBinding(Object bindingComponent, View root, TextView azimuthView, TextView bitDepthView, TextView directionView, TextView inclinationView) {
      super(bindingComponent, root, azimuthView, bitDepthView, directionView, inclinationView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AQuickDataViewRecord record = this.mRecord;
      // Mask 3 covers both the record bit and the invalidate bit. Nothing here is observed, so
      // these two bits are the only triggers.
      long recordDirty = dirtyFlags & 3L;
      Double inclination;
      Double azimuth;
      String bitDepthText;
      String directionText;
      boolean inclinationMissing;
      boolean azimuthMissing;
      if(recordDirty != 0L) {
         double bitDepth;
         double direction;
         if(record != null) {
            inclination = record.getInclination();
            azimuth = record.getAzimuth();
            bitDepth = record.getBitDepth();
            direction = record.getDirection();
         }
         else {
            // With no record, bit depth and direction show as 0.0 and both optional values take
            // the placeholder.
            bitDepth = 0.0;
            direction = 0.0;
            inclination = null;
            azimuth = null;
         }

         inclinationMissing = inclination == null;
         azimuthMissing = azimuth == null;
         bitDepthText = this.mBitDepthView.getResources().getString(2132017817, Double.valueOf(bitDepth));
         directionText = this.mDirectionView.getResources().getString(2132017816, Double.valueOf(direction));
         if(recordDirty != 0L) {
            // These bits are local only: 0x8 marks inclination missing and 0x4 present, 0x20 marks
            // azimuth missing and 0x10 present. They decide which format call below runs and never
            // reach mDirtyFlags.
            if(inclinationMissing) {
               dirtyFlags |= 8L;
            }
            else {
               dirtyFlags |= 4L;
            }
         }

         if((dirtyFlags & 3L) != 0L) {
            if(azimuthMissing) {
               dirtyFlags |= 0x20L;
            }
            else {
               dirtyFlags |= 0x10L;
            }
         }
      }
      else {
         inclinationMissing = false;
         azimuthMissing = false;
         bitDepthText = null;
         directionText = null;
         inclination = null;
         azimuth = null;
      }

      // Only present values are formatted, so a null Double is never passed as a format argument.
      // Example: inclination null and azimuth 12.5 set 0x8 and 0x10, so azimuth is formatted and
      // inclination takes the no-argument placeholder resource.
      String azimuthValue = (dirtyFlags & 0x10L) != 0L ? this.mAzimuthView.getResources().getString(2132017816, azimuth) : null;
      String inclinationValue = (dirtyFlags & 4L) != 0L ? this.mInclinationView.getResources().getString(2132017816, inclination) : null;
      long bindDirty = dirtyFlags & 3L;
      String azimuthText;
      String inclinationText;
      if(bindDirty != 0L) {
         inclinationText = inclinationMissing ? this.mInclinationView.getResources().getString(2132017815) : inclinationValue;
         azimuthText = azimuthMissing ? this.mAzimuthView.getResources().getString(2132017815) : azimuthValue;
      }
      else {
         inclinationText = null;
         azimuthText = null;
      }

      // All four views are written together whenever the record bit or the invalidate bit was set.
      if(bindDirty != 0L) {
         BindingAdapters.setText(this.mAzimuthView, azimuthText);
         BindingAdapters.setText(this.mBitDepthView, bitDepthText);
         BindingAdapters.setText(this.mDirectionView, directionText);
         BindingAdapters.setText(this.mInclinationView, inclinationText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(Object sender, int localFieldId, int fieldId) {
      return false;
   }

   /**
    * Stores the record, sets bit 0x1 under the lock, notifies property 15 and requests a rebind.
    */
   @Override
   public final void setRecord(AQuickDataViewRecord record) {
      this.mRecord = record;
      synchronized(this) {
         this.mDirtyFlags |= 1;
      }

      this.notifyPropertyChanged(15);
      this.requestRebind();
   }
}
