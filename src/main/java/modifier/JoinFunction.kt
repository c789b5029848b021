/*
 * Fold step that builds a comma-separated string of elements. For example, "" then a gives "a",
 * then b gives "a, b"; the empty check keeps a separator off the front.
 */
package modifier

import androidx.compose.ui.Modifier.Element
import kotlin.jvm.internal.Lambda

class JoinFunction(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val acc = p1 as String
        val element = p2 as Element
        if (acc.isEmpty()) {
            return element.toString()
        }
        return acc + ", " + element
    }

    companion object {
        @JvmField
        val INSTANCE = JoinFunction(2)
    }
}
