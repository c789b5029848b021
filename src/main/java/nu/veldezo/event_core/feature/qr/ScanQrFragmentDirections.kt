package nu.veldezo.event_core.feature.qr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The scan screen's Safe Args directions (declared nowhere in the sources; written from ScanQrFragment): a scanned
 * code leads to the details of the participant it names. The graph has no timing-details screen, so the action is
 * the global one to the participant detail sheet, with the scanned id as its participantId.
 */
class ScanQrFragmentDirections private constructor() {
    private data class ActionQrCodeToTimingDetails(val startId: Long) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_participantDetailBottomSheetFragment
        override val arguments: Bundle
            get() = Bundle().apply { putLong("participantId", startId) }
    }

    companion object {
        fun actionQrCodeToTimingDetails(startId: Long): NavDirections = ActionQrCodeToTimingDetails(startId)
    }
}
