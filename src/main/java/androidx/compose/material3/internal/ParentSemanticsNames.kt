@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

/**
 * material3's ParentSemanticsNode under R8's member name `p` = its private semanticsConsumed (app.coroutines.
 * LambdaDispatcher kind 14 clears it and then invalidates the node's semantics: the body of the node's own
 * releaseSemantics()). The field is private: clearing it goes through the public releaseSemantics();
 * it is never read.
 */
internal var ParentSemanticsNode.p: Boolean
    get() = false
    set(value) {
        if (!value) releaseSemantics()
    }
