package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The alert row's view holder base under the name the image grid binding extends: see AlertRowBinding. */
public abstract class ImageGridBaseBinding extends AlertRowBinding {
    public ImageGridBaseBinding(Object bindingComponent, View root, ImageView activeIcon, ImageView inactiveIcon, ImageView oneShotIcon, ImageView typeIcon, ConstraintLayout statusIcon, TextView alertNameView, TextView associatedWellsView) {
        super(bindingComponent, root, activeIcon, inactiveIcon, oneShotIcon, typeIcon, statusIcon, alertNameView, associatedWellsView);
    }
}
