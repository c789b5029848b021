package cache

/**
 * A value created on first use from a holder and kept (app.ui.ViewModelFactoryLambda kind 23 fills it while
 * [value] is null). Written from its caller; no library class was found for it: [create] is the subclass's.
 */
abstract class CachedValue {
    @JvmField var value: Any? = null

    abstract fun create(holder: Any?): Any?
}
