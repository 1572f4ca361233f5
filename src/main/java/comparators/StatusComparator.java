package comparators;

import com.belvilin.rigvision.data.AWellAlertsItem;
import com.belvilin.rigvision.viewmodels.AAlertsViewModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The alerts list's status order under a made-up comparator class (id 1): a well status sorts by
 * the wellStatusOrder of the view model's first well alerts item with that status, a status with
 * no item first (as compareBy).
 */
public final class StatusComparator implements Comparator<String> {
    public final AAlertsViewModel viewModel;
    public final int id;

    public StatusComparator(AAlertsViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public int compare(String first, String second) {
        return ComparisonsKt.compareValues(statusOrder(first), statusOrder(second));
    }

    private Integer statusOrder(String status) {
        for (AWellAlertsItem item : viewModel.getWellAlertsItems()) {
            if (item.getWellStatus().equals(status)) {
                return item.getWellStatusOrder();
            }
        }
        return null;
    }
}
