package app.profile

import android.content.DialogInterface
import nu.veldezo.event_core.feature.profile.EventProfileFragment

/** The profile photo dialog's sources (ReceiverActionFunction kind 21): kind 1 takes a photo, 0 picks one from the gallery. */
class PhotoSourceListener(private val fragment: EventProfileFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 1) fragment.takePhoto() else fragment.chooseFromGallery()
    }
}
