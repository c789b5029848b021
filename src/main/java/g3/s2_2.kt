package g3

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.ProduceStateScope

/**
 * R8 name `g3.s2_2`: the merged collector lambdas of collectAsState (`collect { value = it }`), one class for its
 * call sites; [kind] names the call site (1 direct, 2 in the empty context, 3 after a context switch). Each one
 * writes every emitted value into the produced state.
 */
class s2_2(private val owner: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.value = value
    }
}
