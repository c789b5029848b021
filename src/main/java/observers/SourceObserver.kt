package observers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import tuples.Quadruple

/**
 * The source observer of the combined LiveData built in app.media.AppUtils (combineTwo/Three/FourLiveData): on each
 * value of its source it replaces one slot of the mediator's tuple and keeps the others. [slot] says which:
 * 0-1 the first/second of a Pair, 2-4 the parts of a Triple, 5-8 the parts of a Quadruple. A mediator still
 * without a value counts as all-null.
 */
class SourceObserver(private val mediator: MediatorLiveData<*>, private val slot: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val current = mediator.value
        val next: Any = when (slot) {
            0 -> Pair(value, (current as Pair<*, *>?)?.second)
            1 -> Pair((current as Pair<*, *>?)?.first, value)
            2 -> (current as Triple<*, *, *>?).let { Triple(value, it?.second, it?.third) }
            3 -> (current as Triple<*, *, *>?).let { Triple(it?.first, value, it?.third) }
            4 -> (current as Triple<*, *, *>?).let { Triple(it?.first, it?.second, value) }
            5 -> (current as Quadruple<*, *, *, *>?).let { Quadruple(value, it?.second, it?.third, it?.fourth) }
            6 -> (current as Quadruple<*, *, *, *>?).let { Quadruple(it?.first, value, it?.third, it?.fourth) }
            7 -> (current as Quadruple<*, *, *, *>?).let { Quadruple(it?.first, it?.second, value, it?.fourth) }
            else -> (current as Quadruple<*, *, *, *>?).let { Quadruple(it?.first, it?.second, it?.third, value) }
        }
        (mediator as MediatorLiveData<Any>).value = next
    }
}
