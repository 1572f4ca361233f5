/*
 * Lets list cells be dragged onto one another and, on a drop, asks the adapter's selection
 * callback owner to swap the two cells' configurations. A long click starts the drag, passes the
 * pressed view as local state and hides it. Each later drag event reads that view back from
 * event.localState. While the pointer moves, the cell's outer RecyclerView and ScrollView scroll
 * when it nears their edges.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipDescription
import android.view.DragEvent
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belvilin.rigvision.R
import util.ResourceUtils

class DragDropListener(private val adapter: WellDataAdapter) : View.OnDragListener, View.OnLongClickListener {

  override fun onDrag(view: View, event: DragEvent): Boolean {
    // Null when the drag was not started by onLongClick, so the drop and restore steps below are
    // skipped for such drags.
    val draggedItem = event.localState as? View

    when (event.action) {
      DragEvent.ACTION_DRAG_ENTERED -> {
        setDropHighlight(view = view, isOn = true)
      }

      DragEvent.ACTION_DRAG_EXITED -> {
        setDropHighlight(view = view, isOn = false)
      }

      DragEvent.ACTION_DRAG_ENDED -> {
        // Every listening view gets this event, even when the drop lands outside any target, so
        // the hidden view is restored here as well. Posting runs the change later, on the view's
        // message queue.
        if (draggedItem != null) {
          (draggedItem).post {
            (draggedItem).visibility = View.VISIBLE
          }
        }
      }

      DragEvent.ACTION_DROP -> {
        setDropHighlight(view = view, isOn = false)

        if (draggedItem != null) {
          draggedItem.visibility = View.VISIBLE

          val callback = adapter.selectionCallback

          if (callback != null) {
            // positions come from the tags of the drop target, the dragged view and their grandparents
            val v1Id = view?.tag as? Int ?: -1
            // A missing or non-Int tag turns any of these four values into -1.
            val v1ParentId = (view?.parent?.parent as? View)?.tag as? Int ?: -1

            val v2Id = draggedItem?.tag as? Int ?: -1
            val v2ParentId = (draggedItem.parent?.parent as? View)?.tag as? Int ?: -1

            // The target's pair of values comes before the dragged view's pair.
            callback.owner.boxesViewModel.swapConfig(
              false,
              v1Id,
              v1ParentId,
              v2Id,
              v2ParentId
            )
          }
        }
      }

      DragEvent.ACTION_DRAG_LOCATION -> {
        // smooth scroll while in edge
        val location = IntArray(2)

        view.getLocationInWindow(location)

        // The border is a quarter of the cell's size: a 200 px wide cell gives a 50 px border and
        // 25 px scroll steps.
        val borderPosX = 1 * (view.width / 4)
        val borderPoxY = 1 * (view.height / 4)

        val absoluteX = (location[0] + event.x)
        val absoluteY = (location[1] + event.y)
        val rv = (((view.parent).parent).parent) as? RecyclerView
        if (rv != null) {

          // Example: a cell at window x 300 with the pointer at 150 gives absoluteX 450. In a
          // RecyclerView 480 wide, 480 < 500, so the list scrolls right by 25.
          if (rv.width < absoluteX + borderPosX) {
            rv.scrollBy(borderPosX / 2, 0)
          } else if (absoluteX - borderPosX < rv.x) {
            rv.scrollBy(-borderPosX / 2, 0)
          }
        }

        val nsv = ((view.parent).parent) as? ScrollView
        if (nsv != null) {
          if (nsv.height < absoluteY + borderPoxY) {
            nsv.scrollBy(0, borderPoxY / 2)
          } else if (absoluteY - borderPoxY < nsv.y) {
            nsv.scrollBy(0, -borderPoxY / 2)
          }
        }
      }
    }
    // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view receiving
    // the rest of the drag's events.
    return true
  }

  override fun onLongClick(view: View): Boolean {
    val tag = view.tag.toString()
    val item = ClipData.Item(tag)
    val dragData = ClipData(tag, arrayOf<String>(ClipDescription.MIMETYPE_TEXT_PLAIN), item)
    val shadowBuilder = View.DragShadowBuilder(view)
    view.startDragAndDrop(dragData, shadowBuilder, view, 0)
    // The view stays hidden until ACTION_DROP or ACTION_DRAG_ENDED shows it again.
    view.visibility = View.INVISIBLE
    return false
  }

  companion object {
    fun setDropHighlight(view: View, isOn: Boolean) {
      // Only the child with id text_view changes: it gets ctv2 when on and ctv when off.
      view.findViewById<View?>(R.id.text_view)?.background =
        ResourceUtils.getDrawable(view.context, if (isOn) R.drawable.ctv2 else R.drawable.ctv)
    }
  }
}
