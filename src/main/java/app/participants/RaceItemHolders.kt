package app.participants

import app.ui.binding.ItemBinding
import profile.setup.ProfileSetupCallback

/**
 * Written new: the race selector's holder as RaceSelectorAdapter builds it (binding and a click callback given the
 * holder's position); the click is wired as ParticipantViewModel wires its callback.
 */
fun ParticipantViewModel(binding: ItemBinding, onClick: (Int) -> Unit): ParticipantViewModel {
    val holder = ParticipantViewModel(binding, null as ProfileSetupCallback?)
    app.ui.util.attachCallback(holder, onClick)
    return holder
}
