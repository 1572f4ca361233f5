/*
 * Adds no views or behaviour to the well dashboard binding it extends; it only exposes that base's
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The well dashboard's binding (fragment_well_data: WellInfoBinding2, databinding.WellDataBinding)
 * under the name its list observers take it by.
 */
public abstract class FragmentStripChartsLayoutBinding extends databinding.WellDataBinding {
    /**
     * Twenty arguments: the tab buttons arrive as included ImageTextBinding objects rather than
     * views, interleaved with plain views, and rootView is separate from root.
     */
    public FragmentStripChartsLayoutBinding(Object component, View root, ImageTextBinding firstTabButton, ImageTextBinding secondTabButton, ImageTextBinding thirdTabButton, ProgressBar loadingBar, ImageTextBinding fourthTabButton, ImageTextBinding fifthTabButton, SwipeRefreshLayout refreshLayout, ListProgressBinding sectionHeader, ImageButton refreshButton, TextView statusText, ImageTextBinding sixthTabButton, ImageTextBinding seventhTabButton, ListProgressBinding sectionHeader2, ImageButton refreshButton2, TextView statusText2, ImageTextBinding eighthTabButton, ImageTextBinding ninthTabButton, View rootView) {
        // Passes all of them on unchanged; the order must match the base because several
        // neighbours share a type.
        super(component, root, firstTabButton, secondTabButton, thirdTabButton, loadingBar, fourthTabButton, fifthTabButton, refreshLayout, sectionHeader, refreshButton, statusText, sixthTabButton, seventhTabButton, sectionHeader2, refreshButton2, statusText2, eighthTabButton, ninthTabButton, rootView);
    }
}
