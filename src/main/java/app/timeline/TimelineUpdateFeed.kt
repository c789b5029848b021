package app.timeline

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.LoadNextViewHolder
import app.selfie2.DispatchingFunction
import app.theme.AppTheme2
import compose.runtime.support.ComposeRuntimeUtils.rememberLambdaInstance
import app.ui.list.ComposeClickViewHolder
import app.ui.list.ComposeMenuViewHolder
import app.ui.list.FeaturedItemContent
import app.ui.list.GeneralItemContent
import app.ui.list.NestedListViewHolder
import app.ui.list.SponsorListViewHolder
import app.ui.list.SponsorUiHelpers
import databinding.NestedListBinding
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import recycler.BaseViewHolder

/**
 * The timeline's feed under its header rows, as the other version of the timeline screen fills it (FragmentObserver
 * kind 4; missing from the sources, written from that caller and from the row holders it is the adapter of
 * (ItemClickHandler2's TimelineAdapter2)): the followed participants' row (TimelineEventHandler kind 13 attaches the
 * fragment's eventListAdapter), the shortcuts under their header, whose "see all" (a tap on the header) opens the
 * shortcut list, the updates under their header with the race-updates switch (TimelineEventHandler kind 12), each
 * partners/sponsors list under its header, whose "see all" opens the partners, and a load-more row while a next page
 * exists. Taps of the rows go to TimelineEventHandler kind 10; a started participant to kind 11. The compose rows draw in
 * the app's theme (AppTheme2, as the timeline wraps its compose content).
 */
class TimelineUpdateFeed(val fragment: TimelineFragment) :
    TimelineAdapter2(TimelineEventHandler(fragment, 10), TimelineEventHandler(fragment, 11)) {

    private class Shortcuts(val items: List<ListShortcut>)

    /** Fills the feed from the loaded timeline's shortcuts and updates; [hasMore] adds the load-more row. */
    fun submitUpdates(shortcuts: List<ListShortcut>, updates: List<ListUpdate>, hasMore: Boolean) {
        val rows = buildList<Any> {
            add(FOLLOWING)
            if (shortcuts.isNotEmpty()) {
                add(UpdateHeaderType.INFO)
                add(Shortcuts(shortcuts))
            }
            if (updates.isNotEmpty()) add(UpdateHeaderType.UPDATES)
            updates.forEach { update ->
                if (update is ListUpdate.Partners || update is ListUpdate.Sponsors) add(UpdateHeaderType.PARTNERS)
                add(update)
            }
            if (hasMore) add(LOAD_MORE)
        }
        submitList(rows)
    }

    override fun getItemViewType(position: Int): Int = when (val row = getItem(position)) {
        FOLLOWING -> 0
        is UpdateHeaderType -> 1
        is Shortcuts -> 2
        is ListUpdate.General -> 3
        is ListUpdate.Featured -> 4
        is ListUpdate.Partners, is ListUpdate.Sponsors -> 5
        LOAD_MORE -> 6
        else -> 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> object : BaseViewHolder(RecyclerView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            TimelineEventHandler(fragment, 13).invoke(this)
        }) {}
        1 -> {
            val view = ComposeView(parent.context)
            ComposeViewHolder(view, { TimelineEventHandler(fragment, 12).invoke(it) }, fragment.timelineViewModel.raceUpdates.value)
        }
        2 -> {
            val list = RecyclerView(parent.context)
            list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            NestedListViewHolder(NestedListBinding(list, list), ItemClickHandler2(3, this))
        }
        3 -> ComposeMenuViewHolder(ComposeView(parent.context), TimelineEventHandler(fragment, 10))
        4 -> ComposeClickViewHolder(ComposeView(parent.context), featuredListener)
        5 -> SponsorUiHelpers.createSponsorListHolder(parent, false, ItemClickHandler2(1, this)).also {
            it.binding.rootView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            it.binding.rootView.adapter = SponsorAdapter(false, DispatchingFunction(9, it))
        }
        6 -> LoadNextViewHolder.create(parent)
        // Updates the feed draws no row for take no room
        else -> object : BaseViewHolder(View(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)
        when (holder) {
            is ComposeViewHolder -> {
                val type = row as UpdateHeaderType
                holder.composeView.setContent {
                    AppTheme2.applyTheme(false, rememberLambdaInstance(-1659883105, TimelineComposeLambda(holder, type, type == UpdateHeaderType.UPDATES, 0), currentComposer), currentComposer, 0)
                }
                // "See all" of the shortcuts and the partners: the header types with directions
                holder.composeView.setOnClickListener(if (type.directions != null) View.OnClickListener { featuredListener(type) } else null)
            }
            is NestedListViewHolder -> holder.adapter.submitList((row as Shortcuts).items)
            is ComposeMenuViewHolder -> {
                val general = row as ListUpdate.General
                holder.composeView.setContent { AppTheme2.applyTheme(false, rememberLambdaInstance(1836648222, GeneralItemContent(general, holder, 0), currentComposer), currentComposer, 0) }
            }
            is ComposeClickViewHolder -> {
                val featured = row as ListUpdate.Featured
                holder.composeView.setContent { AppTheme2.applyTheme(false, rememberLambdaInstance(-1782235664, FeaturedItemContent(featured, holder, 0), currentComposer), currentComposer, 0) }
            }
            is SponsorListViewHolder -> (holder.binding.rootView.adapter as SponsorAdapter).submitList((row as app.event.model.ItemsProvider).items as List<nu.veldezo.event_core.data.model.Sponsor>)
            is LoadNextViewHolder -> fragment.viewModel.pagination?.links?.next?.let { fragment.viewModel.loadMore(it) }
        }
    }

    private companion object {
        const val FOLLOWING = "following"
        const val LOAD_MORE = "load_more"
    }
}
