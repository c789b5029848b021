package transitions

import androidx.compose.ui.Modifier

/*
 * The shared-transition scope of the showcase target (app.lambda.DispatchLambda kind 3) and the modifier that ties a
 * target into it. Written from its caller; no library class was found for it.
 */

/** A scope that adds its transition to a target's modifier ([key] identifies the target; null = none). */
interface SharedScope {
    fun transition(modifier: Modifier, key: Any?): Modifier
}

object TransitionModifiers {
    /**
     * [modifier] tied into [scope]'s transition; [mask] is the callers' $default mask (bit 2 = no key given).
     */
    @JvmStatic
    fun applyScope(modifier: Modifier, scope: SharedScope?, key: Any?, mask: Int): Modifier =
        scope?.transition(modifier, if (mask and 4 != 0) null else key) ?: modifier
}
