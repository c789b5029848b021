/*
 * Routes settings-screen events to the fragment: the constructor's kind picks which event the
 * single invoke handles and what type p1 must have. Kinds 0 to 3 update the loading overlay, the
 * list adapter, the shared onboarding state and adapter teardown; any other kind treats p1 as a
 * SettingsButtonAction. A button action opens an activity through the fragment's result launcher,
 * shows a dialog, opens a URL, or picks a navigation action that runs at the end of invoke. A p1
 * whose type does not match its kind fails with ClassCastException at the cast.
 */
package app.settings

import android.content.Intent
import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity
import app.settings.FragmentSettingsBinding
import app.analytics.AnalyticsEvent
import app.tracker.EventParameters
import app.event.EventTheme
import app.auth.RankingData
import app.auth.StringPair
import app.ui.compose.EventAlertDialog
import app.startup.DialogClickListener
import app.startup.StartupViewModel
import app.map.BugReportClickListener
import app.ui.helpers.CommonHelpers
import app.ui.util.openUrlFromFragment
import androidx.navigation.NavController
import com.journeyapps.barcodescanner.i_2
import androidx.activity.result.ActivityResultLauncher

class SettingsFragmentCallback(val fragment: SettingsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val loading = p1 as Boolean
                // true shows the overlay; false hides it with GONE, so it takes no layout space.
                fragment.getBinding().loadingOverlay.visibility = if (!loading) View.GONE else View.VISIBLE
                return
            }
            1 -> {
                // Unchecked cast: only the List itself is checked here, and element types are
                // checked when the adapter uses them.
                val list = p1 as List<nu.veldezo.event_core.data.model.SettingsItem?>
                val adapter = fragment.adapter
                // With no adapter attached, the list is dropped rather than kept for later.
                if (adapter != null) {
                    adapter.submitList(list)
                }
                return
            }
            2 -> {
                val system = p1 as OnboardingPart
                fragment.sharedViewModel.value.updateState.setValue(system)
                return
            }
            3 -> {
                val fragmentSettingsBinding = p1 as FragmentSettingsBinding
                // Detaching the adapter from the RecyclerView and clearing the fragment's field
                // leaves neither side holding the adapter; later kind 1 calls then find null and
                // do nothing.
                fragmentSettingsBinding.recycler.setAdapter(null)
                fragment.adapter = null
                return
            }
            else -> {
                val profileHeaderButtonAction = p1 as SettingsButtonAction
                // Navigation actions below only set this controller and resId and then leave the
                // when; every other action returns early, so the navigate call at the end runs
                // only for them.
                var settingsHelper : NavController
                var resId: Int
                when (profileHeaderButtonAction) {
                    SettingsButtonAction.ABOUT -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_aboutBottomSheetFragment
                    }
                    SettingsButtonAction.EDIT_PROFILE -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_settingsEditProfileFragment
                    }
                    SettingsButtonAction.LOG_IN -> {
                        // Starts the login activity with the event's primary color and the
                        // enter/exit animation pair packed into extra_customization.
                        fragment.settingsLauncher.launch(Intent(fragment.requireActivity(),
                            LoginActivity::class.java).putExtra("extra_customization",
                            RankingData(EventTheme.getPrimaryColor(),
                                intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit))))
                        return
                    }
                    SettingsButtonAction.REGISTER -> {
                        val ActivityResultLauncher = fragment.settingsLauncher
                        val visibility = fragment.requireActivity()
                        val value = EventTheme.currentEvent.getValue()
                        // Nationality is hidden only when an event is loaded and that event asks
                        // to hide the country option; with no current event the flag is false.
                        val z = value != null && value.hideCountryOption
                        val primaryColor = EventTheme.getPrimaryColor()
                        val contains = intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)
                        val customization = RankingData(primaryColor, contains)
                        val termsUrl = EventTheme.getTermsUrl()
                        val privacyPolicyUrl = EventTheme.getPrivacyPolicyUrl()
                        ActivityResultLauncher.launch(Intent(visibility,
                            RegisterActivity::class.java).putExtra("extra_uses_poe_editor", true)
                            .putExtra("extra_hide_nationality", z)
                            .putExtra("extra_customization", customization)
                            .putExtra("extra_url_overrides", StringPair(termsUrl, privacyPolicyUrl)))
                        return
                    }
                    SettingsButtonAction.APPEARANCE -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_settingsAppearanceFragment
                    }
                    SettingsButtonAction.FEATURES -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_settingsFeaturesFragment
                    }
                    SettingsButtonAction.UNITS -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_settingsUnitsFragment
                    }
                    SettingsButtonAction.MIBENIX_SETTINGS -> {
                        settingsHelper = fragment.getSettingsHelper()
                        resId = R.id.action_settingsFragment_to_settingsMibenixFragment
                    }
                    SettingsButtonAction.FEEDBACK -> {
                        val emailHelper = fragment.emailHelper
                        val requireContext = fragment.requireContext()
                        // The profile comes from the shared view model, which must be a
                        // StartupViewModel here or the cast throws; it is handed to the bug-report
                        // listener.
                        val value2 = (fragment.sharedViewModel.value as StartupViewModel).profileFlow.getValue()
                        // Three buttons: neutral files a bug report with the profile, negative
                        // sends a suggestion, positive is a plain cancel.
                        val otLogoutDialog = EventAlertDialog(requireContext, 0)
                        otLogoutDialog.setNeutralButtonRes(R.string.feedback_report_bug, BugReportClickListener(emailHelper, requireContext, value2))
                        otLogoutDialog.setNegativeButtonRes(R.string.feedback_suggestion, DialogClickListener(3, emailHelper, requireContext))
                        otLogoutDialog.setPositiveButtonRes(R.string.general_cancel)
                        otLogoutDialog.show()
                        return
                    }
                    SettingsButtonAction.LOG_OUT -> {
                        val requireContext2 = fragment.requireContext()
                        val dialog = EventAlertDialog(requireContext2, 0)
                        dialog.setTitleRes(R.string.profile_logout_dialog_title)
                        dialog.setMessageRes(R.string.profile_logout_dialog_message)
                        // The confirming answer sits on the negative button and carries the
                        // listener that acts on the fragment; the positive button is the refusal,
                        // with no listener.
                        dialog.setNegativeButtonResWithListener(R.string.general_yes,
                            i_2(4, fragment))
                        dialog.setPositiveButtonRes(R.string.general_no)
                        dialog.show()
                        return
                    }
                    SettingsButtonAction.PRIVACY_POLICY -> {
                        val analyticsTracker = fragment.analytics
                        // Each link click is logged under its own event name before the URL is
                        // opened.
                        analyticsTracker.sender.forward(AnalyticsEvent("settings_click_privacy_policy", EventParameters(null, 3)))
                        openUrlFromFragment(fragment,
                            EventTheme.getPrivacyPolicyUrl())
                        return
                    }
                    SettingsButtonAction.TERMS_OF_USE -> {
                        val analyticsTracker2 = fragment.analytics
                        analyticsTracker2.sender.forward(AnalyticsEvent("settings_click_terms_of_use", EventParameters(null, 3)))
                        openUrlFromFragment(fragment,
                            EventTheme.getTermsUrl())
                        return
                    }
                    else -> {
                        // Actions not listed above, such as IMAGE, are ignored.
                        return
                    }
                }
                // Runs the chosen navigation action ID with the controller picked above; only the
                // six navigation cases reach this line.
                CommonHelpers.observeAdapter(resId, settingsHelper)
                return
            }
        }
    }
}
