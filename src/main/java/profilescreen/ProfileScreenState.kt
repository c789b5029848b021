package profilescreen

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The state of the event profile screen (declared nowhere; written from EventProfileFragment, which remembers it for
 * its ComposeView): the host view and whether a pull to refresh is running.
 */
@Stable
class ProfileScreenState(val view: View) {
    var isRefreshing by mutableStateOf(false)
}

/** The profile screen's state, kept across recompositions of [view]'s content. */
@Composable
fun rememberProfileScreenState(view: View): ProfileScreenState = remember(view) { ProfileScreenState(view) }
