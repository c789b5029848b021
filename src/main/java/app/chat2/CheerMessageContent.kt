/*
 * Lays out the cheer-message screen as a Compose body that receives a box scope, a composer and
 * change flags. It emits one column holding, in order: a top bar with an icon button, a circled
 * speaker icon, a title, a description naming the participant, a message composer, a send button
 * and a text button. The sizes that differ between layouts are chosen once, up front, from a width
 * comparison. Every layout node goes through the same sequence: open it, create or reuse it, set
 * its measure policy, locals, hash and modifier, emit its children, then close it with q(true).
 */
package app.chat2

import androidx.compose.material.b3_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.g0_2
import androidx.compose.material.k2_2
import androidx.compose.material.n2_2
import androidx.compose.material.v0_2

import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R

import font.s_2

import ui.modifiers.f2_2

import app.generated.t_2
import g3.*

import nu.veldezo.event_core.data.model.MessageVisibility

import app.theme.AppColors
import app.chat2.CheerComposableCalls as CheerComposablesKt
import app.theme.accent
import theme.Palette
import theme.ThemeLocals
import b4.b
import b4.e
import androidx.compose.material.j
import androidx.compose.material.a
import androidx.compose.ui.text.a
import f2.b
import l5.a

// Body of the cheer-message screen, run inside BoxWithConstraints; sizes shrink below a width of 700dp.
class CheerMessageContent(val name: String, val hint: String, val visibility: MessageVisibility, val options: List<*>, val items: List<*>, val layoutState: z3.u_2, val onSelect: (String) -> Unit, val onDismiss: (MessageVisibility) -> Unit, val onSend: () -> Unit, val enabled: Boolean, val onAction: () -> Unit, val onClick: () -> Unit) : xv.o_2 {
    
    /**
     * o1 arrives as the box scope, o2 as the composer and o4 as the change flags; the result is
     * always Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o4: Any?): Any? {
        val boxScope = o1 as f2.v
        val composer = o2 as g3.o_2
        var flags = o4 as Int
        // When none of the bits in mask 6 are set, g is asked about the box scope, and either 4 or
        // 2 is ORed into the flags.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as t_2).g(boxScope)) 4 else 2)
        }
        val changed = (flags and 0x13) != 18
        val skipFlag = flags and 1
        val t = composer as t_2
        // The decompiler wrote the composer's R8 member calls as chatdialog.Q/S/T/N: they are this composer's.
        val chatdialog = t
        // Q gets the skip bit and whether the masked flags differ from 18; when it returns false,
        // the else branch calls T() instead of emitting anything.
        if (chatdialog.Q(skipFlag, changed)) {
            // For example, a box width of 600 compares below 700, so the icon box is 72 with
            // padding 16 and the title is 24 on 32; at 800 those become 120, 24, 34 and 44.
            val compact = l5.f_2.a(boxScope.b(), 700f) < 0
            val iconBoxSize = if (compact) 72f else 120f
            val iconPadding = if (compact) 16f else 24f
            val titleFontSize = if (compact) com.bumptech.glide.c_2.r(24) else com.bumptech.glide.c_2.r(34)
            val titleLineHeight = com.bumptech.glide.c_2.r(if (compact) 32 else 44)
            val descriptionFontSize = if (compact) com.bumptech.glide.c_2.r(14) else com.bumptech.glide.c_2.r(16)
            val descriptionLineHeight = if (compact) com.bumptech.glide.c_2.r(20) else com.bumptech.glide.c_2.r(24)
            val largeSpacing = if (compact) 12f else 24f
            val smallSpacing = if (compact) 6f else 12f
            val composerBottomPadding = if (compact) 12f else 24f
            // CheerMessageEffects is called before the column is opened, so it is not one of the
            // column's children.
            CheerComposablesKt.CheerMessageEffects(t, 0)

            // Column node
            val columnModifier = f2.c_2.G(f2_2.c)
            val horizontalAlignment = v3.c_2.n
            val columnPolicy = f2.w_2.a(f2.i_2.c, horizontalAlignment, t, 48)
            val columnHash = java.lang.Long.hashCode(chatdialog.T)
            val columnLocals = t.m()
            val columnNodeModifier = v3.a_2.c(t, columnModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            // The S check chooses between building the node through constructor and calling n0,
            // and the top bar and icon box repeat this same branch.
            t.d0()
            if (chatdialog.S) {
                t.l(constructor)
            } else {
                t.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            // The setter references are kept in locals so the two nested nodes below can reuse
            // them in the same order.
            g3.u_2.E(t, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            g3.u_2.E(t, columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.g_2.j
            g3.u_2.v(t, columnHash, setHash)
            val setHashBlock = androidx.compose.ui.node.g_2.k
            g3.u_2.A(t, setHashBlock)
            val setModifier = androidx.compose.ui.node.g_2.d
            g3.u_2.E(t, columnNodeModifier, setModifier)

            // Top bar with the icon button
            val base = v3.o_2.b
            val defaultSpacing = 16f
            // The top bar spans the full width and is padded by the 16 that the send button also
            // uses on its sides.
            val topBarModifier = f2.c_2.B(f2_2.c(base, 1.0f), defaultSpacing)
            val topBarPolicy = f2.p_2.d(v3.c_2.c, false)
            val topBarHash = java.lang.Long.hashCode(chatdialog.T)
            val topBarLocals = t.m()
            val topBarNodeModifier = v3.a_2.c(t, topBarModifier)
            t.d0()
            if (chatdialog.S) {
                t.l(constructor)
            } else {
                t.n0()
            }
            g3.u_2.E(t, topBarPolicy, setMeasurePolicy)
            g3.u_2.E(t, topBarLocals, setLocals)
            a2.n_2.w(topBarHash, t, setHash, t, setHashBlock)
            g3.u_2.E(t, topBarNodeModifier, setModifier)
            val iconButtonSize = f2_2.j(base, 40f)
            val backgroundColor = b4.y_2.e
            val circle = m2.h_2.a
            // The 40-square button is given the background color with the circle shape, and the 8
            // of padding is applied on top of that.
            val iconButtonBackground = z1.n_2.g(iconButtonSize, backgroundColor, circle)
            val smallPadding = 8f
            val iconButtonModifier = f2.c_2.B(iconButtonBackground, smallPadding)
            // The button's action is onClick, and its content is iconButtonContent.
            k2_2.a(24576, 12, t, iconButtonModifier, onClick, CheerComposablesKt.iconButtonContent, false)
            // Closing the top bar here makes the icon box a sibling in the column, not a child of
            // the bar.
            t.q(true)

            // Round box with the speaker icon
            val iconCircleModifier = z1.n_2.g(f2_2.j(base, iconBoxSize), backgroundColor, circle)
            val textColor = Palette.textColor
            val border = z1.n_2.a(1.5f, b4.y_2.b(textColor, 0.1f, 14))
            // The circle background, the border's a and b and the size-dependent padding combine,
            // so a wide layout gives a 120 circle with 24 of padding.
            val iconBoxModifier = f2.c_2.B(z1.n_2.i(iconCircleModifier, border.a, border.b, circle), iconPadding)
            val iconBoxPolicy = f2.p_2.d(v3.c_2.e, false)
            val iconBoxHash = java.lang.Long.hashCode(chatdialog.T)
            val iconBoxLocals = t.m()
            val iconBoxNodeModifier = v3.a_2.c(t, iconBoxModifier)
            t.d0()
            if (chatdialog.S) {
                t.l(constructor)
            } else {
                t.n0()
            }
            g3.u_2.E(t, iconBoxPolicy, setMeasurePolicy)
            g3.u_2.E(t, iconBoxLocals, setLocals)
            a2.n_2.w(iconBoxHash, t, setHash, t, setHashBlock)
            g3.u_2.E(t, iconBoxNodeModifier, setModifier)
            val iconModifier = f2.t_2.a.b(base)
            val speakerPainter = f4_2.s(R.drawable.ic_speaker, 0, t)
            val localColors = ThemeLocals.colors
            // The speaker painter is tinted with the accent of the AppColors read from
            // ThemeLocals.colors, so it follows the theme.
            n2_2.a(speakerPainter, null, iconModifier, (t.k(localColors) as AppColors).accent, t, g4.c_2.`$stable` or 0x30, 0)
            t.q(true)
            // A vertical gap of largeSpacing sits between the icon box and the title; the same
            // value is used again before the composer.
            f2.c_2.f(t, f2_2.d(base, largeSpacing))

            // Title and description
            val textHorizontalPadding = 24f
            val titleModifier = f2.c_2.D(f2_2.c(base, 1.0f), textHorizontalPadding, 0.0f, 2)
            val title = b5_2.v(t, R.string.send_your_cheer_message)
            val typography = f7_2.b
            // The title takes its base style from typography field a, and overrides color, font
            // size, font s_2.i and line height with the compact or wide values.
            val titleStyle = androidx.compose.ui.text.s0_2.a((t.k(typography) as e7_2).a, textColor, titleFontSize, s_2.i,
                    null, null, 0L, titleLineHeight, null, null, 16646136)
            d7.b(title, titleModifier, 0L, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0, null, titleStyle, t, 48, 0, 65020)
            f2.c_2.f(t, f2_2.d(base, smallSpacing))
            val descriptionModifier = f2.c_2.D(f2_2.c(base, 1.0f), textHorizontalPadding, 0.0f, 2)
            // The participant name is the only format argument of the description string.
            val formatArgs = arrayOfNulls<Any>(1)
            formatArgs[0] = name
            val description = b5_2.u(R.string.participant_send_cheer_message_description, formatArgs, t)
            val descriptionStyle = androidx.compose.ui.text.s0_2.a((t.k(typography) as e7_2).j, textColor, descriptionFontSize, null,
                    null, null, 0L, descriptionLineHeight, null, null, 16646140)
            d7.b(description, descriptionModifier, 0L, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, t, 48, 0, 65020)
            f2.c_2.f(t, f2_2.d(base, largeSpacing))

            // Message composer filling the remaining height
            if (!(1.0f > 0.0)) {
                g2.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true gives the composer the height left after the fixed-size
            // items, with composerBottomPadding (12 or 24) below it.
            CheerComposablesKt.MessageComposer(f2.c_2.F(f2.k1_2(1.0f, true), 0.0f, 0.0f, 0.0f, composerBottomPadding, 7), name, hint, visibility, options, items, layoutState, onSelect, onDismiss, t, 1572864)

            // Send button, remembered click handler
            val sendButtonModifier = f2_2.d(f2.c_2.D(f2_2.c(base, 1.0f), defaultSpacing, 0.0f, 2), 56f)
            val sendButtonColors = g0_2.a((t.k(localColors) as AppColors).accent, 0L, t, 0, 14)
            val sendButtonShape = m2.h_2.a(defaultSpacing)
            val sendCallback = onSend
            // The click wrapper around onSend is rebuilt only when g reports that onSend changed
            // or N returned the g3.n_2.a marker; it is then saved with k0, so other recompositions
            // reuse the stored wrapper.
            val callbackChanged = t.g(sendCallback)
            var sendClick = chatdialog.N()
            if (callbackChanged || sendClick === g3.n_2.a) {
                sendClick = b3_2(23, sendCallback)
                t.k0(sendClick)
            }
            // The enabled flag passed in controls whether the send button can be pressed.
            v0_2.a(sendClick as () -> Unit, sendButtonModifier, enabled, null, sendButtonShape, null, sendButtonColors, null, CheerComposablesKt.sendButtonContent, t, 805306416, 344)
            f2.c_2.f(t, f2_2.d(base, defaultSpacing))
            // The full-width text button calls onAction.
            v0_2.j(onAction, f2_2.c(base, 1.0f), null, CheerComposablesKt.textButtonContent, t, 805306416, 508)
            f2.c_2.f(t, f2_2.d(base, smallPadding))
            // This call closes the column that was opened at the top of the body.
            t.q(true)
        } else {
            chatdialog.T()
        }
        return kotlin.Unit
    }

}
