/*
 * Keeps a notification row's binding and the Context of its root view, so the adapter can resolve
 * colour resources on each bind without looking the context up.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuadTextBinding3;

public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final QuadTextBinding3 binding;

    public NotificationHolder(QuadTextBinding3 binding) {

        super(binding.getRoot());
        this.binding = binding;
        View root = binding.getRoot();
        this.context = root.getContext();
    }
}
