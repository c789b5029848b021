package declarations

/**
 * The owner of a lazily computed list (app.billing.DispatchingCallable kind 22 reads its value: computed on first
 * access, reused after). Written from its caller; no library class was found for it.
 */
interface LazyListOwner {
    val lazyList: Lazy<*>
}
