package m10

import android.view.View
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

/**
 * R8 name m10.e_2: written from its caller (selection r1_2 kind 14, the events overview header's action button,
 * R.id.button); no library class was found for it. A merged click listener on the overview fragment; kind 0 opens
 * the list of all countries (the overview's "all countries" action).
 */
class e_2(@JvmField val fragment: MireRiaFragment, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.showAllCountries()
            else -> throw IllegalArgumentException("m10.e_2 kind $kind")
        }
    }
}
