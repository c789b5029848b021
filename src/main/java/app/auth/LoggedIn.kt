package app.auth

import app.util3.CommonUtils

/** Whether a user is signed in (a stored auth token), as the timeline's coroutines ask it (CommonUtils.isLoggedIn). */
fun isLoggedIn(): Boolean = CommonUtils.isLoggedIn()
