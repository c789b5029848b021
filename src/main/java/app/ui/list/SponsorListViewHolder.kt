package app.ui.list

import app.ui.binding.SponsorListBinding
import recycler.BaseViewHolder

/**
 * The holder of the timeline's horizontal sponsor list (app.ui.list.SponsorUiHelpers.createSponsorListHolder): its
 * binding, whether the list shows expanded, and what a tap on a sponsor calls. Declared nowhere in the sources;
 * written from that caller.
 */
class SponsorListViewHolder(
    val binding: SponsorListBinding,
    val expanded: Boolean,
    val onItemClick: Function1<Any?, Unit>,
) : BaseViewHolder(binding.root)
