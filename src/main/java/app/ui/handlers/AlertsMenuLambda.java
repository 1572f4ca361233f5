/*
 * Kotlin one-argument callback bound to an alerts fragment, with kind choosing the behavior. Kind
 * 0 takes a Boolean and stores it in the fragment's refreshPending flag, which ScrollDispatcher
 * kind 0 checks before paging. Any other kind handles a menu item click.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.belvilin.rigvision.ui.AAlertsNotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertsMenuLambda extends Lambda implements Function1 {
    public final int kind;
    public final AAlertsNotificationsFragment fragment;

    public AlertsMenuLambda(final AAlertsNotificationsFragment aAlertsNotificationsFragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = aAlertsNotificationsFragment;
    }

    @Override
    public final Object invoke(final Object p1) {
        if (kind == 0) {
            final var value = (Boolean) p1;
            // A null Boolean throws here, so refreshPending is only ever set to a real true or
            // false.
            Intrinsics.checkNotNull(value);
            fragment.refreshPending = value;
            return Unit.INSTANCE;
        }
        final var item = (MenuItem) p1;
        Intrinsics.checkNotNullParameter(item, "item");
        final Boolean handled;
        // Only this menu id is consumed. It opens the report dates dialog with the view model's
        // current start and end offsets and returns TRUE; every other item returns FALSE.
        if (2131362340 == item.getItemId()) {
            final var rangeDialog = new WellReportDatesFragment(fragment.getViewModel().startOffset, fragment.getViewModel().endOffset);
            rangeDialog.show(this.fragment.getParentFragmentManager(), "D");
            handled = Boolean.TRUE;
        } else {
            handled = Boolean.FALSE;
        }
        return handled;
    }
}
