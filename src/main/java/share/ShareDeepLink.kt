package share

import androidx.fragment.app.FragmentActivity
import app.util4.ConverterBase

/** Shares the deep link of the given reference through the system chooser (ConverterBase.shareDeepLink). */
fun FragmentActivity.shareDeepLink(link: ShareLink) = ConverterBase.shareDeepLink(this, link)
