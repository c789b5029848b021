package androidx.lifecycle

/**
 * Forwards each value of a mediator's source into the mediator (missing from the sources; written
 * from its caller, FilterViewModel, which adds it as the observer of its switched selection).
 * [kind] is the R8 constructor selector; every kind forwards.
 */
class MediatorFunction<T>(
    private val mediator: MediatorLiveData<T>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        mediator.value = value as T
        return Unit
    }
}
