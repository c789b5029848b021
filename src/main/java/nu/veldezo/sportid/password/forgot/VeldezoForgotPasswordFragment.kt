/*
 * Shows the Veldezo-style forgot-password form, which mirrors the Material variant. It shares
 * AuthViewModel with the host activity for the email, wires back and reset clicks, and observes
 * loading and emailError for the view's lifetime. When the theme supplies a color, it also
 * recolors the error background of VeldezoInput fields. The email field is a VeldezoInput wrapper:
 * text is set on the wrapper, but edits are read from its inner editText.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.auth.RankingData
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.forgotpassword.ForgotPasswordBinder
import app.forgotpassword.ForgotPasswordCallback
import app.util9.createViewBinding
import forgotpassword.ForgotPasswordClickListener
import app.forgotpassword.ObserverFunctionAdapter
import app.forgotpassword.SwitchProvider
import nu.veldezo.shared.components.VeldezoInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textwatch.addTextChangeListener

class VeldezoForgotPasswordFragment :
    Fragment(R.layout.fragment_veldezo_forgot_password),
    ViewBindingOwner {

    val binding by createViewBinding(ForgotPasswordBinder) { }
    val viewModel by sharedViewModel<AuthViewModel>()
    /**
     * Cast to RankingData at use, so any other value type throws there.
     */
    private val themeConfig by lazy(SwitchProvider(2, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (themeConfig as RankingData).rank?.let { rank ->
            val primaryColor = ColorStateList.valueOf(rank)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(rank)
            binding.resetButton.backgroundTintList = primaryColor
            binding.resetProgress.indeterminateTintList = primaryColor
            // Only direct children of root are checked; a VeldezoInput nested inside another
            // layout keeps its default error background.
            binding.root.children.filterIsInstance<VeldezoInput>().forEach { editText ->
                editText.setErrorBackgroundColor(rank)
            }
        }

        binding.back.setOnClickListener(ForgotPasswordClickListener(this, 0))
        // As in the Material form, the saved email is set before the listener is attached, so
        // restoring it does not call setEmail.
        binding.email.setText(viewModel.email)
        binding.email.editText.addTextChangeListener { text ->
            viewModel.setEmail(text)
        }
        binding.resetButton.setOnClickListener(ForgotPasswordClickListener(this, 1))

        // Bound to viewLifecycleOwner, so these observers end when the view is destroyed, not when
        // the fragment is.
        viewModel.loading.observe(viewLifecycleOwner, ObserverFunctionAdapter(ForgotPasswordCallback(this, 0), 1))
        viewModel.emailError.observe(viewLifecycleOwner, ObserverFunctionAdapter(ForgotPasswordCallback(this, 1), 1))
    }

    companion object {
        fun newInstance(extras: Bundle?): VeldezoForgotPasswordFragment =
            VeldezoForgotPasswordFragment().apply {
                // A null bundle becomes Bundle.EMPTY, so arguments is never null.
                arguments = extras ?: Bundle.EMPTY
            }
    }
}
