/*
 * Flips the Boolean held in checkedState and then sets d on the l_2 state to true; a value that is
 * null or not a Boolean makes the cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.billing

import app.generated.MutableValueHolder
import androidx.constraintlayout.compose.d

class ToggleStateAction(
    private val checkedState: MutableValueHolder<Any?>,
    private val constraintState: androidx.constraintlayout.compose.l_2,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        checkedState.value = !(checkedState.value as Boolean)
        constraintState.d = true
    }
}
