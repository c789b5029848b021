/*
 * Runs the register form for the Veldezo design. onViewCreated tints the form with an optional
 * customization colour and fills each text field from the shared AuthViewModel before attaching
 * listeners that write edits back. It turns date of birth, gender and nationality into tap-to-pick
 * fields whose choices are written into viewModel.savedStateHandle. It then observes the view
 * model's loading, error and value live data to refresh the views. onViewCreated calls
 * requireArguments, which throws when no arguments are set; newInstance always sets them, falling
 * back to an empty bundle.
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import app.auth.RankingData
import app.dates.parseDate
import app.util9.createViewBinding
import app.util9.formatDate
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.util.Calendar
import java.util.Date
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportidui.ViewBindingOwner
import textwatch.addTextChangeListener

/**
 * Register form for the VELDEZO design: the fields of MaterialRegisterFragment as VeldezoInput
 * views, bound to the activity's shared AuthViewModel. Date of birth, gender and nationality are
 * picked (date picker, menus), not typed.
 */
class VeldezoRegisterFragment :
    Fragment(R.layout.fragment_veldezo_register),
    DatePickerDialog.OnDateSetListener,
    ViewBindingOwner {

    /**
     * FragmentVeldezoRegisterBinding::bind throws, naming the first missing view, if the layout
     * lacks any required id.
     */
    val binding by createViewBinding(FragmentVeldezoRegisterBinding::bind) { }
    /**
     * sharedViewModel gives the instance scoped to the hosting activity, so the activity's
     * observers of termsError, ageError and newsletter see what this form writes.
     */
    val viewModel by sharedViewModel<AuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rank is used as a colour int. When the customization parcel or its rank is null, the
        // block is skipped and the layout's own colours stay.
        requireArguments().getParcelable<RankingData>("extra_customization")?.rank?.let { rank ->
            val primaryColor = ColorStateList.valueOf(rank)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(rank)
            binding.registerButton.backgroundTintList = primaryColor
            binding.registerButtonProgress.indeterminateTintList = primaryColor
            // descendants walks the whole view tree, so VeldezoInput views nested inside
            // containers also get the error colour.
            for (input in binding.root.descendants.filterIsInstance<VeldezoInput>()) {
                input.setErrorBackgroundColor(rank)
            }
        }

        binding.back.setOnClickListener { requireActivity().finish() }

        // Saved values are restored before the listeners are attached, so restoring is not an edit.
        binding.firstName.setText(viewModel.firstName)
        binding.firstName.editText.addTextChangeListener { viewModel.firstName = it }
        binding.lastName.setText(viewModel.lastName)
        binding.lastName.editText.addTextChangeListener { viewModel.lastName = it }
        binding.email.setText(viewModel.email)
        binding.email.editText.addTextChangeListener { viewModel.setEmail(it) }
        binding.password.setText(viewModel.password)
        binding.password.editText.addTextChangeListener { viewModel.password = it }

        // A missing key reads as unchecked. The box is set before its listener is attached, so
        // restoring the state does not call onNewsletterChanged.
        binding.newsletterCheck.isChecked = viewModel.savedStateHandle["newsletter"] ?: false
        binding.newsletterCheck.setOnCheckedChangeListener { _, checked -> viewModel.onNewsletterChanged(checked) }
        binding.ageCheck.isChecked = viewModel.savedStateHandle["age_permission"] ?: false
        // The age permission is written straight to savedStateHandle, while the newsletter and
        // terms boxes go through view model methods.
        binding.ageCheck.setOnCheckedChangeListener { _, checked -> viewModel.savedStateHandle["age_permission"] = checked }
        binding.termsCheck.isChecked = viewModel.savedStateHandle["terms_conditions"] ?: false
        binding.termsCheck.setOnCheckedChangeListener { _, checked -> viewModel.onTermsChanged(checked) }
        binding.termsText.text = getText(R.string.register_privacy_terms)

        // Making the field unfocusable keeps the keyboard from opening, so a tap reaches the click
        // listener, which shows the picker instead.
        binding.dateOfBirth.editText.isFocusable = false
        binding.dateOfBirth.editText.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker starts at the stored date of birth, or at today when none is stored.
            calendar.time = viewModel.dateOfBirthState.value?.let { parseDate(it) } ?: Date()
            val dialog = DatePickerDialog(
                requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Setting maxDate to the current time stops the user from picking a date in the
            // future.
            dialog.datePicker.maxDate = Date().time
            dialog.show()
        }

        val genderMenu = PopupMenu(requireContext(), binding.gender)
        // Each menu item's id is its index in viewModel.genders, so the click handler below can
        // map the item straight back to the list entry. This relies on the list keeping its order
        // between building the menu and the tap.
        viewModel.genders.forEachIndexed { index, gender -> genderMenu.menu.add(0, index, index, gender.translatedName) }
        genderMenu.setOnMenuItemClickListener { item ->
            viewModel.savedStateHandle["gender"] = viewModel.genders[item.itemId]
            true
        }
        binding.gender.editText.isFocusable = false
        binding.gender.editText.setOnClickListener { genderMenu.show() }

        // The nationality is asked only when the event does not hide it.
        val hideNationality = requireArguments().getBoolean("extra_hide_nationality", false)
        // When nationality is hidden, the field is gone and no menu or click listener is set up
        // for it.
        binding.nationality.isVisible = !hideNationality
        if (!hideNationality) {
            val countryMenu = PopupMenu(requireContext(), binding.nationality)
            // The menu shows each country's name, but the handler stores the country code under
            // "country".
            viewModel.countries.forEachIndexed { index, country -> countryMenu.menu.add(0, index, index, country.name) }
            countryMenu.setOnMenuItemClickListener { item ->
                viewModel.savedStateHandle["country"] = viewModel.countries[item.itemId].code
                true
            }
            binding.nationality.editText.isFocusable = false
            binding.nationality.editText.setOnClickListener { countryMenu.show() }
        }

        // register only asks the view model to register; the outcome is handled by the activity's
        // observers, and this form shows loading and field errors.
        binding.registerButton.setOnClickListener { viewModel.register() }

        // While loading, the button is replaced by its progress bar, so the user cannot submit
        // again until loading is false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.registerButton.visibility = if (loading) View.GONE else View.VISIBLE
            binding.registerButtonProgress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.firstNameError.observe(viewLifecycleOwner) { binding.firstName.setError(it) }
        viewModel.lastNameError.observe(viewLifecycleOwner) { binding.lastName.setError(it) }
        viewModel.emailError.observe(viewLifecycleOwner) { binding.email.setError(it) }
        viewModel.passwordError.observe(viewLifecycleOwner) { binding.password.setError(it) }
        viewModel.dateOfBirthError.observe(viewLifecycleOwner) { binding.dateOfBirth.setError(it) }
        viewModel.dateOfBirthState.observe(viewLifecycleOwner) { binding.dateOfBirth.setText(it) }
        viewModel.genderLive.observe(viewLifecycleOwner) { gender -> gender?.let { binding.gender.setText(it.translatedName) } }
        viewModel.countryLive.observe(viewLifecycleOwner) { country -> binding.nationality.setText(country.name) }
        // The age-permission box is shown only while dateOfBirthValid emits true.
        viewModel.dateOfBirthValid.observe(viewLifecycleOwner) { binding.ageContainer.isVisible = it }
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, as are Calendar's. Picking 3 March 1990 passes month
        // 2, and set(1990, 2, 3) yields 3 March. The time of day carries over from now, and only
        // the date fields are set.
        viewModel.savedStateHandle["date_of_birth"] = formatDate(Calendar.getInstance().also { it.set(year, month, day) }.time)
    }

    companion object {
        /**
         * Arguments must be set before the fragment is added. A null extras bundle becomes
         * Bundle.EMPTY, so requireArguments never throws and the reads fall back to their
         * defaults.
         */
        fun newInstance(extras: Bundle?): VeldezoRegisterFragment =
            VeldezoRegisterFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
