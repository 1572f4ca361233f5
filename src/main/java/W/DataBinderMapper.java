package W;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * androidx.databinding.DataBinderMapper under its shrunk name: b and c are its getDataBinder for
 * one root and for several roots (the app's mapper builds its bindings without a binding
 * component). The app's mapper keeps no table from layout tags or BR ids to names, so
 * getLayoutId and convertBrIdToString know none.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /** getDataBinder(component, view, layoutId) */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** getDataBinder(component, views, layoutId) */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
