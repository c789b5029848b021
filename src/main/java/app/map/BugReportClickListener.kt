package app.map

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Profile

/**
 * The feedback dialog's "report a bug" button (declared nowhere; written from SettingsFragmentCallback and the
 * suggestion mail of app.startup.DialogClickListener kind 3): lets the user pick a mail app to send a bug report to
 * [address], with the signed-in profile's id and e-mail (when there is one) in the text.
 */
class BugReportClickListener(
    private val address: String,
    private val context: Context,
    private val profile: Profile?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_report_bug))
        val about = profile?.let { "\n\nProfile: ${it.id} ${it.email.orEmpty()}" }.orEmpty()
        intent.putExtra(Intent.EXTRA_TEXT, about)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.general_select_app)))
    }
}
