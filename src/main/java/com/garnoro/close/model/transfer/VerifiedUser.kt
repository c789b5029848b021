package com.garnoro.close.model.transfer

import com.garnoro.close.model.AppUser

/**
 * The Close API's answer to a verified registration: the app user as the API stores it and the
 * user's API token (MultiCallback copies both into the stored app user). Declared nowhere in the
 * sources; written from its caller.
 */
class VerifiedUser(
    @JvmField val appUser: AppUser,
    @JvmField val apiToken: String?,
)
