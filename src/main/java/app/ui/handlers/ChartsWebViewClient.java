/*
 * Once the charts page finishes loading, builds one JavaScript program from the fragment's
 * tabTitles and localized strings and evaluates it in the page. The program declares two data
 * tables: a bar table with per-row colour and annotation columns, and a plain pie table. It also
 * holds four drawing functions (portrait and landscape, for bar and pie), show/hide helpers and a
 * function that sizes the bar containers by item count. It loads the Google Charts corechart
 * package and registers the four drawing functions as load callbacks. A ChartsValueCallback then
 * chooses which chart set is visible.
 */
package app.ui.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.databinding.RigActivitySummaryBindingImpl;
import app.text.ConcatUtils;
import app.text.MathInterpolation;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.ARigActivitySummaryItem;
import com.belvilin.rigvision.ui.ARigActivityChartsFragment;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChartsWebViewClient extends WebViewClient {
    public final ARigActivityChartsFragment fragment;
    public final RigActivitySummaryBindingImpl binding;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public ChartsWebViewClient(ARigActivityChartsFragment aRigActivityChartsFragment, RigActivitySummaryBindingImpl rigActivitySummaryBindingImpl) {
        this.fragment = aRigActivityChartsFragment;
        this.binding = rigActivitySummaryBindingImpl;
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null code or text passes through, and StringBuilder then appends it as the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; doing it later would also double the backslashes added
        // for quotes and line breaks. Example: it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // A null WebView skips everything, so no script is evaluated.
        if (webView != null) {
            ARigActivityChartsFragment aRigActivityChartsFragment = this.fragment;
            StringBuilder sb = new StringBuilder();
            // The pie table starts with a header row holding the localized activity and hours
            // labels.
            sb.append("\n            [['");
            sb.append(aRigActivityChartsFragment.getString(R.string.activity));
            sb.append("',\n            '");
            sb.append(aRigActivityChartsFragment.getString(R.string.hours));
            sb.append("'],\n        ");
            String string = sb.toString();
            ArrayList arrayList = aRigActivityChartsFragment.tabTitles;
            // A null tabTitles adds no rows, so the table holds only its header.
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                // Each item adds a row of the form ['code.subcode text',hours]. For example, code
                // A, subcode 2, text Drilling and 5.5 hours give ['A.2 Drilling',5.5],. JavaScript
                // array literals accept the trailing comma left after the last row.
                while (it.hasNext()) {
                    ARigActivitySummaryItem ARigActivitySummaryItem = (ARigActivitySummaryItem) it.next();
                    String activityCode = ARigActivitySummaryItem.getActivityCode();
                    int activitySubCode = ARigActivitySummaryItem.getActivitySubCode();
                    String activityCodeText = ARigActivitySummaryItem.getActivityCodeText();
                    // The double is appended through Java's Double.toString, so 5 hours prints as
                    // 5.0, and very small or large values use exponent form such as 1.0E-4, which
                    // JavaScript also parses.
                    double hours = ARigActivitySummaryItem.getHours();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("['");
                    sb2.append(escapeJs(activityCode));
                    sb2.append(".");
                    sb2.append(activitySubCode);
                    sb2.append(" ");
                    sb2.append(escapeJs(activityCodeText));
                    sb2.append("',");
                    sb2.append(hours);
                    sb2.append("],");
                    string = string + sb2.toString();
                }
            }
            // The closing bracket ends the outer array that the header opened.
            String pieData = string + "]";
            StringBuilder sb3 = new StringBuilder();
            sb3.append("\n            [['");
            sb3.append(aRigActivityChartsFragment.getString(R.string.activity));
            sb3.append("',\n            '");
            sb3.append(aRigActivityChartsFragment.getString(R.string.hours));
            // The bar header adds style and annotation role columns, so every bar row must carry
            // four values.
            sb3.append("',\n            {role: 'style'},\n            { role: 'annotation' }],\n        ");
            String trimIndent2 = W3.f_2.O(sb3.toString());
            ArrayList arrayList2 = aRigActivityChartsFragment.tabTitles;
            if (arrayList2 != null) {
                // i counts rows from 0 and only picks the alternating colour.
                int i = 0;
                for (Object obj : arrayList2) {
                    int i2 = i + 1;
                    if (i >= 0) {
                        ARigActivitySummaryItem ARigActivitySummaryItem2 = (ARigActivitySummaryItem) obj;
                        // Even rows get the darker orange and odd rows the lighter, so rows 0, 1
                        // and 2 use green values 149, 185 and 149.
                        String str4 = i % 2 == 0 ? "'color: rgb(255, 149, 0)'" : "'color: rgb(255, 185, 40)'";
                        String activityCode2 = ARigActivitySummaryItem2.getActivityCode();
                        int activitySubCode2 = ARigActivitySummaryItem2.getActivitySubCode();
                        String activityCodeText2 = ARigActivitySummaryItem2.getActivityCodeText();
                        double hours2 = ARigActivitySummaryItem2.getHours();
                        double hours3 = ARigActivitySummaryItem2.getHours();
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("['");
                        sb4.append(escapeJs(activityCode2));
                        sb4.append(".");
                        sb4.append(activitySubCode2);
                        sb4.append(" ");
                        sb4.append(escapeJs(activityCodeText2));
                        sb4.append("',");
                        // Hours appears twice: once as the bar value and once as its annotation
                        // label. Example row: ['A.2 Drilling',5.5,'color: rgb(255, 149, 0)',5.5],
                        sb4.append(hours2);
                        sb4.append(",");
                        sb4.append(str4);
                        sb4.append(",");
                        sb4.append(hours3);
                        sb4.append("],");
                        trimIndent2 = trimIndent2 + sb4.toString();
                        i = i2;
                    } else {
                        B3.m_2.m0();
                        throw null;
                    }
                }
            }
            // With a null tabTitles this is the header alone.
            String barData = trimIndent2 + "]";
            // Declares both tables as let variables and queues the four draw functions to run
            // after corechart loads. setDivHeightBarchart is called here, before drawing, although
            // it is declared later in the same script. That works because JavaScript hoists
            // function declarations.
            String concat = MathInterpolation.concat("\n            let barChartData = ", barData, ";\n            let pieChartData = ", pieData, ";\n            setDivHeightBarchart()\n            google.charts.load('current', {'packages':['corechart']});\n            google.charts.setOnLoadCallback(drawBarChartPortrait);\n            google.charts.setOnLoadCallback(drawBarChartLandscape);\n            google.charts.setOnLoadCallback(drawPieChartPortrait);\n            google.charts.setOnLoadCallback(drawPieChartLandscape);\n        ");
            // Portrait pie chart: legend on top, chart area 90% wide by 50% high. The landscape
            // version below differs only in a right-hand legend, a 60% by 70% area and its element
            // id.
            String concat2 = ConcatUtils.concat("\n            function drawPieChartPortrait() {\n                var data = google.visualization.arrayToDataTable(pieChartData);\n                var options = {\n                    title: '", aRigActivityChartsFragment.getString(R.string.activities_by_hours), "',\n                    pieSliceText: 'value',\n                    backgroundColor: 'transparent',\n                    is3D: true,\n                    legend: {\n                        maxLines: 5,\n                        position: 'top',\n                        alignment: 'start',\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    chartArea: {\n                        width: \"90%\",\n                        height: \"50%\"\n                    },\n                    tooltip: {\n                        isHtml: false\n                    }\n                };\n                var chart = new google.visualization.PieChart(document.getElementById(\n                    'piechart_div_portrait'));\n                chart.draw(data, options);\n            }\n         ");
            String concat3 = ConcatUtils.concat("\n            function drawPieChartLandscape() {\n                var data = google.visualization.arrayToDataTable(pieChartData);\n                var options = {\n                    title: '", aRigActivityChartsFragment.getString(R.string.activities_by_hours), "',\n                    pieSliceText: 'value',\n                    backgroundColor: 'transparent',\n                    is3D: true,\n                    legend: {\n                        maxLines: 5,\n                        position: 'right',\n                        alignment: 'start',\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    chartArea: {\n                        height: \"70%\",\n                        width: \"60%\"\n                    },\n                    tooltip: {\n                        isHtml: false\n                    }\n                };\n                var chart = new google.visualization.PieChart(document\n                    .getElementById('piechart_div_landscape'));\n                chart.draw(data, options);\n            }\n        ");
            // The portrait and landscape bar functions differ only in chartArea left (100 against
            // 175) and the element id. Both draw from barChartData with one orange series colour,
            // while the style column fills in each row's colour.
            String concat4 = ConcatUtils.concat("\n            function drawBarChartPortrait() {\n                var data = google.visualization.arrayToDataTable(barChartData);\n                var options = {\n                    title: '", aRigActivityChartsFragment.getString(R.string.activities_by_hours), "',\n                    backgroundColor: 'transparent',\n                    legend: {\n                        textStyle: {\n                            fontSize: 11\n                        },\n                        position: \"top\"\n                    },\n                    chartArea: {\n                        width: \"65%\",\n                        height: \"90%\",\n                        left: 100,\n                        top: 60\n                    },\n                    vAxis: {\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    hAxis: {\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    bar: {\n                        groupWidth: \"80%\"\n                    },\n                    colors: ['#ff9500']\n                };\n                var chart = new google.visualization.BarChart(document.getElementById(\n                    'barchart_div_portrait'));\n                chart.draw(data, options);\n            }\n        ");
            String concat5 = ConcatUtils.concat("\n            function drawBarChartLandscape() {\n                var data = google.visualization.arrayToDataTable(barChartData);\n                var options = {\n                    title: '", aRigActivityChartsFragment.getString(R.string.activities_by_hours), "',\n                    backgroundColor: 'transparent',\n                    legend: {\n                        textStyle: {\n                            fontSize: 11\n                        },\n                        position: \"top\"\n                    },\n                    chartArea: {\n                        width: \"65%\",\n                        height: \"90%\",\n                        left: 175,\n                        top: 60\n                    },\n                    vAxis: {\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    hAxis: {\n                        textStyle: {\n                            fontSize: 12\n                        }\n                    },\n                    bar: {\n                        groupWidth: \"80%\"\n                    },\n                    colors: ['#ff9500']\n                };\n                var chart = new google.visualization.BarChart(document.getElementById(\n                    'barchart_div_landscape'));\n                chart.draw(data, options);\n            }\n        ");
            ArrayList arrayList3 = aRigActivityChartsFragment.tabTitles;
            // Height grows with the item count, 50 per item: 4 items give "200px". A null tabTitles
            // falls back to "80%".
            String sizeInPixel = arrayList3 != null ? (arrayList3.size() * 50) + "px" : null;
            if (sizeInPixel == null) {
                sizeInPixel = "80%";
            }
            // The value is written between double quotes, so the script assigns a CSS string such
            // as 200px or 80% to both bar containers.
            String concat6 = MathInterpolation.concat("\n            function setDivHeightBarchart() {\n                document.getElementById(\"barchart_div_portrait\").style.height =\n                    \"", sizeInPixel, "\"\n                document.getElementById(\"barchart_div_landscape\").style.height =\n                    \"", sizeInPixel, "\"\n            }\n        ");
            // The parts are joined in order: setup, pie portrait, pie landscape, bar portrait, bar
            // landscape, show/hide helpers, then the height function. They all sit in one script,
            // so the calls in the setup block can reach the functions defined after it.
            StringBuilder sb5 = new StringBuilder();
            sb5.append("\n            ");
            sb5.append(concat);
            sb5.append("\n            ");
            sb5.append(concat2);
            sb5.append("\n            ");
            MathInterpolation.appendTo(sb5, concat3, "\n            ", concat4, "\n            ");
            sb5.append(concat5);
            // The helpers switch the pie and bar containers between display none and flex;
            // ChartsValueCallback calls them to pick the visible set.
            sb5.append("\n            \n            function hidePieCharts() {\n                document.getElementById(\"inner-container-pie-charts\").style.display = \"none\"\n             }\n             function hideBarCharts() {\n                document.getElementById(\"inner-container-bar-charts\").style.display = \"none\"\n             }\n             function showPieCharts() {\n               document.getElementById(\"inner-container-pie-charts\").style.display = \"flex\"\n             }\n             function showBarCharts() {\n               document.getElementById(\"inner-container-bar-charts\").style.display = \"flex\"\n             }\n        \n            ");
            sb5.append(concat6);
            sb5.append("\n        ");
            // The callback runs once this script has been evaluated, so the show and hide
            // functions it calls exist by then.
            webView.evaluateJavascript(sb5.toString(), new ChartsValueCallback(aRigActivityChartsFragment, this.binding, webView));
        }
    }
}
