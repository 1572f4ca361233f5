/*
 * Callback bound to the track edit fragment and its NavController, with kind choosing between two
 * roles. Any non-zero kind handles back presses. It leaves at once when nothing changed or the
 * changes were saved, and otherwise opens a dialog. Kind 0 takes a Boolean; when it is true and a
 * save has set componentInjected, it resets state, refreshes the chart and pops back.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.belvilin.rigvision.data.ARalmeTix;
import com.belvilin.rigvision.data.ARalmeTixConfig;
import com.belvilin.rigvision.data.ARalmeTixConfigTrack;
import com.belvilin.rigvision.ui.ARalmeTixConfigTrackEditFragment;
import com.belvilin.rigvision.viewmodels.ARalmeTixConfigTrackViewModel;
import com.belvilin.rigvision.viewmodels.ARalmeTixViewModel;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RalmeTixBackLambda extends Lambda implements Function1 {
    public final int kind;
    public final ARalmeTixConfigTrackEditFragment fragment;
    public final NavController navController;

    public RalmeTixBackLambda(final ARalmeTixConfigTrackEditFragment aRalmeTixConfigTrackEditFragment, final NavController navHostController, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = aRalmeTixConfigTrackEditFragment;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(final Object p1) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) p1, "$this$addCallback");
            final ARalmeTixConfigTrackViewModel viewModel = fragment.getViewModel();
            final var editedTrack = viewModel.track;
            final Object currentValue = editedTrack.d();
            final var ralmeTix = (ARalmeTix) viewModel.ralmeTix.d();
            ARalmeTixConfig config;
            List<ARalmeTixConfigTrack> tracks;
            final ARalmeTixConfigTrack track;
            // A null ralmeTix, config or track list, or an index outside the list through
            // getOrNull, leaves track null. An edited value of null then counts as unchanged.
            if (ralmeTix != null && (config = ralmeTix.getConfig()) != null && (tracks = config.getTracks()) != null) {
                track = CollectionsKt.getOrNull(tracks, viewModel.trackIndex);
            } else {
                track = null;
            }
            if (Intrinsics.areEqual(currentValue, track)) {
                final Object computingLevel = viewModel.scale.d();
                final var editedValue = (ARalmeTixConfigTrack) editedTrack.d();
                // Both the track and its scale must match to skip the dialog; a null edited track
                // compares its scale as null.
                if (Intrinsics.areEqual(computingLevel, editedValue != null ? editedValue.getScale() : null)) {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }
            }
            // With unsaved edits, the builder gets TrackEditDialogClickListener for the fragment
            // and DialogPopBackListener for the controller, and this call returns without popping.
            // With saved edits it pops directly.
            if (!viewModel.changesSaved) {
                final var context = fragment.requireContext();
                final var builder = new x1.b_2(context, 2132083026);
                builder.w(2132017736);
                builder.r(2132017735);
                final var dialog = new TrackEditDialogClickListener(fragment, 3);
                builder.u(2132017431, dialog);
                final var listener = new DialogPopBackListener(navController, 2);
                builder.s(2132017439, listener);
                builder.q();
                return Unit.INSTANCE;
            }
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        final var value = (Boolean) p1;
        Intrinsics.checkNotNull(value);
        // Only a true value with the flag set does anything. The flag is cleared first, so a
        // repeated true is ignored.
        if (value) {
            if (fragment.componentInjected) {
                fragment.componentInjected = false;
                ((AWellDataCacheViewModel) fragment.wellDataCacheViewModelLazy.getValue()).dataReloaded.k(Boolean.FALSE);
                ((ARalmeTixViewModel) fragment.ralmeTixViewModelLazy.getValue()).refreshChart();
                final var navArgs = fragment.navArgsLazy.getValue();
                // When returnToChart is false the stack is popped twice, one entry more than when
                // it is true.
                if (!((RalmeTixTrackEditArgs) navArgs).returnToChart) {
                    navController.popBackStack();
                }
                navController.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
