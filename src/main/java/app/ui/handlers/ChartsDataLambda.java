/*
 * One lambda class with two behaviours chosen by mode. Mode 0 ignores its argument and reloads the
 * charts WebView when the summary view model reports the page as not ready. Any other mode takes a
 * list of summary items. If the list has items, it stores them on the fragment as tabTitles, sets
 * up the WebView and loads the bundled charts page. That page's ChartsWebViewClient then builds
 * the charts from the stored list.
 */
package app.ui.handlers;

import android.webkit.WebView;
import app.databinding.RigActivitySummaryBindingImpl;
import com.belvilin.rigvision.ui.ARigActivityChartsFragment;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChartsDataLambda extends Lambda implements Function1 {
    public final int mode;
    public final ARigActivityChartsFragment fragment;
    public final RigActivitySummaryBindingImpl binding;

    public ChartsDataLambda(ARigActivityChartsFragment aRigActivityChartsFragment, RigActivitySummaryBindingImpl rigActivitySummaryBindingImpl, int i) {
        super(1);
        this.mode = i;
        this.fragment = aRigActivityChartsFragment;
        this.binding = rigActivitySummaryBindingImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) fragment.getSummaryViewModel().pageReady.getValue();
                // A null value means no state yet, so only an explicit false triggers the reload.
                if (bool != null && !bool) {
                    binding.mWebView.evaluateJavascript("location.reload();", new ReloadCallback(0));
                    break;
                }
                break;
            default:
                ARigActivityChartsFragment aRigActivityChartsFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                // An empty list leaves tabTitles and the WebView as they were, so no page is
                // loaded.
                if (arrayList.size() > 0) {
                    aRigActivityChartsFragment.tabTitles = arrayList;
                    RigActivitySummaryBindingImpl rigActivitySummaryBindingImpl = this.binding;
                    rigActivitySummaryBindingImpl.mWebView.getSettings().setAllowFileAccess(false);
                    WebView webView = rigActivitySummaryBindingImpl.mWebView;
                    webView.getSettings().setJavaScriptEnabled(true);
                    // The client is installed before loadUrl so its onPageFinished handles this
                    // load and reads the tabTitles just stored.
                    webView.setWebViewClient(new ChartsWebViewClient(aRigActivityChartsFragment, rigActivitySummaryBindingImpl));
                    webView.loadUrl("file:///android_asset/charts.html");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
