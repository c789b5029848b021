package androidx.compose.foundation.text.selection

import androidx.lifecycle.MutableLiveData
import session.Session

// Written from selection.h1_2 kinds 2/3 (the participant and home view models of another version); no library
// class was found for these names.

/** Whether a user is signed in (a stored auth token). */
fun Session.Companion.isLoggedIn(): Boolean = app.auth.isLoggedIn()

/** Posts a view model event's value from the coroutine. */
fun MutableLiveData<Any?>.post(value: Any?) = postValue(value)

/** Ends the home screen's loading state (BaseViewModel.finishLoading, called without its continuation). */
fun explore.ExploreViewModel.finishLoading() = isLoadingState.postValue(false)
