/*
 * Shows the Material-style registration form. Each text field and checkbox is first filled from
 * AuthViewModel or its savedStateHandle, and only then gets a listener that writes edits back, so
 * restoring values does not echo into the model. Popup menus list the genders and, unless
 * hideQuickSelect is true, the countries. The terms text gets clickable privacy and terms links
 * when showPrivacyPolicy is true. Ten LiveData streams drive loading and field errors for the
 * view's lifetime. onDateSet formats the chosen birth date and stores it under "date_of_birth".
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.auth.RankingData
import app.auth.StringPair
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.register.listeners.FragmentBindingFactory
import app.util9.buildTypefaceText
import app.util9.createViewBinding
import app.util9.formatDate
import app.forgotpassword.ObserverFunctionAdapter
import java.util.Calendar
import app.register.listeners.LinkClickableSpan
import app.register.listeners.MaterialRegisterClickListener
import app.register.listeners.PopupMenuClickListener
import app.register.listeners.RegisterCheckedListener
import app.register.listeners.RegisterConfigProvider
import app.register.listeners.RegisterLazyProvider
import app.register.listeners.RegisterMenuItemListener
import app.register.listeners.RegisterStateObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textwatch.addTextChangeListener

class MaterialRegisterFragment :
    Fragment(R.layout.fragment_material_register),
    DatePickerDialog.OnDateSetListener,
    ViewBindingOwner {

    val binding by createViewBinding(FragmentBindingFactory()) { }
    val viewModel by sharedViewModel<AuthViewModel>()
    /**
     * Cast to RankingData in onViewCreated. A rank of null leaves every control untinted.
     */
    private val themeConfig by lazy(RegisterConfigProvider(this, 0))

    // Resolved anew on every access
    private val bodyTypeface: Typeface
        get() {
            val typedValue = TypedValue()

            requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, typedValue, true)
            val textAppearanceId = typedValue.resourceId

            // The text appearance is applied to a throwaway TextView and its resulting typeface is
            // read back. The getter runs once per menu item, so each country and gender entry
            // builds its own TextView.
            return TextView(requireContext()).apply { setTextAppearance(textAppearanceId) }.typeface
        }

    val dateDialog = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegisterLazyProvider(this, 0))

    /**
     * Each of these lazy values is cast where it is used: showPrivacyPolicy and hideQuickSelect to
     * Boolean, and policyLinks to StringPair. A value of another type throws ClassCastException at
     * that point.
     */
    private val showPrivacyPolicy by lazy(RegisterConfigProvider(this, 1))

    private val hideQuickSelect by lazy(RegisterConfigProvider(this, 2))

    private val policyLinks by lazy(RegisterConfigProvider(this, 3))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (themeConfig as RankingData).rank?.let { rank ->
            val primaryColor = ColorStateList.valueOf(rank)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(rank)
            binding.dateOfBirthInput.setCompoundDrawableTintList(ColorStateList.valueOf(rank))
            binding.passwordInput.setCompoundDrawableTintList(ColorStateList.valueOf(rank))
            binding.newsletterCheck.backgroundTintList = primaryColor
            binding.registerButton.backgroundTintList = primaryColor
            binding.termsText.setLinkTextColor(rank)
            binding.ageCheck.backgroundTintList = primaryColor
            binding.termsCheck.backgroundTintList = primaryColor
            binding.registerButtonProgress.indeterminateTintList = primaryColor
        }

        binding.back.setOnClickListener(MaterialRegisterClickListener(this, 0))

        // Each text is set before its listener is attached, so the restored value is not written
        // back to the view model.
        binding.firstNameInput.setText(viewModel.firstName)
        binding.firstNameInput.addTextChangeListener(RegisterStateObserver(this, 10))

        binding.lastNameInput.setText(viewModel.lastName)
        binding.lastNameInput.addTextChangeListener(RegisterStateObserver(this, 11))

        binding.emailInput.setText(viewModel.email)
        binding.emailInput.addTextChangeListener(RegisterStateObserver(this, 12))

        binding.passwordInput.setText(viewModel.password)
        binding.passwordInput.addTextChangeListener(RegisterStateObserver(this, 13))

        // savedStateHandle returns null for a key that was never set, which maps to unchecked.
        // isChecked is set before the listener so restoring it triggers no change event.
        binding.newsletterCheck.isChecked = viewModel.savedStateHandle["newsletter"] ?: false
        binding.newsletterCheck.setOnCheckedChangeListener(RegisterCheckedListener(this, 1))

        binding.ageCheck.isChecked = viewModel.savedStateHandle["age_permission"] ?: false
        binding.ageCheck.setOnCheckedChangeListener(RegisterCheckedListener(this, 0))

        // The terms box's checked state is kept under "terms_conditions".
        binding.termsCheck.isChecked =
            viewModel.savedStateHandle["terms_conditions"] ?: false
        binding.termsCheck.setOnCheckedChangeListener(RegisterCheckedListener(this, 2))

        binding.registerButton.setOnClickListener(MaterialRegisterClickListener(this, 1))

        // When this is true, no country popup is built, nationalityInput gets no click listener
        // and the nationality row is hidden.
        val autoCountry: Boolean = hideQuickSelect as Boolean

        if (autoCountry.not()) {
            val countryPopupMenu = PopupMenu(requireContext(), binding.nationalityInput).apply {
                // Each item's id and order equal its list index, so the third country gets id 2
                // and appears third.
                viewModel.countries.forEachIndexed { index, country ->
                    menu.add(0, index, index, buildTypefaceText(requireContext(), country.name, bodyTypeface))
                }
            }

            countryPopupMenu.setOnMenuItemClickListener(RegisterMenuItemListener(this, 0))

            binding.nationalityInput.setOnClickListener(
                PopupMenuClickListener(this, countryPopupMenu, 0)
            )
        }

        binding.nationality.isVisible = autoCountry.not()
        binding.dateOfBirthInput.setOnClickListener(MaterialRegisterClickListener(this, 2))

        val genderPopupMenu = PopupMenu(requireContext(), binding.genderInput).apply {
            viewModel.genders.forEachIndexed { index, gender ->
                menu.add(
                    0,
                    index,
                    index,
                    buildTypefaceText(requireContext(), getString(gender.translatedName), bodyTypeface)
                )
            }
        }
        genderPopupMenu.setOnMenuItemClickListener(RegisterMenuItemListener(this, 1))

        binding.genderInput.setOnClickListener(PopupMenuClickListener(this, genderPopupMenu, 1))

        binding.termsText.typeface = bodyTypeface
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()
        // Without LinkMovementMethod the ClickableSpans in termsText would not receive taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        if (showPrivacyPolicy as Boolean) {
            val privacyMessage = getString(R.string.register_privacy_policy_text)
            // The StringPair value holds the privacy URL and the key holds the terms URL. A null
            // on either side falls back to the bundled string resource.
            val privacyUrl = (policyLinks as StringPair).value ?: getString(R.string.privacy_policy_url)

            // SPAN_INCLUSIVE_INCLUSIVE covers the whole message, so every character of the link
            // text is clickable.
            val privacyPolicySpannable = SpannableStringBuilder().append(
                privacyMessage,
                LinkClickableSpan(this, privacyUrl, 0),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            val termsMessage = getString(R.string.register_terms_and_conditions_text)
            val termsUrl = (policyLinks as StringPair).key ?: getString(R.string.terms_conditions_url)

            val termsAndConditionsSpannable = SpannableStringBuilder().append(
                termsMessage,
                LinkClickableSpan(this, termsUrl, 1),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // expandTemplate puts the privacy spannable at ^1 and the terms spannable at ^2 and
            // keeps their spans. For example, a template of "Accept ^1 and ^2" yields two separate
            // links.
            val privacyTermsMessage = TextUtils.expandTemplate(
                getText(R.string.register_privacy_terms_formatted),
                privacyPolicySpannable,
                termsAndConditionsSpannable
            )

            binding.termsText.text = privacyTermsMessage
        } else {
            // Without the privacy option, this plain resource text has no clickable links.
            binding.termsText.text = getText(R.string.register_privacy_terms)
        }

        binding.registerSubtitle.text =
            getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        // All ten observers use viewLifecycleOwner, so they are dropped with the view and re-added
        // on the next onViewCreated.
        viewModel.loading.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 0), 5))

        viewModel.firstNameError.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 1), 5))

        viewModel.lastNameError.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 2), 5))

        viewModel.dateOfBirthState.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 3), 5))

        viewModel.dateOfBirthError.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 4), 5))

        viewModel.genderLive.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 5), 5))

        viewModel.emailError.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 6), 5))

        viewModel.passwordError.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 7), 5))

        viewModel.countryLive.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 8), 5))

        viewModel.dateOfBirthValid.observe(viewLifecycleOwner, ObserverFunctionAdapter(RegisterStateObserver(this, 9), 5))
    }

    /**
     * DatePicker months are zero-based, as Calendar.set expects, so 5 March 1990 arrives as year
     * 1990, month 2, day 5. Only the date fields are set, and the time of day stays at the current
     * time. Focus is cleared so the field stops showing as active after the pick.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val formattedDate = formatDate(Calendar.getInstance()
        .also { it.set(year, month, day) }
        .time)

        viewModel.savedStateHandle["date_of_birth"] = formattedDate
        binding.dateOfBirthInput.clearFocus()
    }

    companion object {
        fun newInstance(extras: Bundle?): MaterialRegisterFragment =
            MaterialRegisterFragment().apply {
                // A null bundle becomes Bundle.EMPTY, so arguments is never null.
                arguments = extras ?: Bundle.EMPTY
            }
    }
}
