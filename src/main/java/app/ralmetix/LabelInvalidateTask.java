/*
 * Runnable that redraws an ARalmeTixLabelView. Each $kind value, including unlisted ones, leads to
 * the same invalidate call.
 */
package app.ralmetix;

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixLabelView;

public final class LabelInvalidateTask implements Runnable {
    public final int $kind;
    public final ARalmeTixLabelView labelView;

    public LabelInvalidateTask(ARalmeTixLabelView view, int kind) {
        this.$kind = kind;
        this.labelView = view;
    }

    @Override
    public final void run() {
        switch ($kind) {
            case 0:
                this.labelView.invalidate();
                break;
            case 1:
                this.labelView.invalidate();
                break;
            default:
                this.labelView.invalidate();
                break;
        }
    }
}
