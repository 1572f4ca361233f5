/*
 * Scroll listener shared by several screens; kind picks the behavior and target holds the object
 * it works on. Kind 0 loads more alerts once the last row is fully visible. Kinds 1 and 2 move a
 * header or empty-state view against each vertical scroll step. Any other kind derives values from
 * the RecyclerView's scroll offsets and ranges and stores them on the u0.j_2 target.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.ui.AAlertsNotificationsFragment;
import com.belvilin.rigvision.viewmodels.AAlertsNotificationsViewModel;

import java.util.ArrayList;

import app.databinding.RigActivityHistoryBinding;
import app.databinding.WellTripDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDispatcher extends RecyclerView.OnScrollListener {
	public final int kind;
	public final Object target;

	public ScrollDispatcher(final Object holder, final int kind) {
		super();
		this.kind = kind;
		this.target = holder;
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
		LinearLayoutManager linearLayoutManager2;
		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				final var layoutManager = recyclerView.getLayoutManager();
				// Other layout managers are ignored, since the last completely visible position is
				// read from LinearLayoutManager.
				if (layoutManager instanceof LinearLayoutManager) {
					linearLayoutManager2 = (LinearLayoutManager) layoutManager;
				} else {
					linearLayoutManager2 = null;
				}
				if (linearLayoutManager2 == null) {
					return;
				}
				final var fragment = ((AAlertsNotificationsFragment) target);
				final var livedata = (ArrayList) fragment.getViewModel().alertsListExposed.getValue();
				// No paging while the list is unset or while refreshPending, set by
				// AlertsMenuLambda kind 0, is true.
				if ((livedata == null) || (fragment.refreshPending)) {
					return;
				}
				final var lastVisible = linearLayoutManager2.findLastCompletelyVisibleItemPosition();
				// Example: with 20 alerts and row 19 fully visible, loadAlerts gets offset 20.
				// With an empty list, the result -1 (no position) equals size - 1, so a load
				// starts at offset 0.
				if (lastVisible != livedata.size() - 1) {
					return;
				}
				final AAlertsNotificationsViewModel model = fragment.getViewModel();
				final var loading = fragment.getString(2132017437);
				Intrinsics.checkNotNullExpressionValue(loading, "getString(...)");
				final var wellId = ((AlertsNotificationsFragmentArgs) fragment.args$delegate.getValue()).wellId;
				model.loadAlerts(loading, false, livedata.size(), wellId, true);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				final View headerLayout = ((RigActivityHistoryBinding) target).mHeaderLayout;
				final var y = headerLayout.getY();
				// Shifting by -dy moves the header with the content: a y of 0 and a dy of 30 gives
				// -30.
				headerLayout.setY(y - dy);
				break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
				final View emptyContainer = ((WellTripDetailsBinding) target).emptyContainer;
				final var startOffset = emptyContainer.getY();
				emptyContainer.setY(startOffset - dy);
				break;
			}
			default: {
				final var recyclerViewOffset = recyclerView.computeHorizontalScrollOffset();
				final var recyclerVertical = recyclerView.computeVerticalScrollOffset();
				final var cornerShowTimer = (u0.j_2) target;
				final var targetScrollerOffset = cornerShowTimer.s.computeVerticalScrollRange();
				final var targetScrollbarSize = cornerShowTimer.r;
				final var webViewLayout = cornerShowTimer.a;
				// t is set when the vertical range exceeds r and r is at least a. u applies the
				// same test to the horizontal range with q.
				cornerShowTimer.t = (targetScrollerOffset - targetScrollbarSize) > 0 &&
						targetScrollbarSize >= webViewLayout;
				final var scrollArgs = cornerShowTimer.s.computeHorizontalScrollRange();
				final var targetTrackLength = cornerShowTimer.q;
				cornerShowTimer.u = (scrollArgs - targetTrackLength) > 0 &&
						targetTrackLength >= webViewLayout;
				final var vScrollbarLength = cornerShowTimer.t;
				if ((!vScrollbarLength) &&
						(!cornerShowTimer.u)) {
					// With neither flag set, j(0) is called only if v is not already 0.
					if (cornerShowTimer.v != 0) {
						cornerShowTimer.j(0);
					}
				} else {
					if (vScrollbarLength) {
						final float i1 = targetScrollbarSize;
						// Vertical example: r 100, range 400 and offset 150 give l = (50 + 150) *
						// 100 / 400 = 50 and k = min(100, 10000 / 400) = 25. The horizontal case
						// computes o and n the same way from q.
						cornerShowTimer.l = (int) ((i1 / 2.0F + recyclerVertical) * i1 / targetScrollerOffset);
						cornerShowTimer.k = Math.min(targetScrollbarSize,
								(targetScrollbarSize * targetScrollbarSize) / targetScrollerOffset);
					}
					if (cornerShowTimer.u) {
						final float targetTrackLength1 = targetTrackLength;
						cornerShowTimer.o = (int) ((targetTrackLength1 / 2.0F + recyclerViewOffset) * targetTrackLength1 /
								scrollArgs);
						cornerShowTimer.n = Math.min(targetTrackLength,
								(targetTrackLength * targetTrackLength) / scrollArgs);
					}
					final var targetTrackOffset = cornerShowTimer.v;
					// j(1) is called only when v is 0 or 1; any other v is left as it is.
					if ((targetTrackOffset == 0) ||
							(targetTrackOffset == 1)) {
						cornerShowTimer.j(1);
					}
				}
				break;
			}
		}
	}
}
