package compare

import nu.veldezo.event_core.data.model.Participant

/**
 * Written from its caller (material i0_2 kind 4, the compare-to-favourites screen content); no library class was
 * found for it. One compared participant: the colour it is drawn in, its values as the state holds them, and the
 * participant.
 */
class CompareItem(val color: Int, val values: List<*>, val participant: Participant)

/**
 * Written from its caller (material i0_2 kind 4); no library class was found for it. The compare-to-favourites
 * screen's state: the compared participants ([items]), in their order.
 */
class CompareState(val items: List<CompareItem>)
