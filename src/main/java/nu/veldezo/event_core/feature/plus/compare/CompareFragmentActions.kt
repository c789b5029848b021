package nu.veldezo.event_core.feature.plus.compare

import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.maratoncdmxtelcel.R

// Written new (declared nowhere in the sources): the compare screen's button action that CompareFragment calls.

/** Opens the choice of another participant to compare with (the compare navigation: compare with, event, category ...). */
fun CompareFragment.nextToOtherUser() {
    findNavController().navigate(R.id.compare_navigation)
}
