package app.profile2

import androidx.core.content.FileProvider
import app.App
import java.io.File
import nu.veldezo.event_core.feature.profile.EventProfileFragment

/**
 * Supplies the parent fragment of [eventProfileFragment] when [kind] is 0, or a file
 * provider URI for `cacheDir/avatar_temp` for any other value.
 */
class EventProfileProvider(
    private val eventProfileFragment: EventProfileFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            // Throws IllegalStateException when the fragment is not nested in a parent fragment.
            eventProfileFragment.requireParentFragment()
        }
        else -> {
            val file = File(eventProfileFragment.requireActivity().cacheDir, "avatar_temp")
            val context = App.context
            // The authority must match a declared FileProvider whose paths cover the cache
            // directory, or getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(
                context, context.packageName + ".fileprovider", file
            )
        }
    }
}
