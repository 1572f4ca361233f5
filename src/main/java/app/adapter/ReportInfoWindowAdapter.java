/*
 * Builds the contents of map marker info windows for reports. getInfoWindow returns null, so the
 * map keeps its default window frame and asks getInfoContents for the inner view. getInfoContents
 * inflates that view fresh on each call and fills it from the marker's title and snippet.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeTextBindingBase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.belvilin.rigvision.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ReportInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public final Context context;

    public ReportInfoWindowAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");

        LayoutInflater inflater = LayoutInflater.from(this.context);
        ThreeTextBindingBase binding = (ThreeTextBindingBase) DataBindingUtil.inflate(inflater, R.layout.view_map_marker, null, false);

        List<String> descriptionLines;
        String snippet = marker.getSnippet();
        if (snippet != null) {
            // The snippet is split on a blank line: the part before it fills the subtitle and the
            // next part fills the title. For example, "Rig 5", a blank line, then "Signed" gives
            // subtitle Rig 5 and title Signed. The snippet must contain the separator because
            // index 1 is read, and any parts after the second are ignored.
            descriptionLines = StringsKt.split(snippet, new String[]{"\n\n"}, false, 0);
        } else {
            descriptionLines = CollectionsKt.listOf(new String[]{"", ""});
        }

        binding.valueText.setText(marker.getTitle());
        binding.subtitleText.setText(descriptionLines.get(0));
        binding.titleText.setText(descriptionLines.get(1));

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        return null;
    }
}
