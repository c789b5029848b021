package dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether a dialog shown through [Dialogs.Dialog] is open (declared nowhere in the sources; material i0_2 kind 5
 * passes it on): the dialog shows while [visible] and closes itself on dismiss.
 */
class DialogState(initiallyVisible: Boolean = true) {
    var visible by mutableStateOf(initiallyVisible)
}
