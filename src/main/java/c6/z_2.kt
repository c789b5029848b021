// R8 name `c6.z_2`: androidx.core's NotificationManagerCompat, whose from(context) R8 inlined to a constructor call
// `z_2(context)`; Kotlin callers call this function by that name.
package c6

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** NotificationManagerCompat.from(context) */
fun z_2(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
