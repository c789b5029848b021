/*
 * Shows the Material-style forgot-password form. It reads and writes the email through the
 * AuthViewModel it shares with the host activity, so the typed value outlives this fragment
 * instance. When the theme config supplies a color, the back icon, title, reset button and
 * progress indicator are tinted with it. Back and reset clicks go to listeners, and the loading
 * and emailError observers are bound to the view lifecycle.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.auth.RankingData
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.forgotpassword.FragmentBindingFunction
import app.util9.createViewBinding
import forgotpassword.ForgotPasswordClickListener
import app.forgotpassword.ObserverFunctionAdapter
import app.forgotpassword.ResetStateHandler
import app.forgotpassword.SwitchProvider
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textwatch.addTextChangeListener

class MaterialForgotPasswordFragment :
    Fragment(R.layout.fragment_material_forgot_password),
    ViewBindingOwner {

    val binding by createViewBinding(FragmentBindingFunction.BINDER) { }
    /**
     * Scoped to the activity, so this is the same AuthViewModel instance that
     * ForgotPasswordActivity obtains.
     */
    val viewModel by sharedViewModel<AuthViewModel>()
    private val themeConfig by lazy(SwitchProvider(1, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (themeConfig as RankingData).rank?.let { rank ->
            val primaryColor = ColorStateList.valueOf(rank)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(rank)
            binding.resetButton.backgroundTintList = primaryColor
            binding.resetProgress.indeterminateTintList = primaryColor
        }

        binding.back.setOnClickListener(ForgotPasswordClickListener(this, 0))
        // Prefill before adding the listener so restoring the email does not echo back into
        // setEmail.
        binding.emailInput.setText(viewModel.email)
        binding.emailInput.addTextChangeListener { text ->
            viewModel.setEmail(text)
        }
        binding.resetButton.setOnClickListener(ForgotPasswordClickListener(this, 1))

        // With viewLifecycleOwner the observers are removed when the view is destroyed, so
        // recreating the view while the fragment lives does not stack duplicates.
        viewModel.loading.observe(viewLifecycleOwner, ObserverFunctionAdapter(ResetStateHandler(this, 1), 0))
        viewModel.emailError.observe(viewLifecycleOwner, ObserverFunctionAdapter(ResetStateHandler(this, 2), 0))
    }

    companion object {
        fun newInstance(extras: Bundle?): MaterialForgotPasswordFragment =
            MaterialForgotPasswordFragment().apply {
                // A null bundle becomes Bundle.EMPTY, so arguments is never null after
                // newInstance.
                arguments = extras ?: Bundle.EMPTY
            }
    }
}
