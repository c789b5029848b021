/*
 * Builds the Tracx Plus composables: a layered background box, a round button, a clickable video
 * card with a full-width variant, and a signup column. Each function opens a restart group and
 * merges its `changed` bits with per-argument change checks into `dirty`. It skips its body when
 * every argument reads unchanged and no forced run is requested. Click actions are remembered and
 * rebuilt only when their lambda's slot reports a change or the slot is still empty. SignupSection
 * shifts its dirty bits so CompareButton and primaryButton receive their click lambda's state in
 * the slot they expect. After endRestartGroup, each function stores a restart block capturing its
 * own arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("TracxPlusContent")

package app.recap

import android.os.Build

import androidx.compose.foundation.text.selection.v1_2
import androidx.compose.material.b3_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.v0_2
import androidx.compose.material3.k_2
import androidx.compose.material3.v2_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.node.h_2
import androidx.media3.exoplayer.ExoPlayer

import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils

import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.timeline.ComposeActionLambda

import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import ui.modifiers.ComposableRestart
import ui.modifiers.ModifierFactory
import layout.RowPolicies
import ui.modifiers.Spacing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import app.generated.ComposeUtilsKt
import app.generated.NullableSlotFactory
import app.generated.SlotMarkers

import app.dispatch6.DefaultKeyMapping
import app.dispatch6.KeyEventDispatcher

import modifier.Alignments
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.materialize

import app.ui.compose.SharedComposableEntries as SharedComposables
import effects.ModifierEffects
import foundation.BoxLayout
import graphics.PainterBase
import app.compose.helpers.spacedStringResource
import o3.c_2 as ComposableLambdaHolder
import lambdas.ComposableLambdas
import semantics.SemanticsModifiers
import shapes.RoundedShapes
import app.lambda.NodeUpdates
import app.lambda.ComposableContentSwitch
import app.theme.AppColors
import app.theme.accent
import theme.ThemeLocals
import androidx.compose.material.*

@JvmField
val roundButtonContent = ComposableLambdaHolder(v2_2(19), false, 2118463873)

/**
 * Created once at file level, so every call of SignupSection passes primaryButton the same content
 * instance.
 */
@JvmField
val unlockButtonContent = ComposableLambdaHolder(ComposableContentSwitch(6), false, -1179733605)

/**
 * Shared content that CompareButton hands to v0_2.b; one instance is reused across all
 * compositions.
 */
@JvmField
val compareButtonContent = ComposableLambdaHolder(v2_2(20), false, -399673625)

/**
 * Paints a fixed color behind the caller's modifier, then places an optional image and the dots
 * frame image inside that box, aligned top-start.
 */
fun PlusBackground(modifier: ComposeModifier, composer: Composer, changed: Int) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(-2082062873)
    // Slot bits 1-2 hold modifier's state: 4 when it differs from the last composition, 2 when
    // equal, and bit 0 of changed forces a run. For example, changed = 0 with an unchanged
    // modifier gives dirty = 2, so (dirty and 3) == 2 and only the force bit could run the body.
    val dirty = (if (composer2.changed(modifier)) 4 else 2) or changed
    if (composer2.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val color = ColorUtils.color(4278787650L)
        val shape = ColorUtils.RECTANGLE
        val backgroundModifier = BoxLayout.background(modifier, color.value.toLong(), shape)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        // Hash, locals and the materialized modifier are read before startNode, then written onto
        // the node by the set calls below.
        val hash = composer2.compoundKeyHash.hashCode()
        val locals = composer2.currentLocals()
        val materialized = composer2.materialize(backgroundModifier)
        h_2.L2.javaClass
        val factory = g_2.b
        composer2.startNode()
        // A new node is created only while inserting into the slot table; on recomposition the
        // existing node is reused.
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        ComposeUtilsKt.set(composer2, measurePolicy, g_2.g)
        ComposeUtilsKt.set(composer2, locals, g_2.f)
        ComposeUtilsKt.setHash(composer2, hash, g_2.j)
        ComposeUtilsKt.update(composer2, g_2.k)
        ComposeUtilsKt.set(composer2, materialized, g_2.d)
        // The background image is only drawn on API 31 and newer
        if (Build.VERSION.SDK_INT >= 31) {
            // Each branch uses its own group key, so the slot table treats a change of branch as a
            // replaced group; endReplaceGroup below closes whichever group was opened.
            composer2.startReplaceGroup(213534935)
            val shapedModifier = ModifierEffects.shaped(ModifierFactory.fullSize, 204, shape)
            BoxLayout.Image(
                f4_2.s(R.drawable.tracx_plus_background, 0, composer2), null, shapedModifier, null, null, 0.0f,
                null, composer2, PainterBase.`$stable` or 0x1b0, 120
            )
        } else {
            composer2.startReplaceGroup(212668981)
        }
        composer2.endReplaceGroup()
        val fullSize = ModifierFactory.fullSize
        // Emitted after the optional image and sized to fill the whole box.
        BoxLayout.Image(
            f4_2.s(R.drawable.tracx_plus_background_dots_frame, 0, composer2), null, fullSize, null, null, 0.0f,
            null, composer2, PainterBase.`$stable` or 0x1b0, 120
        )
        composer2.endNode()
    } else {
        // Reached when nothing changed; the output from the previous composition of this group is
        // kept.
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // The restart block receives the original modifier and changed value, so a re-run starts
        // from the same inputs.
        scope.block = ModifierRestart(modifier, changed, 0)
    }
}

/**
 * Shows the shared round button with roundButtonContent, made clickable through an action built
 * from onClick.
 */
fun PlusButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(856786168)
    val dirty: Int
    // When the caller already encoded onClick's state in bits 1-2 of changed, the instance
    // comparison is skipped.
    if ((changed and 6) == 0) {
        dirty = (if (composer2.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer2.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // True when onClick's slot reads 4 (changed); the action is then rebuilt so clicks reach
        // the new lambda. An empty slot on the first composition also triggers creation.
        val invalid = (dirty and 0xe) == 4
        var action = composer2.rememberedValue()
        if (invalid || action === SlotMarkers.EMPTY) {
            action = b3_2(9, onClick)
            composer2.updateRememberedValue(action)
        }
        val clickAction = action as () -> Unit
        SharedComposables.roundButton(
            BoxLayout.clickable(ComposeModifier, false, null, null, clickAction, 15), null,
            ColorTokens.BUTTON_COLOR, 0L, 0.0f, roundButtonContent, composer2, 1573248, 58
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeActionLambda(changed, 1, onClick) as (Composer, Int) -> Unit
    }
}

/**
 * Card of height 190 filling the width, with 12-rounded corners and a remembered click action; its
 * content lambda is built from player and the initialize and release callbacks.
 */
fun VideoPlayer(
    modifier: ComposeModifier,
    player: ExoPlayer?,
    onClick: () -> Unit,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(-363203056)
    var dirty: Int
    // Each argument owns a 3-bit slot starting at bit 1: modifier 0x6, player 0x30, onClick 0x180,
    // initializePlayer 0xc00, releasePlayer 0x6000. A slot is compared only when changed leaves it
    // zero.
    if ((changed and 6) == 0) {
        dirty = (if (composer2.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.changedInstance(player)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.changedInstance(initializePlayer)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.changedInstance(releasePlayer)) 16384 else 8192)
    }
    // 0x2493 keeps the force bit and the low "same" bit of each of the five slots. It equals 9362
    // (0x2492) only when all five arguments are unchanged and nothing forces a run, and then the
    // body is skipped.
    if (composer2.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Height is applied before fillWidth, so the caller's modifier gets height 190 first and
        // full width second.
        val sizedModifier = ModifierFactory.fillWidth(ModifierFactory.height(modifier, 190), 1.0f)
        // onClick's slot is bits 7-9, so a masked value of 256 means onClick changed.
        val invalid = (dirty and 0x380) == 256
        var action = composer2.rememberedValue()
        if (invalid || action === SlotMarkers.EMPTY) {
            action = b3_2(10, onClick)
            composer2.updateRememberedValue(action)
        }
        v0_2.b(
            BoxLayout.clickable(sizedModifier, false, null, null, action as () -> Unit, 15),
            RoundedShapes.rounded(12), 0L, 0L, null, 0.0f,
            ComposableLambdas.rememberLambda(
                -1241349389, PlayerLambda(player, initializePlayer, releasePlayer, 0, 0.toByte()), composer2
            ),
            composer2, 1572864, 60
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.block = k_2(modifier, player, onClick, initializePlayer, releasePlayer, changed, 2)
    }
}

/**
 * Full-width variant of VideoPlayer with no modifier parameter and no rounded shape; it passes 1
 * instead of 0 to PlayerLambda.
 */
fun VideoPlayerContent(
    player: ExoPlayer?,
    onClick: () -> Unit,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(530975841)
    // Unlike VideoPlayer, every argument is compared regardless of changed. The slots are player
    // 0x6, onClick 0x30, initializePlayer 0x180 and releasePlayer 0xc00.
    val dirty = changed or (if (composer2.changedInstance(player)) 4 else 2) or
            (if (composer2.changedInstance(onClick)) 32 else 16) or
            (if (composer2.changedInstance(initializePlayer)) 256 else 128) or
            (if (composer2.changedInstance(releasePlayer)) 2048 else 1024)
    // 0x493 equals 1170 (0x492) only when all four slots read unchanged and bit 0 is clear.
    if (composer2.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val widthModifier = ModifierFactory.fillWidth(ComposeModifier, 1.0f)
        // onClick occupies bits 4-6 here, so 32 marks it as changed.
        val invalid = (dirty and 0x70) == 32
        var action = composer2.rememberedValue()
        if (invalid || action === SlotMarkers.EMPTY) {
            action = b3_2(11, onClick)
            composer2.updateRememberedValue(action)
        }
        v0_2.b(
            BoxLayout.clickable(widthModifier, false, null, null, action as () -> Unit, 15), null, 0L, 0L, null,
            0.0f,
            ComposableLambdas.rememberLambda(
                -1597289826, PlayerLambda(player, initializePlayer, releasePlayer, 1, 0.toByte()), composer2
            ),
            composer2, 1572864, 62
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.block = PlayerRestart(player, onClick, initializePlayer, releasePlayer, changed, 0)
    }
}

/**
 * Lays out a column holding a row with the size-32 logo and the title, then the spaced subtitle,
 * the compare button between two 8-high spacers, and the unlock button when signup is false.
 */
fun SignupSection(
    modifier: ComposeModifier?,
    signup: Boolean,
    onUnlockTracxPlusClick: () -> Unit,
    onCompareTracxPlusClicked: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(-44413901)
    // When bit 0 of defaults is set, the caller omitted modifier. Its slot is then forced to 6 so
    // it is never compared, and ComposeModifier is substituted once the body runs.
    val modifierDefault = defaults and 1
    var dirty: Int
    var sectionModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        sectionModifier = modifier
    } else if ((changed and 6) == 0) {
        sectionModifier = modifier
        dirty = (if (composer2.changed(modifier)) 4 else 2) or changed
    } else {
        sectionModifier = modifier
        dirty = changed
    }
    // signup uses slot 0x30, onUnlockTracxPlusClick 0x180 and onCompareTracxPlusClicked 0xc00,
    // while modifier keeps bits 1-2.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.changed(signup)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onUnlockTracxPlusClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onCompareTracxPlusClicked)) 2048 else 1024)
    }
    // The body is skipped only when every slot reads unchanged and the force bit is clear. A
    // defaulted modifier counts as unchanged because its slot is 6, and 6 masked by 0x493 gives 2.
    if (composer2.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = ComposeModifier
        if (modifierDefault != 0) {
            sectionModifier = base
        }
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.START, composer2, 0)
        val hash = composer2.compoundKeyHash.hashCode()
        val locals = composer2.currentLocals()
        // A non-null value is required here. This holds whenever the default was substituted;
        // otherwise the caller's modifier must not be null.
        val materialized = composer2.materialize(sectionModifier!!)
        h_2.L2.javaClass
        val factory = g_2.b
        composer2.startNode()
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        val setMeasurePolicy = g_2.g
        ComposeUtilsKt.set(composer2, columnPolicy, setMeasurePolicy)
        val setLocals = g_2.f
        ComposeUtilsKt.set(composer2, locals, setLocals)
        val boxedHash: Int? = hash
        val setHash = g_2.j
        ComposeUtilsKt.setHash(composer2, boxedHash, setHash)
        val update = g_2.k
        ComposeUtilsKt.update(composer2, update)
        val setModifier = g_2.d
        ComposeUtilsKt.set(composer2, materialized, setModifier)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        // Second node nested inside the column: a row with start arrangement that centers its
        // children vertically. It reuses the column's node factory and setters.
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalAlignment, composer2, 48)
        val rowHash = composer2.compoundKeyHash.hashCode()
        val rowLocals = composer2.currentLocals()
        // The row is given the plain base modifier, not sectionModifier.
        val rowModifier = composer2.materialize(base)
        composer2.startNode()
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        ComposeUtilsKt.set(composer2, rowPolicy, setMeasurePolicy)
        ComposeUtilsKt.set(composer2, rowLocals, setLocals)
        NodeUpdates.setHash(rowHash, composer2, setHash, composer2, update)
        ComposeUtilsKt.set(composer2, rowModifier, setModifier)
        val logoModifier = ModifierFactory.size(base, 32)
        BoxLayout.Image(
            f4_2.s(R.drawable.tracx_plus, 0, composer2), null, logoModifier, null, null, 0.0f, null, composer2,
            PainterBase.`$stable` or 0x1b0, 120
        )
        val title = b5_2.v(composer2, R.string.timeline_tracx_plus_signup_title)
        val typography = f7_2.b
        DefaultKeyMapping.show(
            title, null, (composer2.consume(typography) as e7_2).a, null, 0, false, 1, 0, null,
            KeyEventDispatcher.create(com.bumptech.glide.c_2.r(8), com.bumptech.glide.c_2.r(36)), composer2,
            1572864, 442
        )
        // Closes the row, so the subtitle, spacers and buttons below become children of the
        // column.
        composer2.endNode()
        val subtitle = spacedStringResource(base, 4, composer2, R.string.timeline_tracx_plus_signup_subtitle, composer2)
        val subtitleStyle = (composer2.consume(typography) as e7_2).j
        d7.b(
            subtitle, null, 0L, 0L, null, 0L, null, null, com.bumptech.glide.c_2.r(24), 0, false, 0, 0, null,
            subtitleStyle, composer2, 0, 6, 64510
        )
        val spacing = 8f
        Spacing.spacer(composer2, Spacing.height(base, spacing))
        // Shifting by 6 moves onCompare's slot from bits 10-11 to bits 4-5 (mask 0x70), which is
        // CompareButton's onClick slot. It also moves onUnlock's slot from bits 7-8 to bits 1-2
        // (mask 0xe), which is primaryButton's first parameter. For example, dirty 0x800
        // (onCompare changed) becomes 0x20, which CompareButton reads as changed.
        val shiftedDirty = dirty shr 6
        CompareButton(onCompareTracxPlusClicked, composer2, shiftedDirty and 0x70)
        Spacing.spacer(composer2, Spacing.height(base, spacing))
        // The unlock button is only shown when signup is false
        if (!signup) {
            // Separate replace-group keys keep the slot table consistent when signup flips between
            // compositions.
            composer2.startReplaceGroup(-1485497799)
            SharedComposables.primaryButton(
                onUnlockTracxPlusClick, ModifierFactory.fillWidth(base, 1.0f), false,
                Spacing.paddings(spacing, spacing, 5),
                (composer2.consume(ThemeLocals.LocalAppColors) as AppColors).accent, null, unlockButtonContent,
                composer2, (shiftedDirty and 0xe) or 0x180c30, 36
            )
        } else {
            composer2.startReplaceGroup(-1488255559)
        }
        composer2.endReplaceGroup()
        // Closes the column that was opened before the row.
        composer2.endNode()
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // defaults is passed along so that a re-run applies the same modifier substitution.
        scope.block = ComposableRestart(
            sectionModifier, signup, onUnlockTracxPlusClick, onCompareTracxPlusClicked, changed, defaults, 1
        )
    }
}

/**
 * Clickable box showing compareButtonContent, with semantics properties built from onClick and
 * remembered.
 */
fun CompareButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer as Composer2
    composer2.startRestartGroup(-353986198)
    // No argument occupies bits 1-2, so they are forced to 6 (unchanged); onClick sits in slot
    // 0x30.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onClick)) 32 else 16)
    }
    // 0x13 keeps the force bit, the low bit of the first slot and onClick's low bit. 18 (0x12)
    // means both slots read unchanged and nothing forces a run.
    if (composer2.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val invalid = (dirty and 0x70) == 32
        var properties = composer2.rememberedValue()
        if (invalid || properties === SlotMarkers.EMPTY) {
            // Only the semantics lambda is remembered; clickable receives onClick directly.
            properties = v1_2(9, onClick)
            composer2.updateRememberedValue(properties)
        }
        val semanticsProperties = properties as (Any?) -> Unit
        v0_2.b(
            BoxLayout.clickable(SemanticsModifiers.semantics(ComposeModifier, true, semanticsProperties), false, null, null, onClick, 15), null, 0L, 0L, null,
            0.0f, compareButtonContent, composer2, 1572864, 62
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeActionLambda(changed, 2, onClick) as (Composer, Int) -> Unit
    }
}
