package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `app_user` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: internalAppUserId).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class AppUser(
    @JvmField var internalAppUserId: Long,
    @JvmField var userId: Long?,
    @JvmField var nickname: String?,
    @JvmField var dateOfBirth: Date?,
    @JvmField var countryCode: String?,
    @JvmField var phoneNumberCountryCode: String?,
    @JvmField var phoneNumber: String?,
    @JvmField var preferredLanguages: String?,
    @JvmField var apiToken: String?,
    @JvmField var publicId: String?,
    @JvmField var deviceDescription: String?,
    @JvmField var firebaseToken: String?,
    @JvmField var askedForCameraPermission: Boolean?,
    @JvmField var askedForContactPermission: Boolean?,
    @JvmField var askedForLocationPermission: Boolean?,
    @JvmField var askedForReadExternalStoragePermission: Boolean?,
    @JvmField var canReceivePushNotifications: String,
    @JvmField var canUseLocationServicesAlways: String,
    @JvmField var canUseLocationServicesWhenInUse: String,
    @JvmField var canAccessContacts: String,
    @JvmField var canAccessCamera: String,
    @JvmField var canAccessMedia: String,
    @JvmField var hasLocationServicesEnabled: String,
    @JvmField var appVersion: String?,
    @JvmField var appUserDataChanged: Boolean,
    @JvmField var deviceParametersChanged: Boolean,
)
