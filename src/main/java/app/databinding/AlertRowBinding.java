package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an alert row (recyclerview_alerts_item): name and wells texts, the status icon area
 * and the four state icons AlertsAdapter shows or hides.
 */
public abstract class AlertRowBinding extends W.j_2 {
    public final ImageView activeIcon;
    public final ImageView inactiveIcon;
    public final ImageView oneShotIcon;
    public final ImageView typeIcon;
    public final ConstraintLayout statusIcon;
    public final TextView alertNameView;
    public final TextView associatedWellsView;

    public AlertRowBinding(Object bindingComponent, View root, ImageView activeIcon, ImageView inactiveIcon, ImageView oneShotIcon, ImageView typeIcon, ConstraintLayout statusIcon, TextView alertNameView, TextView associatedWellsView) {
        super(0, root, bindingComponent);
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.oneShotIcon = oneShotIcon;
        this.typeIcon = typeIcon;
        this.statusIcon = statusIcon;
        this.alertNameView = alertNameView;
        this.associatedWellsView = associatedWellsView;
    }
}
