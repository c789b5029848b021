/*
 * Base fragment that tracks whether it is really on screen and reacts when that changes. While the
 * fragment is resumed, a background thread posts updateVisibility to the UI thread every 100 ms,
 * and onPause runs one last check before interrupting that thread. updateVisibility combines
 * isAdded, isVisible and isResumed, compares the result with the last recorded value, and calls
 * onFragmentVisible or onFragmentHidden only on a change. Becoming visible stops the channel
 * controller's transition timer and starts the two background services. Hiding cancels any pending
 * start and starts the timer.
 */
package app.base2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import com.garnoro.close.application.BackgroundService
import com.garnoro.close.application.QueueRunnerService
import com.garnoro.close.api.base.Failure
import com.thecloseapp.close.channel.sdk.CloseChannelController

abstract class CloseFragment : Fragment() {


    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. It
     * holds the delayed service start, so onFragmentHidden can drop it.
     */
    private val handler = Handler()
    /**
     * The polling thread started in onResume; onPause interrupts it.
     */
    private var visibilityThread: Thread? = null
    /**
     * Subclasses override this to report a consumed back press; the base class answers false.
     */
    open fun onBackPressed() = false

    internal lateinit var tracker : AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker exists only after onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        tracker = AnalyticsTracker(requireActivity())
    }

    /**
     * The default ignores failures; subclasses override it to act on the failures that subscribeUi
     * delivers.
     */
    internal open val handleFailure: (Failure) -> Unit = {}

    open fun onFragmentHidden(){
        // Removing every callback also drops a delayed startBackgroundServices still queued by
        // onFragmentVisible.
        handler.removeCallbacksAndMessages(null)
        CloseChannelController.getInstance(requireActivity().application).startFragmentTransitionTimer()
    }

    open fun onFragmentVisible(){
        CloseChannelController.getInstance(requireActivity().application).stopFragmentTransitionTimer()
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            // On O and newer, a start is deferred 300 ms while the process lifecycle is below
            // RESUMED. The delayed call does not check the state again, and a failure then is
            // swallowed by the catch in startBackgroundServices.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )) {
                startBackgroundServices()
            }else {
                handler.postDelayed(
                    { startBackgroundServices() },
                    START_SERVICES_DELAY_MILLIS
                )
            }
        } else {
            startBackgroundServices()
        }
    }

    /**
     * Null until the first check, so a first check that finds the fragment hidden only records
     * false. For example, null to true calls onFragmentVisible, null to false calls nothing, and
     * true to false calls onFragmentHidden.
     */
    internal var latestIsFragmentVisible: Boolean? = null
    fun updateVisibility() {
        val aliveAndVisible = isAdded && isVisible && isResumed
        if (latestIsFragmentVisible == aliveAndVisible) {
            return
        }
        val previousIsFragmentVisible = latestIsFragmentVisible
        latestIsFragmentVisible = aliveAndVisible
        if (aliveAndVisible) {
            onFragmentVisible()
        } else if (previousIsFragmentVisible != null){
            onFragmentHidden()
        }

    }

    override fun onPause() {
        super.onPause()
        updateVisibility()
        // The last check runs before polling stops, so a change to hidden is still reported.
        visibilityThread?.interrupt()
    }

    override fun onResume() {
        super.onResume()
        // Polls the fragment's visibility until it is interrupted in onPause
        visibilityThread = object : Thread() {
            override fun run() {
                try {
                    while (!isInterrupted) {
                        // activity is null once the fragment is detached, and then the tick does
                        // nothing. The check runs on the UI thread because it reads fragment
                        // state.
                        activity?.runOnUiThread { updateVisibility() }
                        // An interrupt during sleep throws InterruptedException and ends the loop
                        // through the catch; an interrupt between ticks ends it through
                        // isInterrupted.
                        Thread.sleep(VISIBILITY_POLLING_FOR_INTERVAL_TIME_MS)
                    }
                } catch (ignored: InterruptedException) {
                }
            }
        }
        visibilityThread!!.start()
    }


    fun subscribeUi(viewModel: BaseViewModel) {
        // Each value the store emits goes to handleFailure, with this fragment as the lifecycle
        // owner.
        viewModel.store.observe(this) {
            handleFailure(it)
        }
    }

    /** The same for the chat's view model (an AndroidViewModel with its own failure store). */
    fun subscribeUi(viewModel: app.chat.ChatViewModel) {
        viewModel.store.observe(this) {
            handleFailure(it)
        }
    }

    companion object {
        private const val TAG = "CloseFragment"
        /**
         * The intents live in the companion object, so every CloseFragment shares them, and each
         * is built with the context of the first fragment that needs it.
         */
        private var mQueueRunnerServiceIntent: Intent? = null
        private var mBackgroundServiceIntent: Intent? = null
        private const val VISIBILITY_POLLING_FOR_INTERVAL_TIME_MS = 100L
        private const val START_SERVICES_DELAY_MILLIS = 300L
    }

    fun startBackgroundServices(){
        // Any exception from a start is swallowed, so visibility handling carries on.
        try {
            val queueRunning = QueueRunnerService.isRunning
            // Each service starts only while its isRunning flag is false. A null context, as after
            // detaching, starts nothing.
            if (!QueueRunnerService.isRunning) {
                if (mQueueRunnerServiceIntent == null) {
                    mQueueRunnerServiceIntent = Intent(context, QueueRunnerService::class.java)
                }
                context?.startService(mQueueRunnerServiceIntent)
            }
            val running = BackgroundService.isRunning
            if (!BackgroundService.isRunning) {
                if (mBackgroundServiceIntent == null) {
                    mBackgroundServiceIntent = Intent(context, BackgroundService::class.java)
                }
                context?.startService(mBackgroundServiceIntent)
            }
        }catch (ignored: Exception){

        }
    }
}
