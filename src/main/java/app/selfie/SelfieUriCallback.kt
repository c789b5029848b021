/*
 * Serves the view model by code. Code 0 maps a participant id, with null as -1, to the
 * repository's participant stream. Code 1 stores a Uri in shareUri, and other codes store it in
 * uriSource.
 */
package app.selfie

import android.net.Uri

class SelfieUriCallback(private val viewModel: SelfieViewModel, private val action: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                var participantRepository = viewModel.participantsRepository
                val id = value as Long?
                return participantRepository.observeParticipant(id ?: -1L)
            }

            1 -> {
                viewModel.shareUri.value = value as Uri
            }

            else -> {
                viewModel.uriSource.value = value as Uri
            }
        }
        return Unit
    }
}
