package recycler

import androidx.recyclerview.widget.RecyclerView

/** A list row's layout parameters (RecyclerView.LayoutParams), under the name the chat list rows set them by. */
typealias ItemLayoutParams = RecyclerView.LayoutParams
