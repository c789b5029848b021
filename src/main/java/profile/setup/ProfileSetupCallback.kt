/*
 * Bundles many unrelated one-argument callbacks into a single function type. The constructor's
 * kind picks a branch in invoke, target holds the object that branch acts on, and p1 is cast to
 * whatever that branch expects. A target or p1 of the wrong type therefore fails with a
 * ClassCastException inside the branch. Some branches return a value their caller uses (a string
 * resource, a Boolean, a theme, a flow), while the rest return Unit. Kinds outside 0 to 28 all
 * fall through to the edit command handler at the end of invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package profile.setup

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.compose.material3.t1_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import platform.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import binding.SwitchRowBinding

import androidx.collection.ObjectIntMap

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.dispatch6.DispatchFunction

import contextmenu.ContextMenuDataNode
import contextmenu.ContextMenuRequestNode

import di.InstanceProvider

import engine.EngineLogging


import features.FeatureDiffCallback

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import androidx.compose.runtime.DisposableEffectScope

import list.ClickableListAdapter

import loading.LoadByIdTask

import media.ImageContent

import menu.ContextMenuBuilder

import model.ListEntry

import nav.NavExtensions

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.global.Feature

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

import participants.EntryAdapter
import participants.ParticipantAdapter
import participants.ParticipantSearchViewModel
import participants.ParticipantSelectionViewModel

import recycler.AdapterUpdateCallback

import request.RequestCall

import resource.ClosableResource

import saveable.SaveableHolder

import androidx.compose.runtime.snapshots.SnapshotStateObserver

import app.di2.AppComponent

import state.ComponentState

import textinput.InputCommandHandler

import textmenu.MenuDataSource

import theme.ThemeConfig

import tracking.TrackingViewModel

import util.UiExtensions
import androidx.compose.ui.text.input.EditCommand

class ProfileSetupCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Builds a kind 10 instance whose target is the given callback, so each matching node found
     * during traversal has its menu data handed to that callback.
     */
    constructor(callback: ProfileSetupCallback, source: MenuDataSource) : this(10, callback)

    /**
     * Every branch returns from inside the when, so the code after it runs only for kinds that no
     * branch matches.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Chooses the next button's text: a null avatar gives the select-avatar prompt,
                // and otherwise isLastPage decides between next and finish. For example, avatar
                // "a" with isLastPage false gives general_next.
                val viewModel = this.target as ProfileSetupViewModel
                val avatar = p1 as String?
                return if (avatar == null) R.string.profile_setup_avatar_select
                else if (!viewModel.isLastPage) R.string.general_next else R.string.general_finish
            }

            1 -> {
                val fragment = this.target as ProfileSetupNotificationsFragment
                val allowNotifications = p1 as Map<*, *>
                val settings = fragment.binding().notificationSettings
                val generalRow = settings.generalRow as SwitchRowBinding
                val feature = Feature.LIVE_TRACKING
                val enabled = feature.isEnabled()
                // A missing or null "general" entry is passed on as true, so the row shows that
                // setting switched on.
                val general = allowNotifications["general"] as Boolean?
                ProfileSetupNotificationsFragment.bindSwitchRow(
                    generalRow, R.string.settings_general_updates, enabled, general ?: true
                )
                // After the rows are bound, the whole settings container is hidden when the map is
                // empty, whatever the feature flag says.
                UiExtensions.bindFeatureVisibility(
                    (settings.liveTrackingRow as SwitchRowBinding).layout as RelativeLayout,
                    arrayOf(feature),
                    true,
                    DispatchFunction(fragment, settings, allowNotifications, 7) as (View) -> Unit
                )
                (settings.container as LinearLayout).visibility =
                    if (allowNotifications.isNotEmpty()) View.VISIBLE else View.GONE
                return Unit
            }

            2 -> {
                val fragment = this.target as ProfileSetupRoleFragment
                val isEnabled = p1 as Boolean?
                val nextButton: EventButton = fragment.binding().nextButton
                // A null p1 throws at the non-null assertion; true enables the next button and
                // false disables it.
                nextButton.isEnabled = isEnabled!!
                return Unit
            }

            3 -> {
                val event = this.target as Event
                // Compares ids only, so two Event objects with the same id match even when their
                // other fields differ.
                return if ((p1 as Event).id != event.id) false else true
            }

            4 -> {
                val drawable = this.target as Drawable
                val drawScope = p1 as DrawScope
                val canvas = drawScope.drawContext.canvas
                // The bounds are reset on every draw so the drawable fills the current draw size.
                // Fractional sizes are truncated, so 120.7 by 48.2 becomes 120 by 48.
                drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }

            5 -> {
                val holder = this.target as SaveableHolder
                // p1 must be non-null. When there is no registry, every value counts as saveable
                // and true is returned.
                return holder.registry?.canBeSaved(p1!!) ?: true
            }

            6 -> {
                val image = this.target as ImageContent
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = image.contentDescription
                receiver.role = Role.Image
                return Unit
            }

            7 -> {
                val resource = this.target as ClosableResource
                // The cause is only type-checked; the resource is closed whether p1 is null or a
                // Throwable.
                p1 as Throwable?
                resource.close()
                return Unit
            }

            8 -> {
                val node = this.target as ContextMenuRequestNode
                val builder = p1 as ContextMenuBuilder
                // The request lambda receives the builder together with a composition local value
                // read at this node, so it sees the value that is current where the node is
                // attached.
                node.onRequest.invoke(builder, node.currentValueOf(AndroidCompositionLocals_androidKt.b))
                return Unit
            }

            9 -> {
                val builder = this.target as ContextMenuBuilder
                val block = p1 as (Any?) -> Any?
                block.invoke(builder)
                return Unit
            }

            10 -> {
                val callback = this.target as ProfileSetupCallback
                val node = p1 as TraversableNode
                // Only ContextMenuDataNode may carry this key, and any other node type throws. A
                // matching node's contextMenuData goes to the wrapped callback, and the branch
                // then returns true.
                if (node !is ContextMenuDataNode) throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                callback.invoke(node.contextMenuData)
                return true
            }

            11 -> {
                val observer = this.target as SnapshotStateObserver
                // The scope map and its reads map are read and updated while the observer's lock
                // is held.
                synchronized(observer.lock) {
                    // Both the current scope map and its current scope must already be set; a null
                    // at either point throws.
                    val scopeMap = observer.currentScopeMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    // The reads map for the current scope is created on the first read. It is
                    // stored both as currentReads and in scopeToReads, so later reads in the same
                    // scope reuse it.
                    if (reads == null) {
                        reads = androidx.collection.MutableObjectIntMap()
                        scopeMap.currentReads = reads
                        scopeMap.scopeToReads.set(scope, reads)
                    }
                    // Records p1 against the current token and scope in that reads map.
                    scopeMap.recordRead(p1, token, scope, reads)
                }
                return Unit
            }

            12 -> {
                val adapter = this.target as ClickableListAdapter
                val position = p1 as Int
                val onItemClick = adapter.onItemClick
                // position must be a valid index into the adapter's items; the item found there is
                // passed to onItemClick.
                val item = adapter.getItem(position)
                onItemClick.invoke(item)
                return Unit
            }

            13 -> {
                val fragment = this.target as MibenixSettingsFragment
                val mibenixViewModel = fragment.mibenixViewModelLazy
                val action = p1 as SettingsButtonAction
                // Only the about, close and open actions are handled; any other action does
                // nothing.
                when (action) {
                    SettingsButtonAction.MIBENIX_ABOUT ->
                        NavExtensions.navigate(
                            R.id.action_mibenixSettingsFragment_to_mibenixAboutFragment,
                            fragment.navController.value
                        )

                    SettingsButtonAction.CLOSE_MIBENIX -> {
                        val viewModel = mibenixViewModel.value
                        // CLOSE_MIBENIX and OPEN_MIBENIX differ only in the boolean passed to the
                        // launched block.
                        viewModel.viewModelScope.launch(
                            block = androidx.compose.foundation.text.selection.h1_2(viewModel, false, null, 4)
                        )
                    }

                    SettingsButtonAction.OPEN_MIBENIX -> {
                        val viewModel = mibenixViewModel.value
                        viewModel.viewModelScope.launch(
                            block = androidx.compose.foundation.text.selection.h1_2(viewModel, true, null, 4)
                        )
                    }

                    else -> {}
                }
                return Unit
            }

            14 -> {
                val theme = this.target as ThemeConfig
                // p1 is only type-checked; this kind always returns the stored theme and ignores
                // the incoming one.
                p1 as ThemeConfig
                return theme
            }

            15 -> {
                val job = this.target as CompletableJob
                p1 as Throwable?
                job.complete()
                return Unit
            }

            16 -> {
                val job = this.target as CompletableJob
                val cause = p1 as Throwable?
                val logger = EngineLogging.logger
                // When the engine job fails, this job is cancelled with a CancellationException
                // that carries the engine error as its cause. When the engine job ends normally,
                // this job is completed instead.
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + cause)
                    job.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }

            17 -> {
                val handle = this.target as DisposableHandle
                p1 as Throwable?
                handle.dispose()
                return Unit
            }

            18 -> {
                val call = this.target as RequestCall
                val cause = p1 as Throwable?
                val job = call.job as CompletableJob
                // Copies the outcome onto the call's job: no cause completes it normally, and a
                // cause completes it exceptionally with that same Throwable.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                return Unit
            }

            19 -> {
                val job = this.target as Job
                p1 as Throwable?
                job.cancel(null)
                return Unit
            }

            20 -> {
                val state = this.target as ComponentState
                p1 as DisposableEffectScope
                // The effect scope is only type-checked; the returned object is built from the
                // state alone.
                return t1_2(12, state)
            }

            21 -> {
                val viewModel = this.target as ParticipantSelectionViewModel
                val id = p1 as Long?
                if (id != null) {
                    viewModel.viewModelScope.launch(block = LoadByIdTask(viewModel, id, null))
                }
                return Unit
            }

            22 -> {
                val adapter = this.target as EntryAdapter
                val position = p1 as Int
                // The item at position must be a ListEntry; its value, not the entry itself, is
                // passed to onEntryClick.
                adapter.onEntryClick.invoke((adapter.getItem(position) as ListEntry).value)
                return Unit
            }

            23 -> {
                val adapter = this.target as ParticipantAdapter
                val participant = adapter.getItem(p1 as Int) as Participant
                val participantEvent: ParticipantEvent? = participant.participantEvent
                // A participant without a participantEvent produces no click callback.
                if (participantEvent != null) {
                    adapter.onEventClick.invoke(participantEvent)
                }
                return Unit
            }

            24 -> {
                val viewModel = this.target as ParticipantSearchViewModel
                val query = p1 as String?

                if (query == null || query.isEmpty()) {
                    viewModel.search(null, false)
                } else if (query.length >= 1) {
                    viewModel.search(query, false)
                }
                return Unit
            }

            25 -> {
                val viewModel = this.target as TrackingViewModel
                val id = p1 as Long?
                val repository = viewModel.participantRepository
                // p1 must be non-null; the result is whatever observeParticipant returns for that
                // id.
                return repository.observeParticipant(id!!)
            }

            26 -> {
                val fragment = this.target as ScanQrFragment
                val isLoading = p1 as Boolean?
                val loadingOverlay: View = fragment.binding().loadingOverlay
                // A null p1 throws at the assertion; true shows the loading overlay and false
                // removes it from layout.
                loadingOverlay.visibility = if (isLoading!!) View.VISIBLE else View.GONE
                return Unit
            }

            27 -> {
                val fragment = this.target as SettingsFeaturesFragment
                val newList = p1 as List<Any?>?
                val adapter = fragment.featureAdapter
                newList!!
                // The diff is computed while adapter.items still holds the old contents. The list
                // is then cleared and refilled in place, and the result is dispatched so the
                // adapter receives per-item change notifications instead of a full refresh.
                val diffResult = DiffUtil.calculateDiff(FeatureDiffCallback(adapter, newList, 2))
                val items = adapter.items
                items.clear()
                items.addAll(newList)
                diffResult.dispatchUpdatesTo(AdapterUpdateCallback(11, adapter))
                return Unit
            }

            28 -> {
                val component = this.target as AppComponent
                val module = p1 as Module
                // Registers the component as a singleton in Koin's root scope. The provider
                // returns this existing instance, and indexPrimaryType maps it under AppComponent
                // in the module.
                val provider = InstanceProvider(0, component)
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val definition = BeanDefinition(scopeQualifier, AppComponent::class, null, provider, kind)
                module.indexPrimaryType(SingleInstanceFactory(definition))
                return Unit
            }
        }
        (this.target as InputCommandHandler).handle(p1 as androidx.compose.ui.text.input.EditCommand)
        return Unit
    }
}
