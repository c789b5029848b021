package immutable

/** The decompiler's name for kotlinx.collections.immutable.PersistentMap. */
typealias PersistentMapLike = kotlinx.collections.immutable.PersistentMap<Any?, Any?>
