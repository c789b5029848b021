// The name app.ui.binding.FragmentSponsorListBinding, as app.replay.CallbackDispatcher kind 10 clears the sponsor
// list's adapter with it: the binding of the sponsor list bottom sheet (fragment_sponsor_list_bottom_sheet), whose
// list (recyclerView there) is the view `sponsors`.
package app.ui.binding

import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding

typealias FragmentSponsorListBinding = FragmentSponsorListBottomSheetBinding

/** The sponsor list, under the name CallbackDispatcher kind 10 reads it by. */
val FragmentSponsorListBottomSheetBinding.recyclerView: RecyclerView
    get() = sponsors
