package app.ui.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * Written new (declared nowhere; written from the Java callers that import app.ui.util.ViewExtensionsKt): the list
 * holders' click wiring (a click hands the holder's adapter position to the callback, as the callbacks read p1 as the
 * position), and the small date/link helpers the Java screens call.
 * Java facade: ViewExtensionsJavaKt. ViewExtensionsKt.kt owns the ViewExtensionsKt facade; where a
 * member stands in both (formatShortTime, formatRelativeTime, hasCameraPermission, setClickListenerOn), Java callers use that one.
 */

/** A click on [view] calls [onClick] with the holder's adapter position (none while the holder is not bound). */
fun setClickListenerOn(holder: RecyclerView.ViewHolder, view: View, onClick: (Int) -> Any?) {
    view.setOnClickListener {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onClick(position)
    }
}

/** A click on the holder's whole row calls [onClick] with its adapter position. */
fun bindAction(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) = setClickListenerOn(holder, holder.itemView, onClick)

/** Same as [bindAction] (the name the participants list calls). */
fun attachCallback(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) = setClickListenerOn(holder, holder.itemView, onClick)

/** Same as [bindAction] (the name the screen rows call). */
fun bindCallback(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) = setClickListenerOn(holder, holder.itemView, onClick)

/** Same as [bindAction] (the name the ranking rows call). */
fun bindClickListener(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) = setClickListenerOn(holder, holder.itemView, onClick)

/** Same as [bindAction] (the name the binding holders call). */
fun setClickAction(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) = setClickListenerOn(holder, holder.itemView, onClick)

/** "5 minutes ago" style text of [time], relative to now. */
fun formatRelativeTime(time: ZonedDateTime, context: Context): String =
    DateUtils.getRelativeTimeSpanString(time.toInstant().toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

/** Hour and minute of [time] in the device's short time style. */
fun formatShortTime(time: ZonedDateTime): String = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

/** The date of [time] in the given style. */
fun formatDate(time: ZonedDateTime, style: FormatStyle): String = time.format(DateTimeFormatter.ofLocalizedDate(style))

/** [time] written with the given pattern. */
fun formatPattern(pattern: String, time: ZonedDateTime): String = time.format(DateTimeFormatter.ofPattern(pattern))

/** Whether the app may use the camera. */
fun hasCameraPermission(fragment: Fragment): Boolean =
    ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/** Opens [url] in the browser; a null or blank link opens nothing. */
fun openUrlFromFragment(fragment: Fragment, url: String?) {
    if (url.isNullOrBlank()) return
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
