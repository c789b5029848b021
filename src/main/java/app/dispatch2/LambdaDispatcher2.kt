/*
 * Runs one of 29 small zero-argument actions picked by numericId, casting payload to the type that
 * branch expects. Some branches return the payload fragment or its activity. Others call another
 * Function0 and cast its result to ViewModelStoreOwner, and that Function0 may itself be a
 * LambdaDispatcher2. The rest act for their side effect and return Unit: they run a positioned
 * dispatch inside a trace section, release a composition, force subcomposed children to recompose,
 * set flags on layout delegates, get an input method service or input connection, or drop a file's
 * cache entry under a shared lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.layout.g0_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.release
import androidx.compose.ui.layout.a
import androidx.compose.ui.node.H
import androidx.compose.ui.node.W
import androidx.compose.ui.node.Y
import androidx.compose.ui.node.p
import androidx.compose.ui.node.q
import androidx.compose.ui.node.t
import androidx.compose.ui.node.z
import androidx.compose.ui.text.input.a
import w2.a
import androidx.compose.ui.text.input.a0_2
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.chat.sync.BackCallbackOwner
import app.compare.FragmentViewModelLambda
import app.circuitbreaker.CircuitOwnerLambda
import app.gate.IndoorStateListener
import app.layout.chain.ChainHolder
import app.layout.chain.ChainInfo
import app.provider.ViewModelProviderLambda
import app.jalmelor.fullscreen.ActivityStoreProvider
import app.selfie.SelfieOwnerProvider
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import ui.pointer.hit.PositionedDispatch
import java.io.File

/**
 * The id and the payload must be chosen together, because a payload of the wrong type for its id
 * fails its cast with ClassCastException only when invoke runs.
 */
class LambdaDispatcher2(
    val numericId: Int,
    val payload: Any,
) : Function0<Any?> {
    /**
     * Each branch builds a lambda and calls it at once, so the result is an Any? that callers
     * cast. Any id outside 0..28, including a negative one, falls to the else branch.
     */
    override fun invoke(): Any? = when (numericId) {
        // The invoked accessor's result must be a ViewModelStoreOwner, or the cast throws here.
        0 -> ({ (payload as RequireActivityAccessor)() as ViewModelStoreOwner }).invoke()
        1 -> ({  kotlin.run {
                val dispatcher = payload as PositionedDispatch
                // Clearing pending before dispatch(), not after it, keeps any value that
                // dispatch() assigns to pending while it runs.
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even when dispatch() throws, so each
                // beginSection is matched by an endSection on this thread.
                try {
                dispatcher.dispatch()
                } finally {
                Trace.endSection()
                }
                Unit
                } }).invoke()
        2 -> ({ (payload as ShortcutDetailBottomSheetFragment) }).invoke()
        // The nested dispatcher's id must pick a branch whose result is a ViewModelStoreOwner,
        // such as a fragment branch like 2 or 4. Otherwise this cast throws.
        3 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        4 -> ({ (payload as ShortcutListFragment) }).invoke()
        5 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        // requireActivity throws when the fragment is not attached, so this branch must only run
        // while it is attached.
        6 -> ({ (payload as MaterialForgotPasswordFragment).requireActivity() }).invoke()
        7 -> ({ (payload as VeldezoForgotPasswordFragment).requireActivity() }).invoke()
        8 -> ({  kotlin.run {
                val entry = payload as g0_2
                // The composition is released only while g.value is false, and a null c is
                // skipped.
                if (!entry.g.value) {
                val composition = entry.c
                if (composition != null) composition.release()
                }
                Unit
                } }).invoke()
        9 -> ({  kotlin.run {
                val state = (payload as SubcomposeLayoutState).a()
                // SubcomposeLayoutState's forceRecomposeChildren (inlined by R8 over its private slot map and node
                // states): every active slot is flagged for recomposition and the root remeasured.
                state.forceRecomposeChildren()
                Unit
                } }).invoke()
        10 -> ({  kotlin.run {
                // layoutDelegate.p is always flagged, while q may be null and is flagged only when
                // present.
                val layoutDelegate = (payload as androidx.compose.ui.node.g0_2).H
                layoutDelegate.p.z = true
                val delegate = layoutDelegate.q
                if (delegate != null) delegate.t = true
                Unit
                } }).invoke()
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the service comes back
        // as an InputMethodManager.
        11 -> ({ (payload as w2.l_2).a.context.getSystemService("input_method") as InputMethodManager }).invoke()
        // Passing false for fullEditor creates a connection that is not a full text editor.
        12 -> ({ BaseInputConnection((payload as a0_2).a, false) }).invoke()
        13 -> ({ (payload as FragmentViewModelLambda)() as ViewModelStoreOwner }).invoke()
        14 -> ({ (payload as CircuitOwnerLambda)() as ViewModelStoreOwner }).invoke()
        15 -> ({ (payload as RouteMapFragment) }).invoke()
        16 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        17 -> ({ (payload as SponsorListBottomSheetFragment) }).invoke()
        18 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        19 -> ({  kotlin.run {
                val file = payload as File
                // The cache is keyed by absolute path, so an entry is removed only if it was
                // stored under the same path string. Holding IndoorStateListener.lock keeps this
                // removal from racing other code that locks it.
                synchronized(IndoorStateListener.lock) {
                IndoorStateListener.cache.remove(file.absolutePath)
                }
                Unit
                } }).invoke()
        20 -> ({ (payload as ContactBottomSheetFragment) }).invoke()
        21 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        22 -> ({ (payload as ViewModelProviderLambda)() as ViewModelStoreOwner }).invoke()
        23 -> ({ (payload as CountryListFragment) }).invoke()
        24 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        25 -> ({ (payload as NewsletterBottomSheetFragment) }).invoke()
        26 -> ({ (payload as LambdaDispatcher2)() as ViewModelStoreOwner }).invoke()
        27 -> ({ (payload as ActivityStoreProvider)() as ViewModelStoreOwner }).invoke()
        // Ids from 29 upward, and negative ids, fall to the else branch, which reads a
        // BackCallbackOwner.
        28 -> ({ (payload as SelfieOwnerProvider)() as ViewModelStoreOwner }).invoke()
        else -> ({ (payload as BackCallbackOwner)() as ViewModelStoreOwner }).invoke()
    }
}
