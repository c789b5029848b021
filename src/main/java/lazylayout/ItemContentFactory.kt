@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

/** Invented name of the decompiled sources for foundation's LazyLayoutItemContentFactory (internal to the library). */
internal typealias ItemContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
