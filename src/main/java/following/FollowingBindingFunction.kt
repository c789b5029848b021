package following

import android.view.View
import nu.veldezo.event_core.databinding.FragmentFollowingBinding

/**
 * Single shared instance of the [FragmentFollowingBinding.bind] reference.
 */
object FollowingBindingFunction :
    (View) -> FragmentFollowingBinding by (FragmentFollowingBinding::bind as (View) -> FragmentFollowingBinding)
