/*
 * Shows wells grouped by rig as a flat list: a header row per rig followed by one clickable row
 * per well. setWells builds that list of AWellListItem rows. getItemViewType tells the two kinds
 * apart by whether the row holds a well, and onCreateViewHolder and onBindViewHolder pick the
 * matching layout. Clicking a well row hands its AIadcWell to the listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvilin.rigvision.data.AIadcWell
import com.belvilin.rigvision.data.AWellListItem
import app.databinding.SingleTextBinding
import app.databinding.TwoTextBindingBase
import recycler.RecyclerAdapter
import recycler.ViewHolder
import sorting.WellSorter

class IadcWellListAdapter(
    listener: ItemCallback
) : RecyclerAdapter() {

    private val listener: ItemCallback = listener

    private var wells = arrayListOf<AIadcWell>()
    private val items = arrayListOf<AWellListItem>()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        // Header rows carry no item and get type 1; well rows get type 2.
        return if (items[position].item == null) 1 else 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is IadcSimpleHolder -> {
                val text = holder

                items[position].also { wellItem ->
                    (text.binding as? SingleTextBinding)?.apply {
                        // Example: a rig with two wells shows "rig name (2)".
                        textView.text = "${wellItem.title} (${wellItem.itemCount})"
                    }
                }
                // Applies the new binding values at once, before the row is laid out.
                holder.binding.executePendingBindings()
            }
            is IadcClickableHolder -> {
                val text = holder

                items[position].also { wellItem ->
                    val iadcWell = wellItem.item as AIadcWell

                    (text.binding as? TwoTextBindingBase)?.apply {
                        valueText.text = iadcWell.wellNameAndNumber
                        labelText.text = iadcWell.field

                        root.setOnClickListener {
                            // Rebinding replaces the click listener, so a recycled row always
                            // reports the well it shows now.
                            listener.accept(iadcWell)
                        }
                    }
                }
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            IadcSimpleHolder(binding)
        } else {
            val binding = TwoTextBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            IadcClickableHolder(binding, listener)
        }

    }


    fun setWells(wells: ArrayList<AIadcWell>) {
        // The sorted result is copied into a new list, so the caller's list is neither kept nor
        // reordered.
        this.wells = ArrayList(wells.sortedWith(WellSorter.iadcWellSorter))
        items.clear()

        // one header row per rig, followed by the rows of that rig's wells
        val comparator = this.wells.sortedWith(WellSorter.iadcRigSorter)
        // groupBy keeps groups in first-appearance order, so rigs follow iadcRigSorter. For
        // example, rig-sorted wells A(X), C(X), B(Y) give header X (2), A, C, header Y (1), B.
        val groups = comparator.groupBy {
            it.rigName
        }
        groups.forEach { (t, u) ->
            val rigName = u[0].rigName
            // groups[t] is u itself, so the count equals the number of wells in this rig.
            val rigInfoListItem = AWellListItem(title = rigName, itemCount = groups[t]?.size ?: 0)
            items.add(rigInfoListItem)

            u.forEach {
                val wellInfoListItem = AWellListItem(title = rigName, itemCount = 0, item = it)
                items.add(wellInfoListItem)
            }
        }

        notifyDataSetChanged()
    }

    /** setWells, under the name the wells binding calls */
    fun setItems(items: ArrayList<*>) {
        // The cast is unchecked, so the element type is not verified at this point.
        @Suppress("UNCHECKED_CAST")
        setWells(items as ArrayList<AIadcWell>)
    }
}
