/*
 * Shows a personal-records screen by hosting the Compose PersonalRecordsContent inside a
 * ComposeView that is built in code instead of inflated from a layout.
 */
package nu.veldezo.event_core.feature.settings.editprofile.personalrecords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.stopwatch.PersonalRecordsContent
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalRecordsFragment : Hilt_PersonalRecordsFragment() {

    private val navController by lazyNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The list passed is always empty, so this fragment supplies no records to the
                // content.
                PersonalRecordsContent(personalRecords = emptyList())
            }
        }
    }

}
