package messaging

import android.content.Intent

/**
 * Firebase Messaging's wake lock holder: completeWakefulIntent releases the wake lock taken for a wakeful intent.
 * Firebase keeps WakeLockHolder package-private and has no public API for it, so it is called by reflection.
 */
object WakeLocks {
    fun completeWakefulIntent(intent: Intent) {
        val method = Class.forName("com.google.firebase.messaging.WakeLockHolder")
            .getDeclaredMethod("completeWakefulIntent", Intent::class.java)
        method.isAccessible = true
        method.invoke(null, intent)
    }
}
