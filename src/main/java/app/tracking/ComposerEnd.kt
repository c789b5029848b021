package app.tracking

import androidx.compose.runtime.Composer

/**
 * ComposerImpl.end(isNode), which this package's decompiled composables call after inlining: it closes
 * the current node (endNode) or the current group (what endReplaceGroup and the other group ends do).
 */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}
