package com.garnoro.close.model

/**
 * A row of the `user` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class User(
    @JvmField var id: Long,
    @JvmField var nickname: String,
    @JvmField var phoneNumberCountryCode: String?,
    @JvmField var phoneNumber: String?,
    @JvmField var userProfileImageUpdatedAt: Long?,
)
