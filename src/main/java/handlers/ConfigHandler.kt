package handlers

import android.app.Activity
import config.ConfigBridge

/** Keeps the app build's configuration for the activity that created it. */
class ConfigHandler(val activity: Activity, val configBridge: ConfigBridge)
