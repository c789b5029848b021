/*
 * Wraps a Race in a CheckboxNode whose eight Boolean arguments are all fixed.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Race

data class InitialState(
    val race: Race
) :
    CheckboxNode(true, false, false, false, false, false, false, true) {

    override fun toString(): String = "Initial(race=$race)"
}
