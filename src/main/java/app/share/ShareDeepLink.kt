package app.share

import androidx.fragment.app.FragmentActivity
import app.event.model.EntityReference
import app.util4.ConverterBase

/** Shares the deep link of the given reference through the system chooser (ConverterBase.shareDeepLink). */
fun FragmentActivity.shareDeepLink(link: EntityReference) = ConverterBase.shareDeepLink(this, link)

/** The same share under the name the shortcut sheet's listener calls it by. */
fun FragmentActivity.shareContent(link: EntityReference) = shareDeepLink(link)
