package recycler

import androidx.recyclerview.widget.RecyclerView

/** androidx.recyclerview.widget.RecyclerView.Adapter (over plain view holders) under a made-up name. */
typealias RecyclerAdapter = RecyclerView.Adapter<RecyclerView.ViewHolder>
