/*
 * Hosts the change password form, picking the VELDEZO or MATERIAL fragment from the theme's
 * sportIdFlavor attribute and observing the AuthViewModel's termsAccepted value. Koin creates the
 * view model for this activity, and the fragments get the same instance through sharedViewModel,
 * so form state lives here and outlives fragment views.
 */
package nu.veldezo.sportid.password.change

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.auth.AuthViewModel
import app.auth.BaseActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.login.ui.FunctionObserver
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import passwordui.ChangePasswordViewModelProvider
import kotlin.LazyThreadSafetyMode

class ChangePasswordActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangePasswordBinding.inflate(layoutInflater) }

    private val viewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Resolve the design of the active app flavor, defaulting to Veldezo
        val typedValue = TypedValue().takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
        // If the theme does not define the attribute, resolveAttribute returns false, typedValue
        // is null and flavor becomes 0, so VELDEZO is chosen.
        val flavor = typedValue?.data ?: 0
        // Unknown flavor values fall back to VELDEZO, as does 0.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // Apply correct change password fragment depending on active app flavor
        val formFragment = when (design) {

            SportIdDesign.VELDEZO -> VeldezoChangePasswordFragment.newInstance(intent.extras)

            SportIdDesign.MATERIAL -> MaterialChangePasswordFragment.newInstance(intent.extras)

            else -> VeldezoChangePasswordFragment.newInstance(intent.extras)

        }

        // Setup form fragment
        if (savedInstanceState == null) {
            // Only a fresh start adds the fragment. After recreation the fragment manager restores
            // the one added before, so adding it again would stack a second form in R.id.content.
            supportFragmentManager.commit {
                add(R.id.content, formFragment)
            }
        }

        // Setup viewModel
        viewModel.apply {
            // The observer follows this activity's lifecycle.
            termsAccepted.observe(this@ChangePasswordActivity, FunctionObserver(ChangePasswordViewModelProvider(this@ChangePasswordActivity, 1), 4))
        }

    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
