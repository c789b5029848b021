package androidx.lifecycle

/** Lifecycle.State under its binary name, as the decompiled tasks of this package write it. */
typealias `Lifecycle$State` = Lifecycle.State
