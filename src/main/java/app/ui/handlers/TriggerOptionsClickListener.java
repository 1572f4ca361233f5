/*
 * Click listener that checks one button of the trigger radio group in the bound layout. Kind 0
 * checks filter_inside and any other kind checks filter_outside. RadioGroup.check unchecks the
 * other button and fires the group's checked-change listener, if one is set.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.AlertTypeBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerOptionsClickListener implements View.OnClickListener {
  /**
   * 0 picks the inside button; every other value picks the outside button.
   */
  public final int kind;
  public final AlertTypeBaseBinding binding;

  public TriggerOptionsClickListener(
      AlertTypeBaseBinding alertTypeBaseBinding, int i) {
    this.kind = i;
    this.binding = alertTypeBaseBinding;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        AlertTypeBaseBinding triggerOptionsBinding = this.binding;
        Intrinsics.checkNotNullParameter(triggerOptionsBinding, "$triggerOptionsBinding");
        triggerOptionsBinding.triggerRadioGroup.check(com.belvilin.rigvision.R.id.filter_inside);
        break;
      default:
        AlertTypeBaseBinding triggerOptionsBinding2 = this.binding;
        Intrinsics.checkNotNullParameter(triggerOptionsBinding2, "$triggerOptionsBinding");
        triggerOptionsBinding2.triggerRadioGroup.check(com.belvilin.rigvision.R.id.filter_outside);
        break;
    }
  }
}
