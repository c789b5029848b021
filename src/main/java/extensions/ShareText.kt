package extensions

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with a plain-text message (declared nowhere in the sources; written
 * from its caller): subject as the subject, the text followed by the url, when there is one, on a
 * new line.
 */
fun Context.shareText(subject: String, text: String, url: String?) {
    val body = if (url.isNullOrEmpty()) text else "$text\n$url"
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
    startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
