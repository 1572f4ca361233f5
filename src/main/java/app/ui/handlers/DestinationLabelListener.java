package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding.MainWellActivityBinding;
import com.belvilin.rigvision.R;
import com.belvilin.rigvision.ui.AMainWellActivity;
import kotlin.jvm.internal.Intrinsics;
import o0.C_2;
import o0.H_2;
import o0.q_2;

/**
 * Listener that updates the toolbar title and subtitle when the navigation destination
 * changes, and shows/hides the bottom navigation bar based on the destination.
 *
 * @param binding    The activity's data binding instance, used to toggle bottom nav visibility.
 * @param titleView  The toolbar TextView to update with the destination label.
 * @param subtitleView The toolbar TextView to update with the destination subtitle.
 */
public final class DestinationLabelListener implements q_2 {

    public final MainWellActivityBinding binding;
    public final TextView titleView;
    public final TextView subtitleView;

    public DestinationLabelListener(MainWellActivityBinding binding, TextView titleView, TextView subtitleView) {
        this.binding = binding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // o0.q_2
    public final void a(H_2 navController, C_2 destination, Bundle bundle) {
        CharSequence charSequence;
        int i = AMainWellActivity.defaultTabIndex;
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.o;
        MainWellActivityBinding binding = this.binding;
        // The bottom navigation is visible (0) only on the depth, time and fault destinations.
        // Every other destination sets it to 8, GONE.
        if (destinationId == R.id.bottomSideNavDepthFragment || destinationId == R.id.bottomSideNavTimeFragment || destinationId == R.id.bottomSideNavFaultFragment) {
            View view = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(view, "bottomNavigation");
            view.setVisibility(0);
        } else {
            View view2 = binding.bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(view2, "bottomNavigation");
            view2.setVisibility(8);
        }
        // A "label" string in the arguments overrides destination.k. A null bundle, or a missing
        // or null "label", falls back to destination.k.
        if (bundle == null || (charSequence = bundle.getString("label", null)) == null) {
            charSequence = destination.k;
        }
        this.titleView.setText(charSequence);
        // With no bundle or no "subTitle" string the subtitle is hidden. An empty string still
        // makes it visible, with empty text.
        String string = bundle != null ? bundle.getString("subTitle", null) : null;
        TextView textView = this.subtitleView;
        if (string == null) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            textView.setText(string);
        }
    }
}
