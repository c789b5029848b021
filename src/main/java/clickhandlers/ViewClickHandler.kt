package clickhandlers

import android.view.View
import com.garnoro.close.ui.chat.detail.view.SurveyActionView

/**
 * A click handler of the chat's survey action bar: kind 19 is the detail selector panel's dismiss button, which
 * closes the panel. Declared nowhere in the sources; written from its caller (chat.shop.purchase.ActionBarBinder).
 */
class ViewClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as SurveyActionView).dismissDetailSelector()
    }
}
