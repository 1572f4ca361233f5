/*
 * One-argument callback for the track edit screen that dispatches on kind over four untyped slots.
 * Kinds 0 and 1 map a TrackEditEvent or TrackSaveState to a small code by ordinal. That code then
 * shows one of the prepared alert dialogs, posts a delayed action or starts a data reload. Any
 * other kind handles a navigation back stack entry. The two constructors fill the slots in
 * different orders, so what a slot holds depends on the constructor and kind used.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.belvilin.rigvision.ui.ARalmeTixConfigTrackEditFragment;
import com.belvilin.rigvision.viewmodels.AWellDataCacheViewModel;

import java.util.List;

import app.alerts.handlers.TrackEditEvent;
import app.alerts.handlers.TrackSaveState;
import app.databinding.RalmeTixConfigTrackEditBinding;
import app.tasks.DelayedAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DialogActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;
    public final Object first;
    public final Object holder;
    public final Object dialog;

    /**
     * Always sets kind 1 and puts dialog1 in first, dialog2 in dialog and dialog3 in holder, the
     * slots the kind 1 branch casts to AlertDialog.
     */
    public DialogActionLambda(final AlertDialog dialog1, final ARalmeTixConfigTrackEditFragment fragment2, final AlertDialog dialog2, final AlertDialog dialog3) {
        super(1);
        kind = 1;
        first = dialog1;
        fragment = fragment2;
        this.dialog = dialog2;
        holder = dialog3;
    }

    /**
     * Generic constructor in which first2 lands in dialog and dialog1 lands in fragment. Callers
     * must pass values in the order their kind's branch casts them; for the default kind that
     * order is a BooleanRef, a NavController, a NavDestination and a Bundle.
     */
    public DialogActionLambda(final Object holder1, final Object first2, final Object dialog1, final Object holder2, final int kind) {
        super(1);
        this.kind = kind;
        first = holder1;
        dialog = first2;
        fragment = dialog1;
        holder = holder2;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (kind) {
            case 0: {
                final var page = (TrackEditEvent) p1;
                int n;
                // A null event yields -1, which matches no branch below, so nothing is shown.
                if (page == null) {
                    n = -1;
                } else {
                    // Ordinals are remapped: 2 gives 1 (show first), 3 gives 2 (show dialog with a
                    // message) and 1 gives 3 (delayed action). Ordinal 0 and any other value give
                    // 0, which does nothing.
                    switch (page.ordinal()) {
                        case 2:
                            n = 1;
                            break;
                        case 3:
                            n = 2;
                            break;
                        case 1:
                            n = 3;
                            break;
                        default:
                            n = 0;
                            break;
                    }
                }
                if (n == 1) {
                    final var firstDialog = (AlertDialog) first;
                    firstDialog.show();
                } else {
                    final var editFragment = (ARalmeTixConfigTrackEditFragment) fragment;
                    if (n == 2) {
                        final String message = editFragment.getString(2132017744);
                        final var alert = (AlertDialog) dialog;
                        alert.setMessage(message);
                        alert.show();
                    } else if (n == 3) {
                        final var binding = (RalmeTixConfigTrackEditBinding) holder;
                        // The action runs 200 ms later through the divider view's message queue,
                        // with both the binding and the fragment captured.
                        binding.dividerView.postDelayed(new DelayedAction(11, binding, editFragment), 200L);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final var trackEntryType = (TrackSaveState) p1;
                int n2;
                // Save states use the same scheme: ordinal 5 shows first, 2 sets the flag and
                // reloads, 3 shows a message with the track number and 4 shows holder. A null
                // state or any other ordinal does nothing.
                if (trackEntryType == null) {
                    n2 = -1;
                } else {
                    switch (trackEntryType.ordinal()) {
                        case 5:
                            n2 = 1;
                            break;
                        case 2:
                            n2 = 2;
                            break;
                        case 3:
                            n2 = 3;
                            break;
                        case 4:
                            n2 = 4;
                            break;
                        default:
                            n2 = 0;
                            break;
                    }
                }
                if (n2 != 1) {
                    final var fragment2 = (ARalmeTixConfigTrackEditFragment) fragment;
                    if (n2 == 2) {
                        // RalmeTixBackLambda's kind 0 handler reads this flag and clears it.
                        fragment2.componentInjected = true;
                        final var computingLevel = fragment2.wellDataCacheViewModelLazy.getValue();
                        ((AWellDataCacheViewModel) computingLevel).reloadData(false);
                    } else if (n2 != 3) {
                        if (n2 == 4) {
                            final var lastDialog = (AlertDialog) holder;
                            lastDialog.show();
                        }
                    } else {
                        // The message resource is formatted with the view model's trackNumber as
                        // its only argument.
                        final var trackEntryName = fragment2.getString(2132017724, Integer.valueOf(fragment2.getViewModel().trackNumber));
                        final var alert = (AlertDialog) dialog;
                        alert.setMessage(trackEntryName);
                        alert.show();
                    }
                } else {
                    final var firstDialog = (AlertDialog) first;
                    firstDialog.show();
                }
                return Unit.INSTANCE;
            }
            default: {
                final var entry = (NavBackStackEntry) p1;
                // Throws if the entry is null. Otherwise it marks the shared BooleanRef true, then
                // passes the destination, bundle, entry and an empty list to the controller's a
                // method.
                Intrinsics.checkNotNullParameter(entry, "it");
                final var flags = (Ref.BooleanRef) first;
                flags.element = true;
                final List<Object> emptyList = CollectionsKt.emptyList();
                ((NavController) dialog).a((NavDestination) fragment, (Bundle) holder, entry, emptyList);
                return Unit.INSTANCE;
            }
        }
    }
}
