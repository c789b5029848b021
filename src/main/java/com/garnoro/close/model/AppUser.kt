package com.garnoro.close.model

import consent.YesNo
import k.PermissionAnswer
import java.util.Date

/**
 * A row of the `app_user` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: internalAppUserId).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class AppUser(
    @JvmField var internalAppUserId: Long = 0,
    @JvmField var userId: Long? = null,
    @JvmField var nickname: String? = null,
    @JvmField var dateOfBirth: Date? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var phoneNumberCountryCode: String? = null,
    @JvmField var phoneNumber: String? = null,
    @JvmField var preferredLanguages: String? = null,
    @JvmField var apiToken: String? = null,
    @JvmField var publicId: String? = null,
    @JvmField var deviceDescription: String? = null,
    @JvmField var firebaseToken: String? = null,
    @JvmField var askedForCameraPermission: Boolean? = null,
    @JvmField var askedForContactPermission: Boolean? = null,
    @JvmField var askedForLocationPermission: Boolean? = null,
    @JvmField var askedForReadExternalStoragePermission: Boolean? = null,
    @JvmField var canReceivePushNotifications: String = "",
    @JvmField var canUseLocationServicesAlways: String = "",
    @JvmField var canUseLocationServicesWhenInUse: String = "",
    @JvmField var canAccessContacts: String = "",
    @JvmField var canAccessCamera: String = "",
    @JvmField var canAccessMedia: String = "",
    @JvmField var hasLocationServicesEnabled: String = "",
    @JvmField var appVersion: String? = null,
    @JvmField var appUserDataChanged: Boolean = false,
    @JvmField var deviceParametersChanged: Boolean = false,
) {
    /** Fields of the app user that the Close API keeps and this device's table does not. */
    @JvmField var verificationId: String? = null
    @JvmField var email: String? = null
    @JvmField var marketingOptIn: YesNo? = null
    @JvmField var properties: Map<String, String>? = null
    @JvmField var pushToken: String? = null
    @JvmField var pushEnabled: Boolean? = null
    @JvmField var deviceParameters: String? = null

    /** The user's answers about location access (the chat screen keeps them in line with the granted permission). */
    @JvmField var locationPermission: PermissionAnswer? = null
    @JvmField var preciseLocationPermission: PermissionAnswer? = null
    /** When the chat screen last asked for location access. */
    @JvmField var locationPermissionAskedAt: Date? = null

    /** The calling code of the user's phone number, as the contact matching prefixes local numbers with it. */
    val countryPhoneCode: String?
        get() = phoneNumberCountryCode

    /** A user the Close API knows has been given its user id. */
    val isRegistered: Boolean
        get() = userId != null

    /**
     * Called with a device parameter's old and new value before it is assigned: a change marks the
     * device parameters for the next sync.
     */
    fun markChanged(oldValue: String?, newValue: String?) {
        if (oldValue != newValue) deviceParametersChanged = true
    }

    /** The user's id at the Close API ([userId]), as the purchases viewer compares it with chat users. */
    var id: Long?
        get() = userId
        set(value) { userId = value }

    /**
     * Called with a user field's old and new value before it is assigned (the verified user's
     * answer, MultiCallback): a change marks the user's data for the next sync.
     */
    fun onFieldChanged(oldValue: Any?, newValue: Any?) {
        if (oldValue != newValue) appUserDataChanged = true
    }

    /** The user's public id, as the smart access API names it ("clus", SmartAccessRegisterContinuation). */
    val clus: String?
        get() = publicId
}
