package recycler

import androidx.recyclerview.widget.RecyclerView

/** androidx.recyclerview.widget.RecyclerView.ViewHolder under a made-up name. */
typealias ViewHolder = RecyclerView.ViewHolder
