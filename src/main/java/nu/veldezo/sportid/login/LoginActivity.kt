package nu.veldezo.sportid.login

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.auth.AuthViewModel
import app.auth.BaseActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import mireria.ObserverFunctionAdapter
import app.login.ui.LoginResultHandler
import app.login.ui.LoginViewModelProvider
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityLoginBinding
import textlayout.HostActivity
import kotlin.LazyThreadSafetyMode

class LoginActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    private val viewModel: AuthViewModel
            by lazy(LazyThreadSafetyMode.NONE) { LoginViewModelProvider(this, 1)() as AuthViewModel }

    val resourceHolder =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginViewModelProvider(this, 0))

    /** Appearance options, including the transition animations */
    val options by lazy(HostActivity(7, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the fragment transaction below, so the container the form
        // fragment is added to is already in the view hierarchy.
        setContentView(binding.root)

        // Set transition animations (if any)
        options.ids.takeIf { it.size == 2 }?.run {
            // Only an array of exactly two entries is used, the first as enter and the second as
            // exit animation; any other size skips the override.
            overridePendingTransition(first(), this[1])
        }

        // Resolve the design of the active app flavor, defaulting to Veldezo
        val typedValue = TypedValue().takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
        // If the theme does not define the attribute, resolveAttribute returns false, typedValue
        // is null and the flavor falls back to 0.
        val flavor = typedValue?.data ?: 0
        // Any value other than 0 or 1, for example 2, also maps to VELDEZO.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // Apply correct login fragment depending on active app flavor
        val formFragment = when (design) {

            // The launching intent's extras, possibly null, are handed to the fragment as its
            // arguments.
            SportIdDesign.VELDEZO -> VeldezoLoginFragment.newInstance(intent.extras)

            SportIdDesign.MATERIAL -> MaterialLoginFragment.newInstance(intent.extras)

            else -> VeldezoLoginFragment.newInstance(intent.extras)

        }

        // Setup form fragment
        supportFragmentManager.commit {
            add(R.id.content, formFragment)
        }

        // Setup viewModel
        viewModel.apply {
            // Both observers are bound to this activity's lifecycle.
            loginResult.observe(this@LoginActivity, ObserverFunctionAdapter(LoginResultHandler(this@LoginActivity, 0), 29))
            newsletter.observe(this@LoginActivity, ObserverFunctionAdapter(LoginResultHandler(this@LoginActivity, 1), 29))
        }

        // A failed login's network error (LoginResultHandler posts it) shows in this screen's error dialog
        // (ActionDispatcher kind 19); one posted before the screen opened does not (the channel is one-off)
        app.error.ErrorEvents.event.observe(this) { app.screen.ActionDispatcher(19, this)(it) }

    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
