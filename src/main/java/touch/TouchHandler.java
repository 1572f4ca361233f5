package touch;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ToolfaceBindingBase;

/**
 * Touch listeners of the screens by kind. Kind 1 is the toolface screen's root: a touch outside
 * the toolface hides its quick-data panel (a tap on the toolface itself shows it, see
 * GestureHandler); the touch is not consumed.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ToolfaceBindingBase binding = (ToolfaceBindingBase) this.target;
        // 8 is View.GONE.
        binding.toolface.binding.mIncludedBinding.e.setVisibility(8);
        return false;
    }
}
