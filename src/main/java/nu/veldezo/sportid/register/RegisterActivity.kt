package nu.veldezo.sportid.register

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.commit
import app.analytics.AnalyticsProvider
import app.auth.AuthViewModel
import app.auth.BaseActivity
import app.auth.RankingData
import app.auth.result.AuthResult
import app.error.ErrorEvents
import app.register.listeners.RegisterActivityResultListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityRegisterBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsStore

/**
 * Hosts the register form of the theme's design (sportIdFlavor: 1 Material, else Veldezo) and
 * ends with RESULT_OK once the account is made; "extra_email" comes back when the e-mail address
 * still has to be verified. Started by the profile and settings screens with the extras
 * "extra_customization", "extra_hide_nationality", "extra_url_overrides" and
 * "extra_uses_poe_editor", which are handed on to the form.
 */
class RegisterActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterBinding.inflate(layoutInflater) }

    private val viewModel: AuthViewModel by viewModel()

    val analytics = lazy { get<AnalyticsProvider>() }

    val settingsStore = lazy { get<SettingsStore>() }

    /** Shown when the terms and conditions are not accepted. */
    val infoDialog = lazy {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.register_terms_and_conditions_error_required)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    /** Shown when the age permission is missing for a date of birth that was given. */
    val warningDialog = lazy {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.register_age_permission_error_required)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Enter and exit animation, only applied when both are given
        val customization = intent.getParcelableExtra<RankingData>("extra_customization")
        customization?.ids?.takeIf { it.size == 2 }?.run {
            overridePendingTransition(first(), this[1])
        }

        val typedValue = TypedValue().takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
        val design = when (typedValue?.data ?: 0) {
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        supportFragmentManager.commit {
            replace(
                R.id.content,
                when (design) {
                    SportIdDesign.MATERIAL -> MaterialRegisterFragment.newInstance(intent.extras)
                    else -> VeldezoRegisterFragment.newInstance(intent.extras)
                }
            )
        }

        viewModel.termsError.observe(this) { error ->
            if (error != null) RegisterActivityResultListener(this, 0).invoke(error)
        }
        viewModel.ageError.observe(this) { error ->
            if (error != null) RegisterActivityResultListener(this, 1).invoke(error)
        }
        // The form's outcome: an error is shown, the app stays on the form
        viewModel.newsletter.observe(this) { result ->
            if (result is AuthResult.Error) {
                result.error?.let { ErrorEvents.networkErrors.postValue(it) }
            } else {
                RegisterActivityResultListener(this, 2).invoke(result)
            }
        }
    }
}
