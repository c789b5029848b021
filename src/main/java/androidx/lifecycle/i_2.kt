package androidx.lifecycle

/**
 * Under the name R8 gave it: the function a mediator's source observer calls, forwarding each value into the
 * mediator (CommonUtilsKt's mapToLiveData/mapToLiveDataAlt, FollowingViewModel, the switch-map of d0_2). [kind] is
 * R8's constructor selector; every kind the callers use forwards the value as it is (like [MediatorFunction]).
 */
class i_2(private val mediator: MediatorLiveData<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (mediator as MediatorLiveData<Any?>).value = value
    }
}
