package participant.detail

import android.content.DialogInterface
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

/**
 * The participant sheet's dialog buttons, declared nowhere in the sources (written from DetailClickListener): kind 2
 * is the locked-follow dialog's "learn more", which opens the Plus subscription as the sheet's unlock button does
 * (onUnlockPlusClick).
 */
class DetailDialogClickListener(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> fragment.onUnlockPlusClick()
            else -> throw IllegalStateException("DetailDialogClickListener kind $kind")
        }
    }
}
