/*
 * Keeps a second set of final fields that point at the same views the base binding receives, so
 * the dashboard can reach them by section and tile names. The constructor first hands all twenty
 * arguments to WellInfoBinding2 and then copies fourteen of them into these fields. The loading
 * bar, both status texts and rootView are held only by the base.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ImageTextBinding;
import app.databinding.ListProgressBinding;
import app.databinding.WellInfoBinding2;

/**
 * The well dashboard's binding (fragment_well_data, WellInfoBinding2) with its views also under the
 * names the dashboard screen uses: the strip chart and text screen sections with their create
 * buttons, the nine tiles and the pull-to-refresh layout.
 */
public abstract class WellDataBinding extends WellInfoBinding2 {
    /**
     * The first section passed (sectionHeader) becomes the strip chart section and the second
     * becomes the text screens section.
     */
    public final ListProgressBinding stripChartsSection;
    public final ListProgressBinding textScreensSection;
    /**
     * Taken from the refreshButton and refreshButton2 parameters.
     */
    public final ImageButton stripChartsButton;
    public final ImageButton textScreensButton;
    /**
     * Tiles one to nine follow the tab-button parameters by number, not by their place in the
     * argument list, where the loading bar and sections sit between them.
     */
    public final ImageTextBinding firstTile;
    public final ImageTextBinding secondTile;
    public final ImageTextBinding thirdTile;
    public final ImageTextBinding fourthTile;
    public final ImageTextBinding fifthTile;
    public final ImageTextBinding sixthTile;
    public final ImageTextBinding seventhTile;
    public final ImageTextBinding eighthTile;
    public final ImageTextBinding ninthTile;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The base arguments go on in the order received; since the nine tiles share one type, a
     * reordered call still compiles but swaps tiles.
     */
    public WellDataBinding(Object component, View root, ImageTextBinding firstTabButton, ImageTextBinding secondTabButton, ImageTextBinding thirdTabButton, ProgressBar loadingBar, ImageTextBinding fourthTabButton, ImageTextBinding fifthTabButton, SwipeRefreshLayout refreshLayout, ListProgressBinding sectionHeader, ImageButton refreshButton, TextView statusText, ImageTextBinding sixthTabButton, ImageTextBinding seventhTabButton, ListProgressBinding sectionHeader2, ImageButton refreshButton2, TextView statusText2, ImageTextBinding eighthTabButton, ImageTextBinding ninthTabButton, View rootView) {
        super(component, root, firstTabButton, secondTabButton, thirdTabButton, loadingBar, fourthTabButton, fifthTabButton, refreshLayout, sectionHeader, refreshButton, statusText, sixthTabButton, seventhTabButton, sectionHeader2, refreshButton2, statusText2, eighthTabButton, ninthTabButton, rootView);
        this.stripChartsSection = sectionHeader;
        this.textScreensSection = sectionHeader2;
        this.stripChartsButton = refreshButton;
        this.textScreensButton = refreshButton2;
        this.firstTile = firstTabButton;
        this.secondTile = secondTabButton;
        this.thirdTile = thirdTabButton;
        this.fourthTile = fourthTabButton;
        this.fifthTile = fifthTabButton;
        this.sixthTile = sixthTabButton;
        this.seventhTile = seventhTabButton;
        this.eighthTile = eighthTabButton;
        this.ninthTile = ninthTabButton;
        this.swipeRefresh = refreshLayout;
    }
}
