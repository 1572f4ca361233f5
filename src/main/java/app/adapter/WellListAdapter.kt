/*
 * Shows wells grouped by rig as one flat list: a header row per rig, then one clickable row per
 * well. setWells builds the rows. The view type, holder choice and binding all depend on whether a
 * row holds a well. Clicking a well row passes its AWell to the listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvilin.rigvision.data.AWell
import com.belvilin.rigvision.data.AWellListItem
import app.databinding.SingleTextBinding
import app.databinding.TwoTextBindingBase
import recycler.RecyclerAdapter
import recycler.ViewHolder

class WellListAdapter(
    listener: ItemCallback
) : RecyclerAdapter() {

    private val listener: ItemCallback = listener

    private var wells = arrayListOf<AWell>()
    private val items = arrayListOf<AWellListItem>()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        // Header rows have no item and get type 1; well rows get type 2.
        return if (items[position].item == null) 1 else 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is SimpleHolder -> {
                val wellItem = items[position]
                (holder.binding as? SingleTextBinding)?.apply {
                    textView.text = "${wellItem.title} (${wellItem.itemCount})"
                }
                holder.binding.executePendingBindings()
            }
            is ClickableHolder -> {
                val wellItem = items[position]
                val well = wellItem.item as AWell

                (holder.binding as? TwoTextBindingBase)?.apply {
                    // A well row shows its rig name here and the well's name, number and location
                    // below.
                    valueText.text = wellItem.title
                    labelText.text = well.wellNameNumberAndLocation

                    root.setOnClickListener {
                        listener.accept(well)
                    }
                }
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SimpleHolder(binding)
        } else {
            val binding = TwoTextBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            ClickableHolder(binding, listener)
        }

    }


    fun setWells(wells: ArrayList<AWell>) {
        // The caller's list is kept by reference and used in the order given.
        this.wells = wells
        items.clear()

        // one header row per rig, followed by the rows of that rig's wells
        val groups = this.wells.groupBy {
            it.rigName
        }
        groups.forEach { (t, u) ->
            val rigName = u[0].rigName
            // For example, three wells on one rig give a header titled with that rig and a count
            // of 3.
            val rigInfoListItem = AWellListItem(title = rigName, itemCount = groups[t]?.size ?: 0)
            items.add(rigInfoListItem)

            u.forEach {
                val wellInfoListItem = AWellListItem(title = rigName, itemCount = 0, item = it)
                items.add(wellInfoListItem)
            }
        }

        notifyDataSetChanged()
    }
}
