/*
 * Passes the clicked TextView's text to the owner's wellDetailsCallback when mode is 0, and to its
 * userCallback for any other mode.
 */
package app.adapter

import android.view.View
import android.widget.TextView

class FilterClickListener(
    private val owner: WellDetailsAdapter,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                owner.wellDetailsCallback.accept((v as TextView).text.toString())
            }
            else -> {
                owner.userCallback.accept((v as TextView).text.toString())
            }
        }
    }
}
