package sharing

import androidx.fragment.app.FragmentActivity
import app.event.model.EntityReference
import app.util4.ConverterBase

/** Shares content (a participant or other reference) as its deep link through the system chooser. */
object ShareHelper {
    fun share(activity: FragmentActivity, content: EntityReference) = ConverterBase.shareDeepLink(activity, content)
}
