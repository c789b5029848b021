/*
 * Actions shown as settings buttons, each tied to the string resource used as its title. Comments
 * group them into account, preferences, info, profile editing, mibenix and personal record
 * entries. Most titles come from settings_ resources, but APPEARANCE uses a screen title string
 * and MIBENIX_ABOUT uses the plain about string.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declaration order sets each constant's ordinal and the order of entries, so anything relying on
 * either changes if constants are reordered.
 */
enum class SettingsButtonAction(@StringRes val titleRes: Int) {
    // My data
    REGISTER(R.string.settings_create_account),
    LOG_IN(R.string.settings_log_in),
    EDIT_PROFILE(R.string.settings_edit_profile),
    LOG_OUT(R.string.settings_log_out),

    // Preferences
    UNITS(R.string.settings_units),
    FEATURES(R.string.settings_features),
    APPEARANCE(R.string.screen_title_settings_appearance),
    LANGUAGE(R.string.settings_language),

    // Info
    PRIVACY_POLICY(R.string.settings_privacy_policy),
    FEEDBACK(R.string.settings_feedback),
    TERMS_OF_USE(R.string.settings_terms_of_use),
    ABOUT(R.string.settings_about_this_version),
    FAQ(R.string.settings_help_faq),

    // Edit profile
    IMAGE(R.string.settings_edit_profile_image),
    NAME(R.string.settings_edit_profile_name),
    DATE_OF_BIRTH(R.string.settings_edit_profile_date_of_birth),
    EMAIL(R.string.settings_edit_profile_email),
    PASSWORD(R.string.settings_edit_profile_password),
    NATIONALITY(R.string.settings_edit_profile_nationality),
    GENDER(R.string.settings_edit_profile_gender),
    ROLE(R.string.settings_edit_profile_role),
    START_NUMBER(R.string.settings_edit_profile_start_number),
    DELETE_PROFILE(R.string.settings_delete_profile),

    // Mibenix
    MIBENIX_SETTINGS(R.string.settings_mibenix),
    /**
     * This reuses the generic about string instead of a mibenix-specific title.
     */
    MIBENIX_ABOUT(R.string.about),

    //Personal Records
    MY_PERSONAL_RECORDS(R.string.my_personal_records),

    /**
     * These two mibenix toggles sit outside the grouped sections above.
     */
    CLOSE_MIBENIX(R.string.close_mibenix),
    OPEN_MIBENIX(R.string.open_mibenix)
    /**
     * The semicolon closes the constant list, so any properties or functions added to the enum
     * belong after it.
     */
    ;

}
