package flagset

/** Invented name of the decompiled sources for media3's FlagSet (a set of int flags, e.g. player events). */
typealias FlagSet = androidx.media3.common.FlagSet
