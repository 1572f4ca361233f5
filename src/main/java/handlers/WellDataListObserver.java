package handlers;

import app.adapter.ImageTextAdapter;
import app.databinding.FragmentStripChartsLayoutBinding;
import app.ui.handlers.StripChartsObserver;

import com.belvilin.rigvision.ui.AWellDataFragment;

import databinding.WellDataBinding;

/**
 * The well dashboard's list observers by kind (0 strip charts, otherwise text screens), under the
 * name the dashboard uses: it hands on to StripChartsObserver with the same fragment, binding,
 * adapter and kind.
 */
public final class WellDataListObserver extends O3.j_2 implements N3.Function1 {
    public final StripChartsObserver observer;

    public WellDataListObserver(AWellDataFragment fragment, WellDataBinding binding, ImageTextAdapter adapter, int kind) {
        super(1);
        this.observer = new StripChartsObserver(fragment, (FragmentStripChartsLayoutBinding) binding, adapter, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return observer.invoke(value);
    }
}
