package persistentmap

/**
 * The decompiler's name for kotlinx.collections.immutable's PersistentHashMap (internal there); its put is the
 * PersistentMap one, so the public interface stands for it.
 */
typealias PersistentHashMapImpl = kotlinx.collections.immutable.PersistentMap<Any?, Any?>
