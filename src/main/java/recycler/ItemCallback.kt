package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * The plain RecyclerView adapter over [BaseViewHolder] rows under the name app.eventfilter.SettingsAdapter extends
 * (it overrides getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder, and is set on lists as their
 * adapter).
 */
typealias ItemCallback = RecyclerView.Adapter<BaseViewHolder>
