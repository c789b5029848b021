/*
 * Serves the main activity as a fragment result listener, a bottom navigation item listener and an
 * activity result callback, with caseIndex choosing how activity results are handled. A fragment
 * result shows a toast. An item selection navigates and then pops back to the chosen section's
 * root. An activity result either registers for push messages or logs the outcome of an in-app
 * update flow.
 */
package app.startup

import android.os.Bundle
import android.view.MenuItem
import androidx.camera.core.c_2
import androidx.camera.core.s_2
import androidx.fragment.app.FragmentResultListener
import com.google.firebase.messaging.FirebaseMessaging
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.ui.util.navigateSafely
import app.logging.AppLog
import androidx.navigation.ui.NavigationUI as MathUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult as LaunchResult
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as ItemSelectedListener
import app.toast.ToastManager
import nu.veldezo.event_core.feature.main.MainActivity

class MainActivityListener(
    val activity: MainActivity,
    val caseIndex: Int
) : FragmentResultListener, ItemSelectedListener, ActivityResultCallback<Any?> {
    /**
     * The request key and bundle are ignored: every fragment result shows the ToastManager held in
     * lazyTwo.
     */
    override fun onFragmentResult(p0: String, p1: Bundle) {
        val requestCode = MainActivity.REQUEST_CODE
        (activity.lazyTwo as ToastManager).show()
    }

    override fun onNavigationItemSelected(p0: MenuItem): Boolean {
        val requestCode = MainActivity.REQUEST_CODE
        // The tracking item uses a direct global action instead of NavigationUI. A NavigationUI
        // failure for other items is logged, and the method still returns true.
        if (p0.itemId == R.id.tracking) {
            activity.navController.navigateSafely(c_2.h(7, 0L, 0L))
        } else {
            try {
                MathUtils.onNavDestinationSelected(p0, activity.navController)
            } catch (e: Exception) {
                AppLog.logger.error(e)
            }
        }
        
        val itemId = p0.itemId
        // For a nested graph, the pop targets its start destination, so reselecting a section
        // returns to its first screen. Otherwise the stack is popped back to the item's own
        // destination, which stays on the stack because inclusive is false.
        val destination = activity.navController.graph.findNode(itemId)
        if (destination is NavGraph) {
            val companion = NavGraph.Companion
            val firstItem = destination.findStartDestination().id
            val controllerImpl = activity.navController
            // The public popBackStack dispatches the destination change itself.
            controllerImpl.popBackStack(firstItem, false, false)
        } else {
            val controllerImpl = activity.navController
            controllerImpl.popBackStack(itemId, false, false)
        }
        return true
    }

    override fun onActivityResult(p0: Any?) {
        when(caseIndex) {
            2 -> {
        val prevented = p0 as Boolean
        val requestCode = MainActivity.REQUEST_CODE
        // Case 2 sets up push only for a true result, passing the Firebase token and the close
        // channel controller to a success listener. An IllegalStateException from Firebase is
        // logged instead of thrown.
        if (prevented) {
            val mainViewModel = activity.mainViewModel
            val context = mainViewModel.appContext
            val manager = CloseChannelController.getInstance(context)
            try {
                FirebaseMessaging.getInstance().token.addOnSuccessListener(s_2(3, mainViewModel, manager))
            } catch (e: IllegalStateException) {
                val logger = AppLog.logger
                logger.error(e)
                logger.debug("Please setup firebase first, before you can register push")
            }
        }
    }
            else -> {
        val result = p0 as LaunchResult
        val requestCode = MainActivity.REQUEST_CODE
        val resultCode = result.resultCode
        if (resultCode != -1) { // Activity.RESULT_OK
            if (resultCode != 0) { // Activity.RESULT_CANCELED
                AppLog.logger.info("Update flow failed with resultCode:$resultCode")
            } else {
                AppLog.logger.info("User cancelled Update flow!")
                // A cancelled flow finishes the activity only when updateType is 1. Other types
                // let the user carry on.
                if (activity.updateType == 1) {
                    activity.finish()
                }
            }
        } else {
            AppLog.logger.info("Update flow completed!")
        }
    }
        }
    }
}
