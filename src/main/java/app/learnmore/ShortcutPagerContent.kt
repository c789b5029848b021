/*
 * Renders one page or list item for a Compose pager or lazy list, choosing among three bodies by
 * kind: 0 picks the content for a tab, 1 draws a shortcut row, and any other value draws an
 * animated message row from paged data. The four constructor values are untyped and change meaning
 * per kind, so the caller must pass types that match the chosen kind or the casts throw
 * ClassCastException. In each body, a value is built and passed to k0 only when N returned
 * g3.n_2.a or a preceding g, h, i or e check returned true.
 */
package app.learnmore

import android.os.Build
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import app.mibenix.MessageModel
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function4
import lambdas.ClickLambda
import ra.c
import qa.a
import messages.ListFactory
import nu.veldezo.event_core.data.model.ListShortcut
import g3.*
import l5.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * items, extra, callback and state are cast differently in each branch of invoke, for example
 * extra is an ExoPlayer for kind 0, an l5.c_2 for kind 1 and a UUID otherwise.
 */
class ShortcutPagerContent(
    val items: Any?,
    val extra: Any?,
    val callback: Function<*>,
    val state: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * index is cast to Int in every branch, while scope is used only by the message branch and
     * changed is read only there.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val tabs = items as List<*>
                val player = extra as ExoPlayer
                val content1 = callback as () -> Unit
                val content2 = state as () -> Unit
                changed as Int
                val tabIndex = index as Int
                val composerImpl = composer as g3.t_2
                // The tab is compared with equals against the three tab values; an index outside
                // tabs throws IndexOutOfBoundsException before any composer call.
                when (tabs[tabIndex]) {
                    ShortcutsTab -> {
                        composerImpl.Z(-1719291159)
                        val c: @androidx.compose.runtime.Composable () -> Unit = { showExclusiveContent() }; (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.q(false)
                    }
                    ActivityTab -> {
                        composerImpl.Z(-1719288573)
                        val c: @androidx.compose.runtime.Composable () -> Unit = { showJalmeLor() }; (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.q(false)
                    }
                    ResultsTab -> {
                        composerImpl.Z(-1719286119)
                        // player and both lambdas are used only by the results tab; the other two
                        // tabs ignore them.
                        val c: @androidx.compose.runtime.Composable () -> Unit = { showDraveRo(player, content1, content2) }; (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.q(false)
                    }
                    else -> {
                        // Any other tab value still makes a matching Z and q(false) pair before
                        // the exception is thrown.
                        composerImpl.Z(-1719293146)
                        composerImpl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val shortcuts = items as List<*>
                val density = extra as l5.c_2
                val onShortcutClicked = callback as (Any?) -> Unit
                val spacingState = state as androidx.compose.runtime.MutableState<Any?>
                changed as Int
                val rowIndex = index as Int
                // Each element must be a ListShortcut, or the cast throws.
                val modelRfid = shortcuts[rowIndex] as ListShortcut
                // The padding value comes from the current spacingState value, read as l5.f_2 and
                // its field a.
                val modifier = f2.f2_2.f(
                    f2.f2_2.c(v3.o_2.b, 1.0f),
                    (spacingState.value as l5.f_2).a,
                    0.0f,
                    2
                )
                val composerImpl = composer as g3.t_2
                val densityChanged = composerImpl.g(density)
                var sizeCallback: Any? = composerImpl.N()
                // A change in density, or the g3.n_2.a result from N, makes a new callback that
                // holds density and spacingState.
                if (densityChanged || sizeCallback === g3.n_2.a) {
                    sizeCallback = androidx.compose.foundation.text.selection.t1_2(density, spacingState, 2)
                    composerImpl.k0(sizeCallback)
                }
                com.google.android.gms.internal.measurement.b5_2.d(
                    androidx.compose.ui.layout.x_2.o(modifier, sizeCallback as Function1<*, *>),
                    modelRfid,
                    onShortcutClicked,
                    composerImpl,
                    0
                )
            }
            else -> {
                val vm = items as ra.b_2
                val cameraId = extra as UUID
                val onFrameChanged = callback as (Any?) -> Unit
                val onMessageClicked = state as (Any?) -> Unit
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val messageIndex = index as Int
                var dirty = changed as Int
                val composerImpl = composer as g3.t_2
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.e(messageIndex)) 32 else 16
                }
                if (!composerImpl.Q(dirty and 1, (dirty and 0x91) != 144)) {
                    composerImpl.T()
                    return Unit
                }

                // Item access on the paged data: flag the access, remember the index and send a hint
                // (LazyPagingItems.get, whose presenter state is the library's own: the public call does it)
                vm[messageIndex]

                // The message is read from the current value of vm.c, after the index access
                // above.
                val message = (vm.c.getValue() as qa.v).get(messageIndex) as MessageModel?
                if (message == null) {
                    return Unit
                }
                // isDeleting is true only when the message id equals cameraId.
                val isDeleting = message.id == cameraId
                val empty = g3.n_2.a
                // The x1.c_2 value starts at 1.0f and is built only when N returns g3.n_2.a.
                var slider: Any? = composerImpl.N()
                if (slider === empty) {
                    slider = x1.d_2.a(1.0f)
                    composerImpl.k0(slider)
                }
                val animatable = slider as x1.c_2

                // Kotlin's or on Boolean does not short-circuit, so all three checks run even when
                // an earlier one is true.
                val effectChanged = composerImpl.h(isDeleting) or composerImpl.i(animatable) or
                    composerImpl.g(onFrameChanged)
                var effect: Any? = composerImpl.N()
                if (effectChanged || effect === empty) {
                    effect = androidx.compose.material.f5_2(isDeleting, animatable, onFrameChanged, null, 3)
                    composerImpl.k0(effect)
                }
                // The effect is passed together with isDeleting, so it is built from the same
                // flag, animatable and onFrameChanged.
                g3.u_2.f(composerImpl, isDeleting, effect as Function2<*, *, *>)

                // Create message item with animation
                val baseModifier = v3.o_2.b
                val fillModifier = f2.f2_2.c(baseModifier, 1.0f)
                val animatableChanged = composerImpl.i(animatable)
                var transformer: Any? = composerImpl.N()
                if (animatableChanged || transformer === empty) {
                    transformer = androidx.compose.material3.j1_2(animatable, 1)
                    composerImpl.k0(transformer)
                }
                val itemModifier = b4.i0_2.q(fillModifier, transformer as Function1<*, *>)
                // The click handler is rebuilt when either onMessageClicked or message gives a
                // true check, so it never keeps an old message.
                val clickChanged = composerImpl.g(onMessageClicked) or composerImpl.i(message)
                var onClick: Any? = composerImpl.N()
                if (clickChanged || onClick === empty) {
                    onClick = ClickLambda(18, onMessageClicked, message)
                    composerImpl.k0(onClick)
                }
                ListFactory.messageRow(itemModifier, message, onClick as () -> Unit, composerImpl, 0)

                // Add bottom spacer for last item
                if (messageIndex == (vm.c.getValue() as qa.v).a() - 1) {
                    composerImpl.Z(429972265)
                    f2.c_2.f(composerImpl, f2.c_2.B(baseModifier, 48))
                } else {
                    // Both branches call Z with different keys, and the single q(false) below
                    // closes either one.
                    composerImpl.Z(409973979)
                }
                composerImpl.q(false)
            }
        }
        // All kinds that finish normally return Unit; only the unmatched tab throws.
        return Unit
    }
}
