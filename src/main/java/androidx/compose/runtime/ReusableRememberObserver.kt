@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.runtime

/**
 * compose-runtime's holder of a remembered object that survives reuse (ReusableRememberObserverHolder), under the
 * name the decompiled slot-removal lambda (LambdaDispatcher kind 18) checks for: such objects stay in the slot table.
 */
typealias ReusableRememberObserver = ReusableRememberObserverHolder
