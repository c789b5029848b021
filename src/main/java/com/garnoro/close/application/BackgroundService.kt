package com.garnoro.close.application

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder
import android.preference.PreferenceManager

/**
 * Keeps the SDK's chat connection and sync alive while a Close screen is visible; [preferences]
 * holds the SDK's stored state (for example the id of the open chat).
 */
class BackgroundService : Service() {
    val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(this) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        return START_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    companion object {
        @Volatile
        @JvmStatic
        var isRunning: Boolean = false
    }
}
