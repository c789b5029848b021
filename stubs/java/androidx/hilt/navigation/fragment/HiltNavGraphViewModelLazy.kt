/*
 * Stand-in for androidx.hilt:hilt-navigation-fragment (served only by Google's Maven repository, not
 * Maven Central): hiltNavGraphViewModels, the one function the profile setup and edit-profile screens
 * call. Like the library it scopes the view model to the back-stack entry of the given navigation
 * graph and makes it with Hilt's activity factory over that entry's default factory.
 */
package androidx.hilt.navigation.fragment

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        {
            DefaultViewModelFactories.getActivityFactory(
                requireActivity() as ComponentActivity,
                backStackEntry.defaultViewModelProviderFactory
            )
        }
    )
}
