package nu.veldezo.sportid.image

import android.app.Activity
import androidx.fragment.app.Fragment

// The extras ImageActivity is started with; the activity forwards all of them to its fragment as arguments.
// IMAGE_TYPE_KEY and IMAGE_ID_KEY are the names the picker's own readers use ("type", "location_id"); the other
// names are the app's choice.
const val IMAGE_TYPE_KEY = "type"
const val IMAGE_ID_KEY = "location_id"
const val CUSTOM_TITLE_KEY = "custom_title"
const val CUSTOM_DESCRIPTION_KEY = "custom_description"
const val STYLE_KEY = "style"

/** The activity's intent extra under key, read once on first use. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extra(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { intent.extras?.get(key) as T }

/** The fragment's argument under key, read once on first use. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.extra(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireArguments().get(key) as T }
