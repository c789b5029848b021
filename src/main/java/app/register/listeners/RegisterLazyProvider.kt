/*
 * Supplier chosen by kind. Kind 0 resolves an AnalyticsProvider from Koin for the fragment. Any
 * other kind returns the fragment's activity, and requireActivity throws if the fragment is
 * detached.
 */
package app.register.listeners

import app.analytics.AnalyticsProvider
import nu.veldezo.sportid.register.MaterialRegisterFragment
import org.koin.android.ext.android.get

class RegisterLazyProvider(
    private val fragment: MaterialRegisterFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.get<AnalyticsProvider>()
            }

            else -> {
                return fragment.requireActivity()
            }
        }
    }
}
