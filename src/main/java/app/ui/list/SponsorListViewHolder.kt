package app.ui.list

import app.ui.binding.SponsorListBinding
import recycler.BaseViewHolder

/**
 * The holder of the timeline's horizontal sponsor list (app.ui.list.SponsorUiHelpers.createSponsorListHolder): its
 * binding, whether the list shows expanded, and what a tap on a sponsor calls. Declared nowhere in the sources;
 * written from that caller. Its sponsor list's taps (SponsorAdapter through app.selfie2.DispatchingFunction kind 9, which
 * reads a FlowHolder) go to [onItemClick].
 */
class SponsorListViewHolder(
    val binding: SponsorListBinding,
    val expanded: Boolean,
    val onItemClick: Function1<Any?, Unit>,
) : BaseViewHolder(binding.root), app.sponsors.FlowHolder {
    override val onSponsorClick: (nu.veldezo.event_core.data.model.Sponsor) -> Unit
        get() = onItemClick
}
