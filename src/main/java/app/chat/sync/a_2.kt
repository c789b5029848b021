package app.chat.sync

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment

/**
 * R8 name app.chat.sync.a_2: written from its caller (selection r1_2 kind 14, the events overview header's "more
 * about" button); no library class was found for it. A click listener holding a string resource [resId]; kind 1
 * opens the URL that resource holds in the browser, from [fragment].
 */
class a_2(@JvmField val resId: Int, @JvmField val kind: Int, @JvmField val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(resId))))
            else -> throw IllegalArgumentException("app.chat.sync.a_2 kind $kind")
        }
    }
}
