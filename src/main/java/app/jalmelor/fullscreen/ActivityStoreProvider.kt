/*
 * Returns, per kind code, one activity-scoped ViewModel object or, for any other code, the
 * fragment itself.
 */
package app.jalmelor.fullscreen

import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

class ActivityStoreProvider(
        private val fragment: JalmeLorFullScreenFragment,
        private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Calls requireActivity, so it throws when the fragment has no attached activity.
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
