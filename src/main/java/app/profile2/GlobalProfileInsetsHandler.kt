/*
 * Copies the top, left and right values of the insets for the given type mask into the margins of
 * the fragment's actions and bottomContent views, and separately starts a profile load in the view
 * model's coroutine scope. The two entry points share no state beyond the fragment they read from.
 */
package app.profile2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import listeners.ViewInsetsListener
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

/**
 * Handles window insets and profile reloads for the global profile screen.
 */
class GlobalProfileInsetsHandler(private val profileFragment: GlobalProfileFragment) :
    OnApplyWindowInsetsListener, ViewInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val typeMask = 519
        val bars = insets.getInsets(typeMask)
        profileFragment.binding.actions.apply {
            // Assigning the params back, rather than only mutating them, makes the view request a
            // new layout.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = bars.top
                it.leftMargin = bars.left
                it.rightMargin = bars.right
            }
        }
        profileFragment.binding.bottomContent.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = bars.top
                it.leftMargin = bars.left
                it.rightMargin = bars.right
            }
        }
        // The bottom inset is never applied, and the insets are returned unconsumed.
        return insets
    }

    override fun launchProfileLoad() {
        profileFragment.viewModel.run {
            viewModelScope.launch {
                loadProfile()
            }
        }
    }
}
