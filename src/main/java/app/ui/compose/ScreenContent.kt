/*
 * Draws one of three composable bodies, chosen by kind. Kind 0 is a newsletter card with an icon,
 * a title, a description and an action button. Kind 1 is a video box with a close button, an
 * optional player and an overlay. Any other kind is a participant status row or a message line.
 * The five constructor values are cast differently in each branch, so callback, data, extra and
 * amount only make sense together with the kind they were built for. Every branch reads the
 * composer from p2 and returns Unit.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.c
import androidx.compose.material.j
import androidx.compose.material.k2_2
import androidx.compose.material3.j3_2
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.y3_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dates.DateFormats
import participant.ParticipantStatusState
import participant.StatusIconContent
import app.theme.AppColors
import theme.ThemeLocals
import app.event.model.GpsDisabledStatus
import app.event.model.GpsEnabledStatus
import app.event.model.PausedStatus
import video.VideoComposables
import androidx.compose.ui.text.a
import app.ui.compose.SharedComposableEntries as SharedComposables
import g3.*
import androidx.compose.material.g
import b4.b
import e5.i
import e5.j
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle

/**
 * kind picks the branch in invoke, and every value other than 0 and 1 falls into the status
 * branch. amount feeds the icon background in kind 0, the overlay in kind 1 and the age thresholds
 * in the status branch.
 */
class ScreenContent(
    val kind: Int,
    val amount: Long,
    val callback: Any?,
    val data: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind to 1, so instances built this way always take the video branch. Note that amount
     * comes last here but second in the primary constructor.
     */
    constructor(callback: () -> Unit, data: ExoPlayer?, extra: androidx.compose.ui.Modifier, amount: Long) :
            this(1, amount, callback, data, extra)

    /**
     * The casts at the top of each branch throw ClassCastException when the stored values or the
     * arguments don't fit the kind, for example a non-String data for kind 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = callback as () -> Unit
                // title is a var because a null title is replaced further down by the
                // newsletter_title string.
                var title   = data as String?
                val desc    = extra as String?
                val composer = p2 as g3.t_2
                val changed  = p3 as Int
                // The body runs only when composer.Q returns true for the low bit of changed and
                // the test (changed and 0x11) != 16. For example, changed = 0x10 gives 16, so the
                // second argument is false, while 0x11 gives 17 and true. Otherwise composer.T()
                // runs and nothing below is emitted in this call.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val emptyModifier = v3.o_2.b
                    // The 16f padding applies only to the outer column; the inner nodes start
                    // again from emptyModifier.
                    val cardPadding = f2.c_2.B(emptyModifier, 16f)
                    val top = f2.i_2.c
                    val start = v3.c_2.m

                    // Outer column
                    val columnPolicy = f2.w_2.a(top, start, composer, 0)
                    // Every layout node here follows the same order: the policy, key hash, locals
                    // and modifier are read, then d0 runs, then l(nodeFactory) when composer.S is
                    // true or n0 otherwise, then the writes through g3.u_2. Keep this order when
                    // adding nodes.
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = v3.a_2.c(composer, cardPadding)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.g
                    // The values are written as policy, locals, key hash (u_2.v), the attachCheck
                    // step (u_2.A) and then the modifier. The inner nodes below do the key hash
                    // and attachCheck steps in one a2.n_2.w call.
                    g3.u_2.E(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, columnKey, setKeyHash)
                    val attachCheck = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, attachCheck)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, columnModifier, setModifier)

                    // Row with icon and texts
                    val rowPolicy = f2.z1_2.a(f2.i_2.a, v3.c_2.j, composer, 0)
                    // The row sits inside the outer column and holds the icon box, an 8f spacer
                    // and the text column. It is ended by the second composer.q(true) after the
                    // text column.
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = v3.a_2.c(composer, emptyModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, rowPolicy, setPolicy)
                    g3.u_2.E(composer, rowLocals, setLocals)
                    a2.n_2.w(rowKey, composer, setKeyHash, composer, attachCheck)
                    g3.u_2.E(composer, rowModifier, setModifier)

                    // Icon box: tinted background with a border
                    val iconBackground = b4.y_2.b(amount, 0.12f, 14)
                    val shape = m2.h_2.a
                    val backgroundModifier = z1.n_2.g(emptyModifier, iconBackground, shape)
                    val colorsLocal = ThemeLocals.localAppColors
                    val borderModifier = z1.n_2.h(backgroundModifier, 1f, (composer.k(colorsLocal) as AppColors).primary, shape)
                    // spacing is shared by the icon padding and both spacers, so changing it moves
                    // all three.
                    val spacing = 8f
                    val iconBoxModifier = f2.c_2.B(borderModifier, spacing)
                    val boxPolicy = f2.p_2.d(v3.c_2.a, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = v3.a_2.c(composer, iconBoxModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, boxPolicy, setPolicy)
                    g3.u_2.E(composer, boxLocals, setLocals)
                    a2.n_2.w(boxKey, composer, setKeyHash, composer, attachCheck)
                    g3.u_2.E(composer, boxModifier, setModifier)
                    // The ic_email icon is tinted with the same AppColors.primary as the border,
                    // read again through colorsLocal.
                    androidx.compose.material3.m0_2.a(f4_2.s(R.drawable.ic_email, 0, composer), null, null,
                        (composer.k(colorsLocal) as AppColors).primary, composer, g4.c_2.`$stable` or 0x30, 4)
                    // This composer.q(true) ends the icon box, so the spacer on the next line sits
                    // in the row, between the box and the text column.
                    composer.q(true)
                    f2.c_2.f(composer, f2.c_2.B(emptyModifier, spacing))

                    // Text column
                    val textPolicy = f2.w_2.a(top, start, composer, 0)
                    val textKey = composer.T.hashCode()
                    val textLocals = composer.m()
                    val textModifier = v3.a_2.c(composer, emptyModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, textPolicy, setPolicy)
                    g3.u_2.E(composer, textLocals, setLocals)
                    a2.n_2.w(textKey, composer, setKeyHash, composer, attachCheck)
                    g3.u_2.E(composer, textModifier, setModifier)
                    // Both branches are bracketed by composer.Z with its own key and a
                    // composer.q(false), so every call sees a matching pair whichever way the null
                    // test goes.
                    if (title == null) {
                        composer.Z(-480851463)
                        title = b5_2.v(composer, R.string.newsletter_title)
                        composer.q(false)
                    } else {
                        composer.Z(-480851866)
                        composer.q(false)
                    }
                    val typographyLocal = f7_2.b
                    j3_2.a(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        androidx.compose.ui.text.s0_2.a((composer.k(typographyLocal) as e7_2).c, 0L, 0L, e5.s_2.j, null, null, 0L,
                            0L, null, null, 16777211), composer, 0, 131070)
                    f2.c_2.f(composer, f2.c_2.B(emptyModifier, 2f))
                    // A non-null desc is shown as plain text in typography style j. Only when desc
                    // is null is the formatted resource text built.
                    if (desc != null) {
                        composer.Z(-2021208976)
                        j3_2.a(desc, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as e7_2).j,
                            composer, 0, 131070)
                        composer.q(false)
                    } else {
                        composer.Z(-2020965936)
                        // Parts wrapped in double asterisks are shown in a heavier weight
                        val boldPattern = Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)")
                        val fullText = b5_2.v(composer, R.string.newsletter_description_tracx)
                        val matches = boldPattern.findAll(fullText)
                        // The MatchResult-to-value lambda is created only when composer.N()
                        // returns the g3.n_2.a marker, and it is then passed to composer.k0.
                        // Otherwise the value N() returned is used as the lambda.
                        var toValue = composer.N()
                        if (toValue === g3.n_2.a) {
                            toValue = { match: MatchResult -> match.value }
                            composer.k0(toValue)
                        }
                        // toList() runs the lazy findAll sequence once, giving the matched texts,
                        // asterisks included, in order.
                        val boldParts = matches.map(toValue as (MatchResult) -> String).toList()
                        val builder = androidx.compose.ui.text.e_2()
                        // position marks the first character not yet appended. For "Join **now**
                        // today", "**now**" is found at 5, so "Join " is appended plain and
                        // position becomes 5 + 7 = 12. Then "now" is appended styled, and " today"
                        // follows after the loop.
                        var position = 0
                        for (part in boldParts) {
                            // Searching from position keeps repeated parts in order: a second
                            // identical "**now**" is found after the first one, not at the same
                            // index again.
                            val partStart = fullText.indexOf(part, position)
                            val plain = fullText.substring(position, partStart)
                            builder.b(plain)
                            position = part.length + partStart
                            // removeSurrounding strips one leading and one trailing "**", which
                            // the regex match guarantees are present.
                            val boldText = part.removeSurrounding("**")
                            // The styleIndex returned by builder.e is passed back to builder.d in
                            // the finally block, so that call happens even when appending the bold
                            // text throws.
                            val styleIndex = builder.e(androidx.compose.ui.text.j0_2(0L, 0L, e5.s_2.i, androidx.compose.ui.text.font.FontStyle(1), null,
                                null, null, 0L, null, null, null, 0L, null, null, 65523))
                            try {
                                builder.b(boldText)
                            } finally {
                                builder.d(styleIndex)
                            }
                        }
                        // With no matches the loop never runs and position stays 0, so the whole
                        // string is appended here unstyled.
                        val rest = fullText.substring(position, fullText.length)
                        builder.b(rest)
                        j3_2.b(builder.f(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                            (composer.k(f7_2.b) as e7_2).j, composer, 0, 262142)
                        composer.q(false)
                    }
                    // These two calls end the text column and then the row, so the spacer and the
                    // button that follow sit directly in the outer column.
                    composer.q(true)
                    composer.q(true)
                    f2.c_2.f(composer, f2.c_2.B(emptyModifier, spacing))
                    // The button receives the onClick given at construction and shows the shared
                    // newsletterButtonLabel.
                    SharedComposables.ActionButton(onClick, f2.f2_2.c(emptyModifier, 1f), false, null, 0L, null,
                        SharedComposables.newsletterButtonLabel, composer, 1572912, 60)
                    // Ends the outer column opened at the top of this branch.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                // This branch has no check on p3 and emits its content on every call; p1 and p3
                // are never read.
                val onClick        = callback as () -> Unit
                val exoPlayer      = data as ExoPlayer?
                val modifier       = extra as androidx.compose.ui.Modifier
                val composer       = p2 as g3.t_2
                val boxModifier = f2.c_2.F(f2.c_2.G(f2.f2_2.c), 0f, 8f, 0f, 0f, 13)
                val center = v3.c_2.a
                val boxPolicy = f2.p_2.d(center, false)
                val boxKey = composer.T.hashCode()
                val boxLocals = composer.m()
                val materialized = v3.a_2.c(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.n0()
                }
                g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                g3.u_2.E(composer, boxLocals, androidx.compose.ui.node.g_2.f)
                g3.u_2.v(composer, boxKey, androidx.compose.ui.node.g_2.j)
                g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
                g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                // Each child passes its modifier and a v3.c_2 value through boxScope.a: center for
                // the close button, e for the player and h for the overlay.
                val boxScope = f2.t_2.a
                val emptyModifier = v3.o_2.b
                k2_2.a(24576, 12, composer, boxScope.a(emptyModifier, center), onClick, VideoComposables.closeButtonContent, false)
                // Without a player, only the empty keyed group is emitted. The close button and
                // the overlay still appear, and the overlay receives the null exoPlayer together
                // with amount.
                if (exoPlayer != null) {
                    composer.Z(1637521286)
                    VideoComposables.VideoPlayer(exoPlayer, boxScope.a(f2.f2_2.c(modifier, 1f), v3.c_2.e), composer, 0)
                } else {
                    composer.Z(1633481924)
                }
                // Closes whichever composer.Z group the if above opened.
                composer.q(false)
                VideoComposables.VideoPlayerOverlay(f2.c_2.C(f2.c_2.w(boxScope.a(emptyModifier, v3.c_2.h)), 30f, 16f),
                    exoPlayer, amount, composer, 0)
                // Ends the box opened for this branch.
                composer.q(true)
                return Unit
            }
            else -> {
                val status       = callback as com.fasterxml.jackson.core.h_2
                // colorRes starts from status.b and is replaced only for the ENABLED status with
                // an old enough update.
                var colorRes     = status.b
                val state        = data as ParticipantStatusState
                val context      = extra as Context
                // p1 must be a non-null Boolean; a null p1 fails this cast.
                val isVisible    = p1 as Boolean
                val composer     = p2 as g3.t_2
                var changed      = p3 as Int
                // When neither bit in 6 is set, one is filled in from composer.h(isVisible): 4
                // when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.h(isVisible)) 4 else 2)
                }
                // For example, changed = 0x12 gives (changed and 0x13) = 18, so the second
                // argument is false, while 0x14 gives 16 and true.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val rowModifier = f2.f2_2.d(f2.f2_2.c(v3.o_2.b, 1f), 40f)
                    val rowPolicy = f2.z1_2.a(f2.i_2.g(8f), v3.c_2.k, composer, 54)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val materialized = v3.a_2.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, rowLocals, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composer, rowKey, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The icon and the status text are shown only when isVisible is true and
                    // status is not a GpsDisabledStatus. In every other case the else branch shows
                    // the participant message.
                    if (isVisible && status !is GpsDisabledStatus) {
                        composer.Z(-1845286054)
                        val enabled = GpsEnabledStatus.ENABLED
                        if (status == enabled) {
                            // The status color fades as the last GPS update gets older
                            val age = amount
                            // With an ENABLED status, an amount of 15 or less keeps status.b, 16
                            // to 59 selects gps_outdated, and 60 or more selects gps_disabled. For
                            // example, 30 gives gps_outdated.
                            if (age > 15L) {
                                colorRes = if (age < 60L) R.color.gps_outdated else R.color.gps_disabled
                            }
                        }
                        // The resolved color is used for both the icon and the text.
                        val color = y3_2.j(composer, colorRes)
                        // The flag passed to StatusIcon is true whenever the participant's current
                        // status is not ENABLED, which is checked separately from status.
                        SharedComposables.StatusIcon(0, 0f, 0f, color, state.participant.currentStatus() != enabled,
                            o3.d_2.d(-1185076378, StatusIconContent(color, status, 1), composer), composer, 196608, 7)
                        val isPaused = status is PausedStatus
                        var text = ""
                        // A paused status puts the formatted pause time into the paused string, or
                        // an empty string when pausedAt is null. Other statuses show the message
                        // text, or "" when state.message is null.
                        if (isPaused) {
                            val pausedAt = state.participant.pausedAt
                            if (pausedAt != null) {
                                text = DateFormats.formatTime(pausedAt)
                            }
                            text = context.getString(R.string.general_participant_status_paused, text)
                        } else {
                            val message = state.message
                            if (message != null) {
                                text = message.text(context)
                            }
                        }
                        d7.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(f7_2.b) as e7_2).g, composer, 0, 0, 65530)
                        composer.q(false)
                    } else {
                        composer.Z(-1843698451)
                        val showFull = state.showFull
                        val message = state.message
                        // state.message must be non-null here, since the !! throws
                        // NullPointerException otherwise. showFull selects fullText with
                        // state.detail over shortText, and the color argument is 0L instead of the
                        // status color.
                        d7.b(if (showFull) message!!.fullText(context, null, state.detail) else message!!.shortText(context, null),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(f7_2.b) as e7_2).g, composer, 0, 0, 65534)
                        composer.q(false)
                    }
                    // Ends the row opened for this branch.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
