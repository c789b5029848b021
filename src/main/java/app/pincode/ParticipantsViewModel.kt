/*
 * Keeps the participant repository and a mutable string source. results is derived from source
 * through m1_2.s with a ProfileSetupCallback built from 25 and this view model.
 */
package app.pincode

import androidx.lifecycle.m1_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.repository.ParticipantRepository
import profile.setup.ProfileSetupCallback

class ParticipantsViewModel(participantsRepository: ParticipantRepository) : BaseViewModel() {
    val repository = participantsRepository
    val source = MutableLiveData<String>()
    val results =
        m1_2.s(source, ProfileSetupCallback(25, this@ParticipantsViewModel))

}
