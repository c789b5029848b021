package app.session

import app.util3.CommonUtils

/** Whether a user is signed in (an auth token is stored). */
val loggedIn: Boolean
    get() = CommonUtils.isLoggedIn()
