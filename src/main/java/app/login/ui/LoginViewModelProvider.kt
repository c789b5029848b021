/*
 * Supplies a dependency for the login activity each time it is invoked: index 0 resolves an
 * AnalyticsProvider through Koin, and every other index returns the activity's AuthViewModel. The
 * result is typed Any, so callers must cast it.
 */
package app.login.ui

import app.analytics.AnalyticsProvider
import app.auth.AuthViewModel
import kotlin.jvm.internal.Lambda
import nu.veldezo.sportid.login.LoginActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginViewModelProvider(
    val activity: LoginActivity,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    
    override fun invoke(): Any {
        return when (index) {
            0 -> getAnalytics()
            else -> getAuthViewModel()
        }
    }
    
    private fun getAuthViewModel(): AuthViewModel {
        // Koin's getViewModel ties the view model to the activity, so repeated calls return one
        // instance while the activity lives.
        return activity.getViewModel<AuthViewModel>()
    }
    
    private fun getAnalytics(): AnalyticsProvider {
        return activity.get<AnalyticsProvider>()
    }
}
