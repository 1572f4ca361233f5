/*
 * Turns a double tap on a box cell into an EditBoxesCell request. Each touch first performs a
 * click and then feeds the GestureDetector. On a double tap, the view's tag is parsed as an
 * integer box id. An EditBoxesCell with this listener's typeId and that id is then passed to a
 * call made with the ABoxesFragment held by the owning DragViewHolder.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.belvilin.rigvision.ui.ABoxesFragment;

import callbacks.FragmentRef;

import app.ui.handlers.EditBoxesCell;

import kotlin.text.StringsKt;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final GestureDetector doubleClickDetector;
    public final DragViewHolder owner;
    public final int typeId;

    public DoubleTapTouchListener(GestureDetector doubleClickDetector, DragViewHolder owner, int typeId) {
        this.doubleClickDetector = doubleClickDetector;
        this.owner = owner;
        this.typeId = typeId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // performClick runs for every touch event it receives, down and up alike, before gesture
        // detection.
        view.performClick();
        if (this.doubleClickDetector.onTouchEvent(event)) {
            // The view's tag holds the id of the tapped box.
            Number boxId = StringsKt.toIntOrNull(view.getTag().toString());
            // A tag that does not parse as an integer returns false, so the event is not consumed.
            // A null fragment reference still consumes it.
            if (boxId != null) {
                int boxValue = boxId.intValue();
                FragmentRef fragmentRef = this.owner.fragmentRef;
                if (fragmentRef != null) {
                    ABoxesFragment fragment = (ABoxesFragment) fragmentRef.fragment;
                    I0.z_2.v(fragment).o(new EditBoxesCell(this.typeId, boxValue));
                }

                return true;
            }
        }

        return false;
    }
}
