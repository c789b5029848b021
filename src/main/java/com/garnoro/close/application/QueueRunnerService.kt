package com.garnoro.close.application

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.fragments.FragmentProvider
import java.util.Timer
import tasks.ServiceTimerTask

/**
 * Runs the SDK's queue (messages, survey answers and images waiting to be sent) while a Close
 * screen is visible: on start it schedules its [ServiceTimerTask] every three seconds, and stops
 * it when destroyed.
 */
class QueueRunnerService : Service() {
    var timer: Timer? = null
    var timerTask: ServiceTimerTask? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isRunning) {
            isRunning = true
            FragmentProvider(0, this).e()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
        isRunning = false
        super.onDestroy()
    }

    companion object {
        @Volatile
        @JvmStatic
        var isRunning: Boolean = false
    }
}
