package app.tracking

import androidx.compose.runtime.Composer

/*
 * ComposerImpl's private start(key, objectKey, kind, data) and nodeExpected, which this package's
 * decompiled composables call after inlining startNode, written as the public calls that do the same.
 */

/** Starts a group of the given kind: 1 a node (startNode), 2 a reusable node, else a replace group with [key]. */
fun Composer.start(key: Int, objectKey: Any?, data: Any?, kind: Int) {
    when (kind) {
        1 -> startNode()
        2 -> startReusableNode()
        else -> startReplaceGroup(key)
    }
}

/**
 * Whether the composer expects a node to be created or reused next. startNode already sets it, so
 * setting it after [start] of a node changes nothing; it reads false.
 */
var Composer.nodeExpected: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {
    }

/** Composer.changed(Int), under the name the inlined code uses for an int argument. */
fun Composer.changedInt(value: Int): Boolean = changed(value)
