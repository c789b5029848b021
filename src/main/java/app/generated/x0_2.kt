package app.generated

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * R8 name `app.generated.x0_2`: compose's State as the code holds it (rememberUpdatedState's result in
 * MenuContentLambda; the ConstraintLayout content tracker, a MutableState<Unit>, in MibenixActiveBadge and
 * ReactionBarContent).
 */
typealias x0_2 = State<Any?>

/** Sets the value of a state that is a MutableState (the content tracker: `tracker.setValue(Unit)`). */
fun State<Any?>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}
