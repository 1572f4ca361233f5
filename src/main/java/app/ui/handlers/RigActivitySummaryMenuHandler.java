/*
 * One lambda class serves two callbacks of the rig activity summary fragment, picked by kind. Kind
 * 0 handles a menu item click and navigates to another destination, passing the well id, label and
 * a subtitle. Any other kind takes a Boolean and decides, from the hours in the view model's
 * current list, whether the fragment shows its status icon.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.belvilin.rigvision.data.ARigActivitySummaryItem;
import com.belvilin.rigvision.ui.ARigActivitySummaryFragment;
import com.belvilin.rigvision.viewmodels.ARigActivitySummaryViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.Intrinsics;

public final class RigActivitySummaryMenuHandler extends runtime.Lambda implements functions.Function1 {
    public final int kind;
    public final ARigActivitySummaryFragment fragment;

    public RigActivitySummaryMenuHandler(ARigActivitySummaryFragment aRigActivitySummaryFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = aRigActivitySummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ARigActivitySummaryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // Only the item with this one id is handled. Returning TRUE consumes the click;
                // FALSE lets other handlers process it.
                if (2131362569 == menuItem.getItemId()) {
                    androidx.navigation.NavController navController = bindings.BindingAdapters.findNavController(fragment);
                    RigActivitySummaryFragmentArgs args = (RigActivitySummaryFragmentArgs) fragment.stateDelegate.getValue();
                    String subTitle = fragment.getString(2132017673);
                    Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
                    int wellId = ((RigActivitySummaryFragmentArgs) fragment.stateDelegate.getValue()).wellId;
                    String label = args.label;
                    // Throws if the args carry a null label, so nothing is navigated with a
                    // missing label.
                    Intrinsics.checkNotNullParameter(label, "label");
                    navController.getClass();
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putInt("wellId", wellId);
                    bundle.putString("label", label);
                    bundle.putString("subTitle", subTitle);
                    navController.navigate(2131361874, bundle, null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                boolean hasData = ((Boolean) obj).booleanValue();
                // Work happens only when the flag is false. A null list from the view model leaves
                // the icon as it is.
                if (!hasData) {
                    ArrayList<ARigActivitySummaryItem> arrayList = (ArrayList<ARigActivitySummaryItem>) ((ARigActivitySummaryViewModel) fragment.summaryViewModelDelegate.getValue()).dataView.getValue();
                    if (arrayList != null) {
                        boolean anyNonZero;
                        // The icon is shown when the list is empty or no item has more than 0.0
                        // hours. Hours of 0.0 and 0.0 give showStatusIcon(true); 0.0 and 2.5 stop
                        // the scan at the second item and give false. Zero or negative hours count
                        // as no activity.
                        if (arrayList.size() > 0) {
                            Iterator<ARigActivitySummaryItem> iterator = arrayList.iterator();
                            anyNonZero = false;
                            while (iterator.hasNext()) {
                                if (((ARigActivitySummaryItem) iterator.next()).getHours() > 0.0) {
                                    anyNonZero = true;
                                    break;
                                }
                            }
                            ARigActivitySummaryFragment.showStatusIcon(fragment, !anyNonZero);
                        } else {
                            ARigActivitySummaryFragment.showStatusIcon(fragment, true);
                        }
                    }
                }
                return core.Unit.INSTANCE;
        }
    }
}
