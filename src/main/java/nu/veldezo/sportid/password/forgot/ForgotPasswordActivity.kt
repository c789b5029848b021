/*
 * Hosts the forgot-password screen, which can take one of two designs. onCreate inflates the
 * layout, applies an optional pair of transition animations and reads the sportIdFlavor theme
 * attribute to choose between the Material and Veldezo fragments. It places the chosen fragment in
 * R.id.content and passes on the intent extras. The fragments get the same AuthViewModel through
 * Koin's sharedViewModel, so the email and the error state live in one instance. The activity
 * itself only observes that instance's loginError.
 */
package nu.veldezo.sportid.password.forgot

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.auth.AuthViewModel
import app.auth.BaseActivity
import app.auth.RankingData
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.coroutines.FunctionWrapper
import app.forgotpassword.ActivityLazyProvider
import app.forgotpassword.SwitchProvider
import app.ui.handlers.ActionFunction
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotPasswordActivity : BaseActivity() {

    /**
     * Inflated on first access, in onCreate. NONE skips locking because the only access shown is
     * on the main thread.
     */
    private val binding: Lazy<ActivityForgotPasswordBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    private val viewModel: Lazy<AuthViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { getViewModel<AuthViewModel>() }

    val navigator =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLazyProvider(this, 0))

    val transitionAnimations = lazy(SwitchProvider(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)

        // Enter and exit animation, only applied when both are given
        val pair = (transitionAnimations.value as RankingData).ids
        if (pair != null && pair.size == 2) {
            overridePendingTransition(pair[0], pair[1])
        }

        // takeIf yields null when the theme lacks the attribute, so flavor falls back to 0. Only 1
        // selects MATERIAL; 0, 2 or anything else gives VELDEZO.
        val values = TypedValue().takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
        val flavor = values?.data ?: 0
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // This runs on every onCreate, including after recreation, so a new fragment replaces any
        // that the fragment manager restored. The form state the fragments need comes from the
        // shared view model, not from the fragment instance.
        supportFragmentManager.commit {
            replace(
                R.id.content,
                when (design) {
                    SportIdDesign.MATERIAL -> {
                        // The extras become the fragment's arguments, and newInstance turns a null
                        // bundle into Bundle.EMPTY.
                        MaterialForgotPasswordFragment.newInstance(intent.extras)
                    }

                    else -> {
                        VeldezoForgotPasswordFragment.newInstance(intent.extras)
                    }
                }
            )
        }

        // This observer is tied to the activity lifecycle, so it gets updates only while the
        // activity is started.
        viewModel.value.loginError.observe(this, FunctionWrapper(ActionFunction(2, this), 1))
    }
}
