/*
 * Bundles many small callbacks into one function type: the integer kind picks a branch, target is
 * the object that branch acts on, and the call argument is cast to whatever that branch expects.
 * Branches cover list-row clicks, filter field icons, a success modal after a password reset,
 * selection taps, HTTP request setup, per-byte URL encoding, lock release, Bugsnag breadcrumbs,
 * timeline LiveData and SQLite reads. Nothing checks at construction that kind and target match,
 * so a wrong pairing fails with ClassCastException only when invoked. Instances can also wrap one
 * another, because kinds 13 and 15 call another ActionFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.handlers

import android.content.Intent
import android.support.v4.media.session.b_2
import androidx.compose.foundation.text.selection.a0_2
import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.foundation.text.selection.a
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.d
import androidx.compose.foundation.text.selection.k
import androidx.compose.foundation.text.selection.layoutResult
import androidx.compose.foundation.text.selection.n
import androidx.compose.material.u1_2
import androidx.compose.material.w1_2
import androidx.compose.material3.t1_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.x_2
import androidx.activity.ComponentDialog
import androidx.compose.material3.z2
import androidx.compose.ui.input.pointer.u_2
import androidx.compose.ui.input.pointer.a
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.layout.t0_2
import androidx.compose.ui.layout.d
import androidx.compose.ui.node.b
import androidx.compose.ui.text.q_2
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.RankingData
import app.compose.bridge.LayerScope
import app.coroutines.ShortcutAdapter
import app.db.StatementRunner
import app.geometry.PackedPoint
import app.headers.setHeader
import io.ktor.client.request.HttpRequestBuilder
import app.lists.ListItemAdapter
import app.lists.ListRefreshObserver
import app.motion.PointMapper
import app.player.SliderState
import app.requests.applyContentType
import app.rest.ContentTypes
import app.rest.DefaultConfig
import app.rest.HeaderValues
import app.rest.ParamsCodec
import app.selection.SelectionTapHandler
import app.selfie.OverlayNameAdapter
import app.selfie2.SelfieActionAdapter
import app.semantics.RangeInfo
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import settings.SettingsStore
import app.sponsor.SponsorAdapter
import app.sponsor.SponsorListCallback
import androidx.sqlite.SQLiteStatement
import app.startup.StartupViewModel
import app.timeline.TimelineViewModel
import app.ui.binding.DatePickerFilterBinding
import app.util.ListFactory
import app.vector.ItemVector
import com.bugsnag.android.Breadcrumb
import com.mylaps.eventapp.maratoncdmxtelcel.R
import font.FontRequest
import font.FontResolver
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.global.Feature
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import semaphore.LockRequest
import semaphore.SuspendLock
import java.io.Serializable

/**
 * kind is read on every call and never changes, while target is held as Any? and cast inside the
 * branch, so one class serves receivers of unrelated types.
 */
class ActionFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind 17 with the lock as target, so invoking this instance releases that lock whatever
     * argument it is given.
     */
    constructor(lock: SuspendLock, request: LockRequest) : this(17, lock)

    /**
     * Most branches return Unit; kinds 9, 23, 26 and 27 return a computed value, kinds 4, 6 and 7
     * return what their calls produce, and kind 18 returns the launched Job or null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val holder = target as BindingViewHolder
            // Exactly one of the two icons is visible: an empty string shows iconImageView and
            // hides the clear icon, while any non-empty text such as "a" does the reverse.
            val text = p1 as String

            (holder.binding as DatePickerFilterBinding).clearIconImageView.isVisible = text.isNotEmpty()
            (holder.binding as DatePickerFilterBinding).iconImageView.isVisible = text.isEmpty()
            Unit
        }
        1 -> {
            val adapter = target as ShortcutAdapter
            val position = p1 as Int

            // The position is turned into an item through getItem; callback!! throws
            // NullPointerException if the adapter has no callback set.
            adapter.callback!!.invoke(adapter.getItem(position))
            Unit
        }
        2 -> {
            val activity = target as ForgotPasswordActivity
            activity.navigator.value as SettingsStore
            // Declared as Int? so they are boxed and go through putExtra's Serializable overload
            // rather than the int one.
            val title: Int? = R.string.forgot_password_confirmation_title
            val description: Int? = R.string.forgot_password_confirmation_description
            val customization = activity.transitionAnimations.value as RankingData

            val intent = Intent(activity, SuccessModalActivity::class.java)
            // Casting null to Serializable? selects a single putExtra overload and still puts the
            // "icon" key into the extras, with a null value.
            intent.putExtra("icon", null as Serializable?)
            intent.putExtra("title", title)
            intent.putExtra("description", description)
            intent.putExtra("close_automatically", true)
            intent.putExtra("extra_customization", customization)
            activity.startActivity(intent)
            // Finishing right after starting the modal removes this screen from the back stack, so
            // leaving the modal does not return to the password form.
            activity.finish()
            Unit
        }
        3 -> {
            val node = target as SelectionTapHandler
            val pointerEvent = p1 as u_2
            val pointerId = pointerEvent.c
            val selectionState = node.manager as n1_2

            // The && chain stops at the first false condition, so later getters run only when
            // earlier ones pass; updateSelection runs inside also only when all three hold.
            val tapped = (
                selectionState.k() &&
                    selectionState.n().a.b.isNotEmpty() &&
                    selectionState.d?.layoutResult() != null
                ).also {
                if (it) node.updateSelection(selectionState.n(), pointerId, false, a0_2.d)
            }
            // a() is called on the pointer event only in the same case that updated the selection;
            // otherwise no call is made on the event.
            if (tapped) {
                pointerEvent.a()
            }
            Unit
        }
        4 -> (target as w1_2).a().g0(u1_2.a)
        5 -> {
            val state = target as z2
            val delta = p1 as Float
            val anchor = state.j.a

            // Adds the drag delta to the current value from h() and passes the sum to b(): with
            // h() at 10 and a delta of -2.5 it passes 7.5.
            anchor.b(anchor.c.h() + delta)
            Unit
        }
        6 -> {
            val dialog = target as ComponentDialog

            dialog.show()
            t1_2(0, dialog)
        }
        7 -> t1_2(1, target as w3_2)
        8 -> {
            val node = target as androidx.compose.ui.node.j0_2

            node.b()
            Unit
        }
        9 -> {
            val pointerInputModifierNode = target as PointMapper
            val event = p1 as PackedPoint

            // The incoming packed value is mapped with this node's start and end and wrapped
            // again, so the result is still a PackedPoint.
            PackedPoint(
                pointerInputModifierNode.mapPoint(pointerInputModifierNode.start, event.packed, pointerInputModifierNode.end)
            )
        }
        10 -> {
            val fragment = target as ImageOverlayFragment
            val event = p1 as Event?

            with(fragment) {
                // A null event sets null title and body texts for TIMELINE and TRACKING. TIMELINE
                // hides topTitle, while the other two show it with a fixed string. ROUTE hides
                // title and text instead of filling them.
                when (args.value.type) {
                    ImageOverlayType.TIMELINE -> {
                        val views = requireBinding()
                        loadImage(event?.timelineWelcomeImageUrl)
                        views.topTitle.isVisible = false
                        views.title.text = event?.timelineWelcomeTitle
                        views.text.text = event?.timelineWelcomeText
                        Unit
                    }
                    ImageOverlayType.TRACKING -> {
                        val views = requireBinding()
                        loadImage(event?.trackingImageUrl)
                        views.topTitle.setText(R.string.screen_title_live_tracking)
                        views.topTitle.isVisible = true
                        views.title.text = event?.liveTrackingTitle
                        views.text.text = event?.liveTrackingText
                        Unit
                    }
                    ImageOverlayType.ROUTE -> {
                        val views = requireBinding()
                        loadImage(event?.trackingImageUrl)
                        views.topTitle.setText(R.string.screen_title_route)
                        views.topTitle.isVisible = true
                        views.title.isVisible = false
                        views.text.isVisible = false
                        Unit
                    }
                }
            }
            Unit
        }
        11 -> {
            val fl = target as q_2
            val request = p1 as HttpRequestBuilder
            val key = fl.d as String
            val value = fl.f as DefaultConfig

            // The method is set first because the profile check below reads request.method back.
            request.method = value
            applyContentType(request, ContentTypes.DEFAULT)
            val headers = request.headers
            headers.appendAll(fl.e as HeaderValues)
            // The list entries are comma-joined into one Prefer header, so ["a", "b"] becomes
            // "a,b".
            headers.append("Prefer", (fl.c as List<*>).joinToString(","))
            val parameters = request.url.parameters
            // Each map value is wrapped in a one-element list so parametersOf accepts it: "id" to
            // "5" becomes id=[5].
            val values = (fl.b as LinkedHashMap<*, *>).mapValues { ListFactory.of(it.value as String) }
            parameters.appendAll(io.ktor.http.parametersOf(values as Map<String, List<String>>))
            // reads name the schema in Accept-Profile, writes in Content-Profile
            if (!key.isBlank()) {
                // Reached only for a non-blank key; GET and HEAD count as reads, and every other
                // method counts as a write.
                if (request.method == DefaultConfig.GET || request.method == DefaultConfig.HEAD) {
                    setHeader(request, "Accept-Profile", key)
                } else {
                    setHeader(request, "Content-Profile", key)
                }
            }
            Unit
        }
        12 -> {
            val match = target as SliderState
            // The y position is offsetStart.h() minus the layer's height: a start of 100 and a
            // height of 24 put the layer at 76.
            val scope = p1 as LayerScope

            // the lower 32 bits of the packed size hold the height
            scope.setY(match.offsetStart.h() - Float.fromBits((scope.packedSize and 0xffffffffL).toInt()))
            Unit
        }
        13 -> {
            val adapter = target as SponsorAdapter
            // Here the listener must be an ActionFunction, while kind 14 casts the same field to
            // SponsorListCallback, so which kind works depends on what the adapter was given.
            val index = p1 as Int

            (adapter.listener as ActionFunction)(adapter.getItem(index))
            Unit
        }
        14 -> {
            val adapter = target as SponsorAdapter
            val sponsor = p1 as Sponsor

            (adapter.listener as SponsorListCallback).invoke(sponsor)
            Unit
        }
        15 -> {
            val callback = target as ActionFunction
            val sponsor = p1 as Sponsor

            // Forwards the sponsor unchanged to the wrapped ActionFunction and drops its result.
            callback(sponsor)
            Unit
        }
        16 -> {
            val builder = target as StringBuilder
            val byte = p1 as Byte

            val unreserved = ParamsCodec.unreserved
            val punctuation = ParamsCodec.punctuation
            // Space is tested first, so it always becomes "%20" even if a set contains it. Bytes
            // in either set are copied as their character, so 97 becomes 'a', and every other byte
            // goes to percentEncode.
            when (byte) {
                32.toByte() -> builder.append("%20")

                in unreserved -> builder.append(byte.toInt().toChar())

                in punctuation -> builder.append(byte.toInt().toChar())

                else -> builder.append(ParamsCodec.percentEncode(byte))
            }
            Unit
        }
        17 -> {
            val lock = target as SuspendLock

            lock.release(null)
            Unit
        }
        18 -> {
            val viewModel = target as StartupViewModel
            // The breadcrumb is left on every call, with "null" in place of the id when the
            // profile or its participant is missing.
            val self = p1 as Profile?

            val message = "linkedParticipant trigger ${self?.participant?.id}"
            val client = com.bugsnag.android.l_2.d()
            client.leaveBreadcrumb(message)
            // The participant is fetched only when an id exists. The fetch runs in viewModelScope,
            // so it is cancelled when the ViewModel is cleared, and launch returns at once.
            self?.participant?.id?.let { id -> viewModel.viewModelScope.launch { viewModel.participantsRepository.getParticipant(id) } }
        }
        19 -> {
            val observer = target as ListRefreshObserver

            observer.list.refresh()
            Unit
        }
        20 -> {
            val adapter = target as ListItemAdapter
            val position = p1 as Int

            // The item is looked up from the adapter's current data when the click arrives, using
            // the position alone.
            adapter.onItemClick(adapter.getItem(position))
            Unit
        }
        21 -> {
            val element = target as x_2
            val semantics = p1 as SemanticsReceiver

            // Range info is set only for values above zero, so 0 or a negative value leaves the
            // semantics untouched; 0.4 gives RangeInfo(0.4, 0..1).
            if (element.a() > 0f) {
                val info = RangeInfo(element.a(), 0f..1f)
                semantics.set(SemanticsKeys.rangeInfo, info)
            }
            Unit
        }
        22 -> {
            val adapter = target as OverlayNameAdapter
            val it = p1 as Int

            // The listener hears every tap, even on the row already selected, but rows are redrawn
            // only when the index changes: moving from 2 to 5 notifies rows 2 and 5.
            adapter.listener(it)
            adapter.selectedIndex.takeIf { nav -> nav != it }?.let { previousSelectedIndex ->
                adapter.selectedIndex = it
                adapter.notifyItemChanged(previousSelectedIndex)
                adapter.notifyItemChanged(it)
            }
            Unit
        }
        23 -> {
            val resolver = target as FontResolver
            val event = p1 as FontRequest

            // The request is copied with its first field replaced by null and weight, style,
            // synthesis and cacheKey kept, and the loaded result's value is returned.
            resolver.loadFont(FontRequest(null, event.weight, event.style, event.synthesis, event.cacheKey)).value
        }
        24 -> {
            val adapter = target as app.timeline.ShortcutAdapter
            val position = p1 as Int

            adapter.onItemClick(adapter.getItem(position))
            Unit
        }
        25 -> {
            val adapter = target as app.timeline.SponsorAdapter
            val position = p1 as Int

            adapter.onSponsorClick.invoke(adapter.getItem(position))
            Unit
        }
        26 -> {
            target as TimelineViewModel
            val timeline = p1 as Timeline

            // The LiveData holds one value computed now and is not updated by later timelines. It
            // is true only when some item is ParticipantStarted, ParticipantFinished or Selfie and
            // LIVE_TRACKING is enabled. An empty item list gives false without checking the
            // feature.
            MutableLiveData(
                timeline.items.any {
                    it is ListUpdate.ParticipantStarted || it is ListUpdate.ParticipantFinished || it is ListUpdate.Selfie
                } && Feature.LIVE_TRACKING.isEnabled()
            )
        }
        27 -> {
            val stmt = target as StatementRunner
            val statement = p1 as SQLiteStatement

            // Parameters are bound before step(); when step() finds no row the result is 0 instead
            // of a read value.
            stmt.binder.invoke(statement)
            if (statement.step()) statement.readValue() else 0
        }
        28 -> {
            val measureResult = target as ItemVector
            val content = measureResult.content
            val size = measureResult.size

            // Loops over the first size entries rather than content's full length, calling d() on
            // each in order.
            for (index in 0 until size) {
                (content[index] as t0_2).d()
            }
            Unit
        }
        else -> {
            // Every kind outside 0 to 28, negative values included, lands here and is handled as a
            // selfie row click.
            val adapter = target as SelfieActionAdapter
            val position = p1 as Int

            adapter.replayData.invoke(adapter.getItem(position))
            Unit
        }
    }
}
