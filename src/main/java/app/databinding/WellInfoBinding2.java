/*
 * Holds the views of a well-info screen as final fields: nine ImageTextBinding tab buttons, two
 * ListProgressBinding section headers, two refresh buttons, two status texts, a loading bar, a
 * swipe-refresh layout and a root view. Three public fields typed AWellInfoViewModel,
 * ATextScreensViewModel and AStripChartsViewModel start null and are never set here. The
 * constructor only stores its arguments and passes 14, root and component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvilin.rigvision.viewmodels.AStripChartsViewModel;
import com.belvilin.rigvision.viewmodels.ATextScreensViewModel;
import com.belvilin.rigvision.viewmodels.AWellInfoViewModel;

import W.j_2;

public abstract class WellInfoBinding2 extends j_2 {
    public final ImageTextBinding eighthTabButton;
    public final ImageTextBinding fifthTabButton;
    public final ImageTextBinding firstTabButton;
    public final ImageTextBinding fourthTabButton;
    public final ProgressBar loadingBar;
    public final ImageTextBinding ninthTabButton;
    public final ImageButton refreshButton;
    public final ImageButton refreshButton2;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Kept apart from root: the constructor hands root only to the superclass and stores rootView
     * here.
     */
    public final View rootView;
    public final ListProgressBinding sectionHeader;
    public final ListProgressBinding sectionHeader2;
    public final ImageTextBinding secondTabButton;
    public final ImageTextBinding seventhTabButton;
    public final ImageTextBinding sixthTabButton;
    public final TextView statusText;
    public final TextView statusText2;
    public final ImageTextBinding thirdTabButton;
    /**
     * Unlike the final view fields, these can be replaced after construction.
     */
    public AWellInfoViewModel mWellInfoViewModel;
    public ATextScreensViewModel mTextScreensViewModel;
    public AStripChartsViewModel mStripChartsViewModel;

    /**
     * The parameters interleave the tab buttons with other views and do not follow the field
     * order. Nine share the ImageTextBinding type and two each share ListProgressBinding, ImageButton
     * and TextView, so a swapped argument still compiles.
     */
    public WellInfoBinding2(Object component, View root, ImageTextBinding firstTabButton, ImageTextBinding secondTabButton,
            ImageTextBinding thirdTabButton, ProgressBar loadingBar, ImageTextBinding fourthTabButton,
            ImageTextBinding fifthTabButton, SwipeRefreshLayout refreshLayout, ListProgressBinding sectionHeader,
            ImageButton refreshButton, TextView statusText, ImageTextBinding sixthTabButton,
            ImageTextBinding seventhTabButton, ListProgressBinding sectionHeader2, ImageButton refreshButton2,
            TextView statusText2, ImageTextBinding eighthTabButton, ImageTextBinding ninthTabButton, View rootView) {
        super(14, root, component);
        // The assignments follow parameter order rather than field order, so match each field by
        // name when adding a view.
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.thirdTabButton = thirdTabButton;
        this.loadingBar = loadingBar;
        this.fourthTabButton = fourthTabButton;
        this.fifthTabButton = fifthTabButton;
        this.refreshLayout = refreshLayout;
        this.sectionHeader = sectionHeader;
        this.refreshButton = refreshButton;
        this.statusText = statusText;
        this.sixthTabButton = sixthTabButton;
        this.seventhTabButton = seventhTabButton;
        this.sectionHeader2 = sectionHeader2;
        this.refreshButton2 = refreshButton2;
        this.statusText2 = statusText2;
        this.eighthTabButton = eighthTabButton;
        this.ninthTabButton = ninthTabButton;
        this.rootView = rootView;
    }
}
