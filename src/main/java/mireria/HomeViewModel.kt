package mireria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The home list (missing from the sources; written from its writer, EventFlowHandler kind 13): the
 * stored overview's entry followed by the prompts for the profile.
 */
class HomeViewModel : ViewModel() {
    /** The list's entries, in order. */
    val items = MutableLiveData<List<Any>>(emptyList())
}
