package app.timeline

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.FragmentActionLambda
import app.loadmore.LoadNextViewHolder
import app.selfie2.DispatchingFunction
import app.theme.AppTheme2
import compose.runtime.support.ComposeRuntimeUtils.rememberLambdaInstance
import app.ui.list.ComposeClickViewHolder
import app.ui.list.ComposeMenuViewHolder
import app.ui.list.FeaturedItemContent
import app.ui.list.GeneralItemContent
import app.ui.list.NestedListViewHolder
import app.ui.list.NewsletterContent
import app.ui.list.SponsorListViewHolder
import app.ui.list.SponsorUiHelpers
import app.ui.list.TracxPlusViewHolder
import app.viewholder.NewsletterViewHolder
import coil3.compose.AsyncImage
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import databinding.NestedListBinding
import kotlinx.coroutines.launch
import nu.veldezo.event_core.components.EventProfileStateButton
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
 * exists. Taps of the rows go to TimelineEventHandler kind 10; a started participant's live tracking to kind 11. The
 * newsletter card activates the newsletter (TimelineActions kind 5); the Plus row's unlock opens the sign-up, its compare
 * the replay check (TimelineCoroutine variant 1), its recap teaser the recap check (TimelineActions kind 7); the chat
 * support card opens the event's channel. The compose rows draw in the app's theme (AppTheme2, as the timeline wraps its
 * compose content).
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
        is ListUpdate.Selfie -> 7
        is ListUpdate.ParticipantStarted -> 8
        is ListUpdate.ParticipantFinished -> 9
        is ListUpdate.Newsletter -> 10
        ListUpdate.TracxPlusSignUp -> 11
        ListUpdate.ChatSupport -> 12
        else -> 13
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
        7 -> ComposeClickViewHolder(ComposeView(parent.context), featuredListener)
        // A participant update: its title, then live tracking (started) or the participant's profile button (finished)
        8, 9 -> {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(48, 24, 48, 24)
            val title = TextView(parent.context)
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val button = if (viewType == 9) EventProfileStateButton(parent.context) else MaterialButton(parent.context)
            button.setText(if (viewType == 9) R.string.general_follow else R.string.general_live_tracking)
            row.addView(button)
            ParticipantUpdateHolder(row, title, button)
        }
        10 -> NewsletterViewHolder(ComposeView(parent.context), TimelineActions(fragment, 5))
        // The Plus row: its recap video teaser while the event has the recap video (the load's flag), its unlock button
        // while the user has no Plus (the subscription check's flag)
        11 -> TracxPlusViewHolder(
            ComposeView(parent.context), parent.context,
            fragment.timelineViewModel.loadingState.value == true, fragment.timelineViewModel.visibleState.value == true,
            FragmentActionLambda(0, fragment, TimelineFragment::class.java, "navigateToTracxPlusSignupScreen", "navigateToTracxPlusSignupScreen()V", 0, 7),
            { fragment.timelineViewModel.run { viewModelScope.launch(block = TimelineCoroutine(this, null, 1)) } },
            TimelineActions(fragment, 7),
        )
        12 -> ComposeView(parent.context).let { view ->
            view.setContent {
                AppTheme2.applyTheme(false, rememberLambdaInstance(-1203318458, composable {
                    SponsorUiHelpers.closeInfoButton(Modifier.padding(16.dp, 8.dp), FragmentActionLambda(0, fragment, TimelineFragment::class.java, "openLastCloseChannel", "openLastCloseChannel()V", 0, 6) as () -> Unit)
                }, currentComposer), currentComposer, 0)
            }
            object : BaseViewHolder(view) {}
        }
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
            is ComposeClickViewHolder -> if (row is ListUpdate.Selfie) {
                holder.composeView.setContent {
                    AsyncImage(row.imageUrl, null, Modifier.fillMaxWidth().aspectRatio(1f).clickable { holder.onItemClick(row) }, contentScale = ContentScale.Crop)
                }
            } else {
                val featured = row as ListUpdate.Featured
                holder.composeView.setContent { AppTheme2.applyTheme(false, rememberLambdaInstance(-1782235664, FeaturedItemContent(featured, holder, 0), currentComposer), currentComposer, 0) }
            }
            is SponsorListViewHolder -> (holder.binding.rootView.adapter as SponsorAdapter).submitList((row as app.event.model.ItemsProvider).items as List<nu.veldezo.event_core.data.model.Sponsor>)
            is LoadNextViewHolder -> fragment.viewModel.pagination?.links?.next?.let { fragment.viewModel.loadMore(it) }
            is ParticipantUpdateHolder -> {
                holder.itemView.setOnClickListener { featuredListener(row) }
                if (row is ListUpdate.ParticipantFinished) {
                    holder.title.text = row.title
                    DispatchingFunction(11, row).invoke(holder.button)
                    // the participant's profile: opened as the row opens it
                    holder.button.setOnClickListener { featuredListener(row) }
                } else {
                    holder.title.text = (row as ListUpdate.ParticipantStarted).title
                    holder.button.setOnClickListener { ItemClickHandler2(7, this).invoke(holder.bindingAdapterPosition) }
                }
            }
            is NewsletterViewHolder -> holder.composeView.setContent {
                AppTheme2.applyTheme(false, rememberLambdaInstance(-735512394, NewsletterContent(row as ListUpdate.Newsletter, holder, 0), currentComposer), currentComposer, 0)
            }
            is TracxPlusViewHolder -> holder.composeView.setContent {
                // The teaser's player: the recap video, looping and muted, released with the row's content
                val player = remember {
                    ExoPlayer.Builder(holder.context).build().apply {
                        setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.race_recap_background_video)))
                        repeatMode = Player.REPEAT_MODE_ALL
                        volume = 0f
                        playWhenReady = true
                        prepare()
                    }
                }
                DisposableEffect(player) { onDispose { player.release() } }
                AppTheme2.applyTheme(false, rememberLambdaInstance(-1450915238, composable {
                    SponsorUiHelpers.tracxPlusBanner(player, holder.expanded, holder.premium, holder.onUnlockTracxPlusClick, holder.onCompareTracxPlusClicked, holder.onDraveRoClick)
                }, currentComposer), currentComposer, 0)
            }
        }
    }

    /** A participant update's row: its title and its button. */
    private class ParticipantUpdateHolder(row: LinearLayout, val title: TextView, val button: MaterialButton) : BaseViewHolder(row)

    private companion object {
        /** A composable lambda as the compiled content slot (composer, changed) that rememberLambdaInstance wraps. */
        @Suppress("UNCHECKED_CAST")
        fun composable(content: @androidx.compose.runtime.Composable () -> Unit) = content as (Composer, Int) -> Unit

        const val FOLLOWING = "following"
        const val LOAD_MORE = "load_more"
    }
}
