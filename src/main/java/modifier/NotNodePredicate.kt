package modifier

import androidx.compose.ui.Modifier.Element
import kotlin.jvm.internal.Lambda

class NotNodePredicate(arity: Int) : Lambda<Boolean>(arity), Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        // True for any element that is not a composed modifier; input that is not an Element throws
        // ClassCastException.
        return !(p1 as Element).isComposedElement
    }

    companion object {
        @JvmField
        val INSTANCE = NotNodePredicate(1)
    }
}
