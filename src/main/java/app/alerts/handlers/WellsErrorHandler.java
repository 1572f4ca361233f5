/*
 * Error callback for AIadcWellsViewModel: whatever the value of which, it casts the argument to
 * Throwable and posts false to isBusy, returning Unit.
 */
package app.alerts.handlers;

import com.belvilin.rigvision.viewmodels.AIadcWellsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WellsErrorHandler extends Lambda implements Function1 {
    public final AIadcWellsViewModel model;

    public final int which;

    public WellsErrorHandler(AIadcWellsViewModel model, int i) {
        super(1);
        this.which = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (which) {
            case 0:
                // An argument that is not a Throwable makes this cast throw before isBusy is
                // reset.
                Throwable cause = (Throwable) p1;
                model.isBusy().postValue(false);
                return Unit.INSTANCE;

            default:
                cause = (Throwable) p1;
                model.isBusy().postValue(false);
                return Unit.INSTANCE;
        }
    }
}
