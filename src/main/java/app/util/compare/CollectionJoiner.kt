package app.util.compare

/** Kotlin's merged collection helpers (collections.CollectionJoiner) under the package SuspendTask imports them from. */
typealias CollectionJoiner = collections.CollectionJoiner
