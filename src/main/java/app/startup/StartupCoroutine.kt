/*
 * Runs one startup task, chosen by index, on a StartupViewModel. Cases 0 and 1 collect the profile
 * and participants LiveData as flows into CloseChannelRegistrar, 2 clears the live-tracking
 * session, 3 syncs the profile when logged in, and any other index registers the push token. The
 * push-token path reuses a token cached in default preferences and fetches one from Firebase
 * Messaging only when none is stored.
 */
package app.startup

import androidx.lifecycle.asFlow
import app.compare.FlowWrapper
import app.flow2.TickerAwait
import app.repository.PushTokenRegistration
import app.util.SharedUtils
import app.util3.CommonUtils
import app.util9.CommonUtilsKt
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import livedata.CoroutineExtensions
import logging.AppLog
import prefs.RankingPrefs

/**
 * Any index outside 0..3, negatives included, falls through to syncPushToken.
 */
suspend fun runStartupCase(caseIndex: Int, viewModel: StartupViewModel) {
    when (caseIndex) {
        // LiveData.asFlow never completes, so this case suspends until its coroutine is cancelled.
        0 ->
            viewModel.profileFlow
                .asFlow()
                .collect(CloseChannelRegistrar(viewModel, 0))
        1 ->
            TickerAwait.transformFlow(FlowWrapper(viewModel.participants.asFlow(), 2))
                .collect(CloseChannelRegistrar(viewModel, 1))
        2 -> viewModel.gpsLiveTrackingRepository.clearSession()
        3 -> syncProfileIfLoggedIn(viewModel)
        else -> syncPushToken(viewModel)
    }
}

private suspend fun syncProfileIfLoggedIn(viewModel: StartupViewModel) {
    if (!CommonUtils.isLoggedIn()) return
    CoroutineExtensions.unwrapResource(viewModel.profileRepository.syncProfile())
}

private suspend fun syncPushToken(viewModel: StartupViewModel) {
    try {
        // A missing key and an empty stored string both become empty, and either one triggers a
        // fetch.
        var token = RankingPrefs.defaultPreferences.getString("push_token", null) ?: ""
        // Fetch and cache the token only when none is stored yet
        if (token.length == 0) {
            // A null or non-String result makes this cast throw, and the catch below logs it.
            val fetched = SharedUtils.awaitTask(FirebaseMessaging.getInstance().token) as String
            val editor = RankingPrefs.defaultPreferences.edit()
            CommonUtilsKt.putPreferenceValue(editor, "push_token" to fetched)
            editor.apply()
            // The local token takes the fetched value, so registration uses it without reading
            // prefs again.
            token = fetched
        }
        AppLog.logger.logMessage("PUSH_TOKEN: %s", token)
        CoroutineExtensions.unwrapResource(
            CoroutineExtensions.execute(
                PushTokenRegistration(viewModel.pushTokenRepository, token, null, 1),
            ),
        )
    } catch (e: Exception) {
        // Cancellation is rethrown so it still propagates; every other exception is only logged,
        // and the function returns normally.
        if (e is CancellationException) throw e
        AppLog.logger.logException(e)
    }
}
