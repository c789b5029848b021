/*
 * A single xv.o_2 implementation whose three-argument invoke runs one of four bodies, chosen by
 * kind: kind 0 passes a TitleProvider's title and, for not-logged-in profiles, its icon to
 * composables, then a cached Outlined.Check vector. Kind 1 adds circular QR and settings icon
 * buttons. Kind 2 builds and returns a scroll modifier from an e1_2 position. Any other kind hands
 * a list and a click function to w3_2.a. Each constructor fixes kind along with what content and
 * data hold, and invoke casts them back, so a mismatched pair fails with ClassCastException. The
 * composer arrives as o2 and the change mask as o3; o1 is never read. The file-level Suppress lets
 * the file reach members Kotlin would otherwise flag as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import androidx.compose.foundation.gestures.Orientation
import g3.*
import androidx.compose.material.d7
import androidx.compose.material.n2_2
import androidx.compose.material3.s3_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.ScrollableState
import app.compose.bridge.a1_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.w3_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import components.IconButtons
import app.generated.x0_2
import kotlin.NoWhenBranchMatchedException
import model.IconTitleProvider
import app.event.model.TitleProvider
import app.dispatch6.d1_2
import app.dispatch6.e1_2
import app.theme.AppTypography
import theme.AppTypographyLocals
import b4.b
import b4.i
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo

class MenuContentLambda : xv.o_2 {

    /**
     * Selects the branch in invoke: 0 and 2 are set by their dedicated constructors, and 1 or any
     * other value only through the four-argument constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    val content: Any?

    @JvmField
    val data: Any?

    @JvmField
    val enabled: Boolean

    constructor(
        content: ProfileComposables,
        datas: TitleProvider,
        enabled: Boolean
    ) {
        kind = 0
        this.content = content
        this.data = datas
        this.enabled = enabled
    }

    constructor(
        content: e1_2,
        enabled: Boolean,
        data: androidx.compose.foundation.interaction.MutableInteractionSource
    ) {
        kind = 2
        this.content = content
        this.enabled = enabled
        this.data = data
    }

    /**
     * The general constructor. For kind 1, content and data must both be xv.a_2. For any kind
     * other than 0, 1 or 2, content must be a List and data a one-argument function.
     */
    constructor(
        enabled: Boolean,
        content: Any?,
        data: kotlin.Function<*>?,
        kind: Int
    ) {
        this.kind = kind
        this.enabled = enabled
        this.content = content
        this.data = data
    }

    /**
     * Returns the built modifier only for kind 2; every other kind returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = v3.o_2.b
        when (kind) {
            0 -> {
                val profileComposable = content as ProfileComposables
                val titleProvider = data as TitleProvider
                val composer = o2 as g3.t_2
                val changed = o3 as Int
                // The mask test uses bit 0 and bits 0x11. For example, changed = 16 gives (16 and
                // 0x11) == 16, so the second argument is false; changed = 17 gives 17, so it is
                // true. When Q returns false, the branch calls T instead of emitting content.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Only OrganizationProfileComposables and NotLoggedInComposables are accepted.
                    // Any other subtype closes its group with q(false) and then throws
                    // NoWhenBranchMatchedException.
                    if (profileComposable !is OrganizationProfileComposables) {
                        if (profileComposable !is NotLoggedInComposables) {
                            composer.Z(-2014268996)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.Z(1982412428)
                        d7.b(
                            titleProvider.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                        )
                        f2.c_2.f(composer, f2.c_2.B(modifier, 2f))
                        // This path casts titleProvider to IconTitleProvider, so a not-logged-in
                        // profile must come with a provider that has an iconRes.
                        n2_2.a(
                            f4_2.s((titleProvider as IconTitleProvider).iconRes, 0, composer),
                            null,
                            null,
                            (composer.k(AppTypographyLocals.LocalAppTypography) as AppTypography).titleTextColor,
                            composer,
                            g4.c_2.`$stable` or 0x30,
                            4
                        )
                        composer.q(false)
                    } else {
                        composer.Z(1982295062)
                        d7.b(
                            titleProvider.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                        )
                        composer.q(false)
                    }
                    f2.c_2.f(composer, f2.c_2.B(modifier, 16f))

                    // Check mark icon, built once and cached
                    var checkIcon = com.bumptech.glide.c_2.e
                    if (checkIcon == null) {
                        val builder = h4.e_2("Outlined.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val defaultFillType = h4.h0_2.a
                        val fill = a1_2(b4.y_2.b)
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9f, 16.17f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(4.83f, 12f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.42f, 1.41f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9f, 19f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(21f, 7f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.41f, -1.41f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9f, 16.17f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                        h4.e_2.a(builder, pathNodes, fill)
                        checkIcon = builder.b()
                        com.bumptech.glide.c_2.e = checkIcon
                    }

                    val color: Long
                    // Enabled uses the typography's titleTextColor, and disabled uses the fixed
                    // b4.y_2.i. Each path opens its own Z group and closes it with q(false).
                    if (enabled) {
                        composer.Z(-2014245308)
                        color = (composer.k(AppTypographyLocals.LocalAppTypography) as AppTypography).titleTextColor
                        composer.q(false)
                    } else {
                        composer.Z(-2014244479)
                        composer.q(false)
                        color = b4.y_2.i
                    }
                    n2_2.b(checkIcon, null, null, color, composer, 48, 4)
                } else {
                    composer.T()
                }
            }

            1 -> {
                val navigateAction = content as xv.a_2
                val onNavigateAction = data as xv.a_2
                val composer = o2 as g3.t_2
                val changed = o3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The QR button and its 8-unit spacer appear only when enabled; the settings
                    // button and its spacer are always emitted. The single q(false) after the if
                    // closes whichever Z group was opened.
                    if (enabled) {
                        composer.Z(-567845079)
                        IconButtons.CircularIconButton(R.drawable.ic_scan_qr, "QR Code", navigateAction, composer, 48)
                        f2.c_2.f(composer, f2.c_2.B(modifier, 8f))
                    } else {
                        composer.Z(-591630108)
                    }
                    composer.q(false)
                    IconButtons.CircularIconButton(R.drawable.ic_settings, "Settings", onNavigateAction, composer, 48)
                    f2.c_2.f(composer, f2.c_2.B(modifier, 8f))
                } else {
                    composer.T()
                }
            }

            // Unlike the other kinds, this branch skips the Q mask check, ignores o3 and returns a
            // value.
            2 -> {
                val scrollerPosition = content as e1_2
                val orientationState = scrollerPosition.f
                val interactionSource = data as androidx.compose.foundation.interaction.MutableInteractionSource
                val composer = o2 as g3.t_2
                composer.Z(-2137546592)

                val isRtl = composer.k(s4.g1_2.n) == LayoutDirection.Rtl
                // True for any vertical orientation, and for horizontal only in a left-to-right
                // layout. For example, horizontal in Rtl gives false.
                val isReverseScrollDirection =
                    orientationState.value as Orientation == Orientation.Vertical || !isRtl

                val positionChanged = composer.g(scrollerPosition)
                var deltaHandler = composer.N()
                val empty = g3.n_2.a
                // The remembered slot is rebuilt when composer.g reports true for
                // scrollerPosition, or when it still holds the sentinel g3.n_2.a. The later slots
                // follow the same pattern.
                if (positionChanged || deltaHandler === empty) {
                    deltaHandler = k10.c_2(17, scrollerPosition)
                    composer.k0(deltaHandler)
                }
                val currentDeltaHandler: x0_2 = g3.u_2.C(deltaHandler as xv.k_2, composer)

                var rememberedState = composer.N()
                // Built only when the slot holds the sentinel, so later delta handlers reach it
                // only through currentDeltaHandler.
                if (rememberedState === empty) {
                    val onDelta = s3_2(currentDeltaHandler, 2)
                    val defaultState = b2.o_2(onDelta)
                    composer.k0(defaultState)
                    rememberedState = defaultState
                }
                val scrollableState = rememberedState as ScrollableState

                val stateChanged = composer.g(scrollableState) or composer.g(scrollerPosition)
                var rememberedWrapper = composer.N()
                if (stateChanged || rememberedWrapper === empty) {
                    rememberedWrapper = d1_2(scrollableState, scrollerPosition)
                    composer.k0(rememberedWrapper)
                }
                val wrappedState = rememberedWrapper as d1_2

                val orientation = orientationState.value as Orientation
                // Scrolling needs both the enabled flag and a non-zero value from
                // scrollerPosition.b.h().
                val isScrollEnabled = enabled && scrollerPosition.b.h() != 0f
                val scrollModifier = b2.c2_2.b(
                    v3.o_2.b,
                    wrappedState,
                    orientation,
                    isScrollEnabled,
                    isReverseScrollDirection,
                    interactionSource,
                    160
                )
                composer.q(false)
                return scrollModifier
            }

            else -> {
                val items = content as List<*>
                val onItemClick = data as (Any?) -> Any?
                val composer = o2 as g3.t_2
                val changed = o3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The flag is passed inverted, so enabled = true sends false.
                    w3_2.a(!enabled, items, onItemClick, composer, 6)
                } else {
                    composer.T()
                }
            }
        }

        return Unit
    }
}
