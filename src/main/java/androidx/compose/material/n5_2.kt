/*
 * Wraps two composable bodies in one function object, and the constructor used picks the branch
 * through a. With a = 0, invoke takes a composer and changed flags and, unless the composer lets
 * it skip, emits one layout node. That node's modifier makes the stored modifier selectable and
 * full-width, and its children come from the stored content lambda run in row scope. With a = 1,
 * invoke forwards the stored player, the two flags and three lambdas to VideoPlayers.videoPlayer.
 * Fields e, f and g are loosely typed, so each branch casts them back to what its constructor
 * stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.material

import androidx.compose.ui.node.g_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.RowMeasurePolicies
import layout.RowScopeInstance
import layout.SizeModifiers
import nodehelpers.NodeHelpers
import player.VideoPlayers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposerUtils
import selectable.Selectables
import semantics.Role
import modifier.Alignments
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.IndicationNodeFactory

// Type 0 lays out a selectable row, type 1 shows the video player.
class n5_2 : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 1 by the player constructor, 0 by the modifier constructor.
     * invoke treats any value other than 0 as the player branch.
     */
    @JvmField val a: Int
    @JvmField val e: Any?
    @JvmField val b: Boolean
    @JvmField val c: Boolean
    @JvmField val d: () -> Any?
    @JvmField val f: Any?
    @JvmField val g: Function<*>

    /**
     * Stores the player in e and the extra lambdas in f and g. The player branch passes d, f and g
     * in that order after the two Boolean flags.
     */
    constructor(e: ExoPlayer, b: Boolean, c: Boolean, d: () -> Any?, f: () -> Any?, g: () -> Any?, i: Int) {
        this.a = 1
        this.e = e
        this.b = b
        this.c = c
        this.d = d
        this.f = f
        this.g = g
    }

    /**
     * f is later cast to Indication, so the IndicationNodeFactory passed here must also be an Indication or invoke
     * throws ClassCastException.
     */
    constructor(e: Modifier, b: Boolean, f: IndicationNodeFactory, c: Boolean, d: () -> Any?, g: ComposableLambda) {
        this.a = 0
        this.e = e
        this.b = b
        this.f = f
        this.c = c
        this.d = d
        this.g = g
    }

    /**
     * In branch 0, o is the Composer and o1 the changed flags; branch 1 reads only o.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (a) {
            0 -> {
                val modifier = e as Modifier
                val indication = f as Indication
                val content = g as ComposableLambda
                val composer = o as Composer
                val changed = o1 as Int
                // Worked example: changed = 2 gives (2 and 3) = 2, so shouldRecompose is false and
                // forceFlag is 0, leaving the skip decision to shouldExecute. changed = 3 gives 3,
                // so the body asks to run and forceFlag is 1.
                val shouldRecompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldRecompose)) {
                    val role = Role(4)
                    // selectable receives b, the indication, c, Role(4) and d in that order.
                    // fillMaxWidth(1.0f) is then applied to its result.
                    val rowModifier = SizeModifiers.fillMaxWidth(
                        Selectables.selectable(modifier, this.b, indication, this.c, role, d), 1.0f)
                    val verticalAlignment = Alignments.centerVertically
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 54)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = composerImpl.materialize(rowModifier)
                    val nodeFactory = g_2.b
                    composerImpl.startNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and then updated by the calls below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.updateNode(composerImpl, measurePolicy, g_2.g)
                    ComposerUtils.updateNode(composerImpl, localMap, g_2.f)
                    val setKeyHash = g_2.j
                    // The key hash is written on insertion or when the remembered slot differs
                    // from the current hash; otherwise the node keeps the hash it already holds.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composerImpl, materialized, g_2.d)
                    // Content runs after the node's policy, locals, hash and modifier are set and
                    // before the group closes, so whatever it emits becomes children of this node.
                    content.invoke(RowScopeInstance.instance, composerImpl, 6)
                    composerImpl.endGroup(true)
                } else {
                    // When skipping, nothing is emitted and the previous node and its children
                    // stay as they were.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val player = e as ExoPlayer
                val second = f as () -> Any?
                val third = g as () -> Any?
                val composer = o as Composer
                // The changed flags here are derived from the constant 1, not from o1, which this
                // branch does not read.
                val flags = ComposerUtils.updateChangedFlags(1)
                VideoPlayers.videoPlayer(player, this.b, this.c, d, second, third, composer, flags)
                return Unit
            }
        }
    }
}
