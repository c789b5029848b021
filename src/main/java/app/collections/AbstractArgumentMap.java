package app.collections;

/**
 * Written new: the name app.sessions.AbstractRequest gives its base, Kotlin's AbstractMutableMap (as the
 * typealias jv.AbstractArgumentMap names it for Kotlin callers; Java cannot see that typealias).
 */
public abstract class AbstractArgumentMap<K, V> extends kotlin.collections.AbstractMutableMap<K, V> {
}
