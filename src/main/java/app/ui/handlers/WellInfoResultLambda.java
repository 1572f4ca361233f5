/*
 * One Function1 with three uses chosen by mode. Mode 0 takes a load-result flag and, on an
 * explicit false, creates an error dialog from the error_loading_data and no_data_available
 * strings that an outside touch cannot cancel. Mode 1 caches a received string in the wells view
 * model under the current well id. Any other mode logs a received exception with a localized
 * prefix and sets the view model's errorLive to null.
 */
package app.ui.handlers;

import android.content.Context;
import app.logging.Logger;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AWellInfoFragment;
import com.belvilin.rigvision.viewmodels.AWellsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WellInfoResultLambda extends Lambda implements Function1 {
    public final AWellInfoFragment fragment;
    public final int mode;

    public WellInfoResultLambda(AWellInfoFragment aWellInfoFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = aWellInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Null means no result yet, so only false opens the dialog.
                if (bool != null && !bool.booleanValue()) {
                    AWellInfoFragment aWellInfoFragment = this.fragment;
                    x1.b_2 builder = new x1.b_2(aWellInfoFragment.requireContext(), R.style.ErrorDialogTheme);
                    builder.w(R.string.error_loading_data);
                    builder.r(R.string.no_data_available);
                    builder.u(R.string.ok, new DialogClickListener(aWellInfoFragment, 3));
                    builder.q().setCanceledOnTouchOutside(false);
                }
                break;
            case 1:
                String str = (String) obj;
                AWellInfoFragment aWellInfoFragment2 = this.fragment;
                int i = aWellInfoFragment2.getViewModel().wellId;
                // Ids of 0 or below and empty strings are not cached. A null string is not
                // skipped: checkNotNull throws instead.
                if (i > 0) {
                    Intrinsics.checkNotNull(str);
                    if (str.length() > 0) {
                        ((AWellsViewModel) aWellInfoFragment2.wellsViewModelLazy.getValue()).cache.put(Integer.valueOf(i), str);
                    }
                }
                break;
            default:
                Exception exception2 = (Exception) obj;
                // A null exception or a fragment with no context skips both the logging and the
                // errorLive reset.
                if (exception2 != null) {
                    AWellInfoFragment aWellInfoFragment3 = this.fragment;
                    Context context = aWellInfoFragment3.getContext();
                    if (context != null) {
                        String str2 = context.getString(R.string.error_getting_details);
                        // The exception message is appended straight after the localized prefix,
                        // with no separator added here.
                        String str3 = str2 + exception2.getMessage();
                        if (Logger.isLoggable()) {
                            Logger.get().log(str3, exception2);
                        }
                        // errorLive is set to null only on this path, after the error has been
                        // handled.
                        aWellInfoFragment3.getViewModel().errorLive.setValue(null);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
