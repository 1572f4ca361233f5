/*
 * Runs after the chart script has been evaluated and syncs the toggle buttons and the visible
 * chart set with the view model's showPie value. True checks the secondary button and shows the
 * pie charts. False checks the primary button and shows the bar charts. Null changes nothing, and
 * the script's result string is not used.
 */
package app.ui.handlers;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.databinding.RigActivitySummaryBindingImpl;
import com.belvilin.rigvision.ui.ARigActivityChartsFragment;

public final class ChartsValueCallback implements ValueCallback {
    public final ARigActivityChartsFragment fragment;
    public final RigActivitySummaryBindingImpl binding;
    public final WebView webView;

    public ChartsValueCallback(ARigActivityChartsFragment aRigActivityChartsFragment, RigActivitySummaryBindingImpl rigActivitySummaryBindingImpl, WebView webView) {
        this.fragment = aRigActivityChartsFragment;
        this.binding = rigActivitySummaryBindingImpl;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        ARigActivityChartsFragment aRigActivityChartsFragment = this.fragment;
        WebView webView = this.webView;
        Boolean bool = (Boolean) aRigActivityChartsFragment.getSummaryViewModel().showPie.getValue();
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            RigActivitySummaryBindingImpl rigActivitySummaryBindingImpl = this.binding;
            if (booleanValue) {
                rigActivitySummaryBindingImpl.mToggleGroup.check(rigActivitySummaryBindingImpl.mSecondaryButton.getId());
                // The show and hide functions come from the script ChartsWebViewClient evaluates,
                // so this works only after that evaluation has finished.
                webView.evaluateJavascript("showPieCharts();hideBarCharts();", new ReloadCallback(1));
            } else {
                rigActivitySummaryBindingImpl.mToggleGroup.check(rigActivitySummaryBindingImpl.mPrimaryButton.getId());
                webView.evaluateJavascript("showBarCharts();hidePieCharts();", new ReloadCallback(1));
            }
        }
    }
}
