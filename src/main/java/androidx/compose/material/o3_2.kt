/*
 * Builds a modal bottom sheet through three composable entry points. Function a emits an outer box
 * holding a full-size inner box with SheetContent.lambda and the scrim from b. It then attaches
 * the sheet, limited to width c and driven by the swipe state inside the r3_2 passed in, with
 * nested scrolling, swipe handling and semantics. A coroutine scope it remembers is captured by
 * its dismiss and semantics callbacks. Function b draws the scrim with animated alpha and, while
 * visible, pointer and semantics handlers built from onDismiss. Function c creates the r3_2
 * through rememberSaveable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.g_2
import animation.AnimateAsState
import androidx.compose.animation.core.TweenSpec
import app.layout.ComposableLambda
import composablelambdas.ComposableLambdas
import content.SheetContent
import coroutinecontext.EmptyContext
import coroutines.CoroutineScope
import foundation.Canvases
import graphics.Color
import graphics.Shape
import layout.BoxLayouts
import layout.BoxScopeInstance
import layout.SizeModifiers
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import nestedscroll.NestedScrollModifiers
import nodehelpers.NodeHelpers
import platform.CompositionLocals
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.Composers
import app.saveable.RememberSaveable
import app.saveable.Saver
import semantics.SemanticsModifiers
import sheetactions.StateLambda
import sheetsemantics.ScopeLambda
import modifier.Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

abstract class o3_2 {
    companion object {
        @JvmField
        val a: Float = 56f

        @JvmField
        val b: Float = 125f

        /**
         * Maximum width passed to widthIn for the sheet; the minimum is left unspecified as NaN.
         */
        @JvmField
        val c: Float = 640f

        @JvmStatic
        fun a(sheetContent: ComposableLambda, modifier: Modifier, sheetState: r3_2, gesturesEnabled: Boolean, shape: Shape,
            elevation: Float, backgroundColor: Long, contentColor: Long, scrimColor: Long, composer: Composer, flags: Int) {
            var gestures = gesturesEnabled
            var sheetElevation = elevation
            var sheetContentColor = contentColor
            var sheetScrimColor = scrimColor
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-336264970)
            // dirty combines the caller's flags with fixed bits and one bit pair from sheetState's
            // identity: 256 when changedInstance reports a change, 128 otherwise.
            val dirty = flags or 0x30 or (if (composerImpl.changedInstance(sheetState)) 256 else 128) or 0x2412c00
            var sheetShape: Shape
            var currentModifier: Modifier
            if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composerImpl.startDefaults()
                var modifierCompanion: Modifier = Modifier
                // Caller values are kept only when bit 1 of flags is set and the defaults are
                // still valid. Otherwise shape, elevation, content color, scrim color, modifier
                // and gestures all take the values assigned in the else branch.
                if ((flags and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    currentModifier = modifier
                    sheetShape = shape
                } else {
                    val defaultShape = composerImpl.consume(b5_2.a).c
                    sheetElevation = z2.a
                    // The default content color is computed from backgroundColor, so it follows
                    // whatever background the caller passed.
                    sheetContentColor = t0_2.b(backgroundColor, composerImpl)
                    // The default scrim color is the consumed color with alpha 0.32.
                    sheetScrimColor = Color.withAlpha((composerImpl.consume(t0_2.a) as r0_2).e(), 0.32f, 14)
                    sheetShape = defaultShape
                    currentModifier = modifierCompanion
                    gestures = true
                }
                composerImpl.endDefaults()
                // The slot holds Composers.empty until the first composition, which creates the
                // scope once; later compositions read the same object back. Each rememberedValue
                // call reads the next slot, so the order of these reads must stay the same in
                // every composition.
                var rememberedScope = composerImpl.rememberedValue()
                val empty = Composers.empty
                if (rememberedScope == empty) {
                    rememberedScope = ComposerUtils.createCompositionScope(EmptyContext.instance, composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val orientation = Orientation.Vertical
                val topStart = Alignments.topStart
                // Two nested top-start boxes follow, each emitted by the same steps: start the
                // node, create or reuse it, then set measure policy, locals, key hash and
                // modifier.
                val outerPolicy = BoxLayouts.measurePolicy(topStart, false)
                val outerKeyHash = composerImpl.compoundKeyHash.hashCode()
                val outerLocalMap = composerImpl.currentLocalMap()
                val outerModifier = composerImpl.materialize(currentModifier)
                val nodeFactory = g_2.b
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = g_2.g
                ComposerUtils.updateNode(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocalMap = g_2.f
                ComposerUtils.updateNode(composerImpl, outerLocalMap, setLocalMap)
                val setKeyHash = g_2.j
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = g_2.d
                ComposerUtils.updateNode(composerImpl, outerModifier, setModifier)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val innerPolicy = BoxLayouts.measurePolicy(topStart, false)
                val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                val innerLocalMap = composerImpl.currentLocalMap()
                val innerModifier = composerImpl.materialize(fillMaxSize)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerUtils.updateNode(composerImpl, innerPolicy, setMeasurePolicy)
                ComposerUtils.updateNode(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                ComposerUtils.updateNode(composerImpl, innerModifier, setModifier)
                // The inner box's children are SheetContent.lambda and the scrim. sheetContent
                // itself is passed to the sheet further down, not emitted here.
                SheetContent.lambda.invoke(composerImpl, 6)
                val dismissChanged = composerImpl.changedInstance(sheetState) or composerImpl.changedInstance(coroutineScope)
                var rememberedDismiss = composerImpl.rememberedValue()
                // The dismiss callback is rebuilt when either the sheetState or the scope instance
                // changes, so it captures the current pair.
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = a3(sheetState, coroutineScope, 3)
                    composerImpl.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Any?
                val swipeState = sheetState.b
                val currentValue = swipeState.e.value
                val hidden = ModalBottomSheetValue.Hidden
                val scrimVisible: Boolean
                // The scrim is visible in every value other than Hidden.
                if (currentValue != hidden) {
                    scrimVisible = true
                } else {
                    scrimVisible = false
                }
                b(sheetScrimColor, onDismiss, scrimVisible, composerImpl, 0)
                // Closes the inner box while the outer box stays open, so the sheet emitted below
                // becomes a sibling of the inner box inside the outer one.
                composerImpl.endGroup(true)
                val topCenter = Alignments.topCenter
                // The sheet is aligned top-center in box scope, capped at width c, then filled to
                // the width it is allowed. On a screen wider than c it stays c wide and centred.
                val sheetModifier = SizeModifiers.fillMaxWidth(
                    SizeModifiers.widthIn(BoxScopeInstance.instance.align(modifierCompanion, topCenter), Float.NaN, c), 1.0f)
                val nestedScrollModifier: Modifier
                if (gestures) {
                    // Each branch opens its own replace group with a distinct key, even when
                    // empty, so the gesture path's remembered slots stay apart from the other path
                    // when gesturesEnabled toggles.
                    composerImpl.startReplaceGroup(351375666)
                    val stateChanged = composerImpl.changed(swipeState)
                    var rememberedConnection = composerImpl.rememberedValue()
                    if (stateChanged || rememberedConnection == empty) {
                        // A new connection is made only when the swipe state changes; the
                        // orientation is always Vertical.
                        rememberedConnection = k3_2(swipeState, orientation)
                        composerImpl.updateRememberedValue(rememberedConnection)
                    }
                    nestedScrollModifier = NestedScrollModifiers.nestedScroll(modifierCompanion,
                        rememberedConnection as NestedScrollConnection, null)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1258275768)
                    composerImpl.endGroup(false)
                    nestedScrollModifier = modifierCompanion
                }
                val withNestedScroll = sheetModifier.then(nestedScrollModifier)
                val anchorsCallback = StateLambda(2, sheetState)
                // The modifier order is sheet sizing, then nested scroll, then the r1_2 element
                // built from the swipe state and a sheetState callback, then the swipe modifier
                // applied to that chain.
                val withAnchors = withNestedScroll.then(r1_2(swipeState, anchorsCallback, orientation))
                val swipeable = sheetState.b
                // Swiping is enabled only when gestures are on and the value in swipeable.d is not
                // Hidden.
                val swipeModifier = v0_2.m(withAnchors, swipeable, orientation,
                    gestures && swipeable.d.value != hidden, false, 56)
                if (gestures) {
                    composerImpl.startReplaceGroup(352377090)
                    val semanticsChanged = composerImpl.changedInstance(sheetState) or composerImpl.changedInstance(coroutineScope)
                    var rememberedSemantics = composerImpl.rememberedValue()
                    if (semanticsChanged || rememberedSemantics == empty) {
                        rememberedSemantics = ScopeLambda(3, sheetState, coroutineScope)
                        composerImpl.updateRememberedValue(rememberedSemantics)
                    }
                    modifierCompanion = SemanticsModifiers.semantics(modifierCompanion, false, rememberedSemantics as (Any?) -> Any?)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1258354200)
                    composerImpl.endGroup(false)
                }
                // Receives the combined modifier, shape, background and content colors, elevation
                // and a remembered lambda wrapping sheetContent.
                v0_2.h(swipeModifier.then(modifierCompanion), sheetShape, backgroundColor, sheetContentColor, null, sheetElevation,
                    ComposableLambdas.rememberComposableLambda(-1557535116, e0_2(sheetContent, 6), composerImpl),
                    composerImpl, 1573248, 16)
                // Closes the outer box opened before the inner one.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
                sheetShape = shape
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart block captures the values as resolved in this call, including any
                // defaults computed above, together with the original flags.
                recomposeScope.block = e3_2(sheetContent, currentModifier, sheetState, gestures, sheetShape, sheetElevation,
                    backgroundColor, sheetContentColor, sheetScrimColor, flags)
            }
        }

        /**
         * Scrim drawing: a change in color, onDismiss or visible causes the body to run again.
         */
        @JvmStatic
        fun b(color: Long, onDismiss: () -> Any?, visible: Boolean, composer: Composer, flags: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-526532668)
            var dirty: Int
            // For each parameter whose bits in flags are zero, the change state is computed here:
            // 4, 32 or 256 mark a change, and 2, 16 or 128 mark none.
            if ((flags and 6) == 0) {
                dirty = (if (composerImpl.changed(color)) 4 else 2) or flags
            } else {
                dirty = flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(visible)) 256 else 128)
            }
            val alwaysTrue = true
            // Example: flags 0 with nothing changed gives dirty 2|16|128 = 146, and 146 and 0x93 =
            // 146, so shouldExecute may skip. If only color changed, dirty is 4|16|128 = 148, and
            // 148 and 0x93 = 144, so the body runs.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // 16L is the unspecified color; nothing is drawn then.
                if (color != 16L) {
                    composerImpl.startReplaceGroup(-714029408)
                    // The alpha animates toward 1 when visible and toward 0 otherwise, so hiding
                    // fades the scrim out rather than removing it at once.
                    val alpha = AnimateAsState.animateFloat(if (visible) 1.0f else 0.0f, TweenSpec(), composerImpl, 48)
                    val closeLabel = v0_2.r(composerImpl, 2)
                    var dismissModifier: Modifier = Modifier
                    val empty = Composers.empty
                    if (visible) {
                        composerImpl.startReplaceGroup(-713811509)
                        val onDismissBits = dirty and 0x70
                        // onDismiss counts as changed only when its bits in dirty equal 32. That
                        // covers both the check computed above and a changed bit supplied by the
                        // caller.
                        val onDismissChanged = if (onDismissBits == 32) 1 else 0
                        var rememberedHandler = composerImpl.rememberedValue()
                        if (onDismissChanged != 0 || rememberedHandler == empty) {
                            rememberedHandler = m3_2(0, onDismiss)
                            composerImpl.updateRememberedValue(rememberedHandler)
                        }
                        // The pointer modifier gets onDismiss and the remembered handler; the
                        // handler is rebuilt only when onDismiss counts as changed.
                        val pointerModifier = androidx.compose.ui.input.pointer.l0_2.a(dismissModifier, onDismiss,
                            rememberedHandler as PointerInputEventHandler)
                        val semanticsChanged = (onDismissBits == 32) or composerImpl.changed(closeLabel)
                        var rememberedSemantics = composerImpl.rememberedValue()
                        if (semanticsChanged || rememberedSemantics == empty) {
                            rememberedSemantics = f3_2(0, closeLabel, onDismiss)
                            composerImpl.updateRememberedValue(rememberedSemantics)
                        }
                        dismissModifier = SemanticsModifiers.semantics(pointerModifier, true, rememberedSemantics as (Any?) -> Any?)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-713447786)
                        composerImpl.endGroup(false)
                    }
                    // When not visible, the canvas still fills the full size but carries neither
                    // the pointer nor the semantics modifier.
                    val canvasModifier = SizeModifiers.fillMaxSize.then(dismissModifier)
                    // The draw lambda is rebuilt when the alpha state object or the color changes;
                    // color counts as changed when its dirty bits equal 4.
                    val colorChanged = if ((dirty and 0xe) != 4) false else alwaysTrue
                    val drawChanged = composerImpl.changed(alpha) or colorChanged
                    var rememberedDraw = composerImpl.rememberedValue()
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = g3_2(color, alpha, 0)
                        composerImpl.updateRememberedValue(rememberedDraw)
                    }
                    Canvases.canvas(canvasModifier, rememberedDraw as (Any?) -> Any?, composerImpl, 0)
                } else {
                    // This group is closed by the shared endGroup after the if, so both branches
                    // leave the group structure balanced.
                    composerImpl.startReplaceGroup(-734934754)
                }
                composerImpl.endGroup(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // The restart block re-invokes with the original flags, so the next call
                // recomputes the change bits.
                recomposeScope.block = h3_2(color, onDismiss, visible, flags)
            }
        }

        /**
         * Returns the sheet state from rememberSaveable, keyed by the initial value. When bit 4 of
         * defaults is set, confirmValueChange is replaced by a remembered default.
         */
        @JvmStatic
        fun c(value: ModalBottomSheetValue, confirmValueChange: (Any?) -> Any?, composer: Composer, flags: Int, defaults: Int): r3_2 {
            val animationSpec = z2.b
            val empty = Composers.empty
            var confirmChange = confirmValueChange
            if ((defaults and 4) != 0) {
                val composerImpl = composer as ComposerImpl
                var rememberedConfirm = composerImpl.rememberedValue()
                if (rememberedConfirm == empty) {
                    rememberedConfirm = h0_2(3)
                    composerImpl.updateRememberedValue(rememberedConfirm)
                }
                confirmChange = rememberedConfirm as (Any?) -> Any?
            }
            val confirm = confirmChange
            val alwaysTrue = true
            val skipHalfExpanded: Boolean
            // No parameter supplies skipHalfExpanded: it is false when bit 8 of defaults is set
            // and true otherwise.
            if ((defaults and 8) != 0) {
                skipHalfExpanded = false
            } else {
                skipHalfExpanded = true
            }
            // The five inputs become the keys passed to rememberSaveable: value, animation spec,
            // skipHalfExpanded, confirm and density.
            val inputs = arrayOfNulls<Any>(5)
            inputs[0] = value
            inputs[1] = animationSpec
            val densityLocal = CompositionLocals.localDensity
            val composerImpl = composer as ComposerImpl
            val density = composerImpl.consume(densityLocal) as Density
            // The movable group is keyed by value, so a different initial value gets its own group
            // and its own remembered slots.
            composerImpl.startMovableGroup(-1222944377, value)
            inputs[2] = skipHalfExpanded
            inputs[3] = confirm
            inputs[4] = density
            val save = u0_2(10)
            // The saver pairs u0_2(10) with a restore function built from density, confirm, the
            // animation spec and skipHalfExpanded, so restored state is built with the values
            // current at this call.
            val restore = androidx.compose.foundation.text.selection.a_2(density, confirm, animationSpec, skipHalfExpanded)
            val saver = Saver(save, restore)
            // The initializer is rebuilt when density or the animation spec instance changes. It
            // is also rebuilt when confirm or skipHalfExpanded is reported changed, either through
            // the caller's bits in flags or through the composer check those bits allow.
            val inputsChanged = composerImpl.changed(density) or
                ((((flags and 0x380) xor 0x180) > 256 && composerImpl.changed(confirm)) || (flags and 0x180) == 256) or
                composerImpl.changedInstance(animationSpec) or
                (if ((((flags and 0x1c00) xor 0xc00) <= 2048 || !composerImpl.changed(skipHalfExpanded)) && (flags and 0xc00) != 2048) false else alwaysTrue)
            var rememberedInit = composerImpl.rememberedValue()
            if (inputsChanged || rememberedInit == empty) {
                val init = d3_2(value, density, confirm, animationSpec, skipHalfExpanded)
                composerImpl.updateRememberedValue(init)
                rememberedInit = init
            }
            // The result is cast to r3_2, and the movable group opened above is closed before
            // returning so the group structure stays balanced.
            val state = RememberSaveable.rememberSaveable(inputs, saver, rememberedInit as () -> Any?, composerImpl, 0) as r3_2
            composerImpl.endGroup(false)
            return state
        }
    }
}
