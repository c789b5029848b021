/*
 * Observes the selfie view model's results by code. Code 0 opens a share chooser for the image
 * Uri, code 1 hands the Uri to a coroutine launched in the view model's scope, and other codes
 * navigate back.
 */
package app.selfie

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.selection.s0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import common.ShareIntentBuilder
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieResultHandler(private val fragment: SelfieFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                // The value must be a non-null Uri; a null or other value throws from this cast.
                val uri = value as Uri
                val intent = ShareIntentBuilder(fragment.requireActivity())
                intent.addStream(uri)
                intent.chooserTitle = "Select app"
                // The MIME type is set on the builder's intent before the chooser is created, so
                // the chooser offers apps that accept images.
                intent.intent.setType("image/*")
                val createChooserIntent = intent.createChooserIntent()
                // The flag lets the chosen app read the shared stream.
                createChooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(createChooserIntent)
            }

            1 -> {
                val uri = value as Uri
                val vm = fragment.selfieViewModel
                vm.viewModelScope.launch(block = s0_2(25, vm, uri, null))
            }

            else -> {
                fragment.navigator.value.navigateBack()
            }
        }
    }
}
