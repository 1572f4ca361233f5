/*
 * Callback on a notifications list binding. Kind 0 stops the swipe refresh spinner when it gets
 * false. Any other kind reports inserted rows to the list adapter from a pair of numbers.
 */
package app.ui.handlers;

import app.databinding.NotificationsListBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function1 {
    public final int kind;
    public final NotificationsListBinding owner;

    public RefreshLambda(final NotificationsListBinding binding, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = binding;
    }

    @Override
    public final Object invoke(final Object p1) {
        if (kind != 0) {
            final var range = (Pair) p1;
            // A null pair or a missing adapter means no notification. The pair's first value is
            // the start position and its second is passed as the adapter's count argument.
            if (range != null) {
                final var adapter = owner.recyclerView.getAdapter();
                if (adapter != null) {
                    final var start = ((Number) range.getFirst()).intValue();
                    final var end = ((Number) range.getSecond()).intValue();
                    adapter.notifyItemRangeInserted(start, end);
                }
            }
        } else if (!(Boolean) p1) {
            final var swipeRefreshLayout = owner.refreshLayout;
            swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
