// R8 name `c6.z_2`: androidx.core's NotificationManagerCompat, whose from(context) R8 inlined to a constructor call
// `z_2(context)`. Its one caller (MainActivity.onResume) hands it to the startup view model, which takes the app's
// NotificationCompatManager (the NotificationManagerCompat of that context), so this function builds that.
package c6

import android.content.Context
import app.notifications.NotificationCompatManager

/** NotificationManagerCompat.from(context), as the app's NotificationCompatManager */
fun z_2(context: Context): NotificationCompatManager = NotificationCompatManager(context)
