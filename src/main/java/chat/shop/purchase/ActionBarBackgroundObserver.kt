/*
 * Observer that ActionBarBinder registers on the view model's current show, one per bound item
 * view. Each change is cast to Show and, when it is not null, passed to the bar that mode selects,
 * so a null value keeps the previous color.
 */
package chat.shop.purchase

import androidx.lifecycle.Observer
import com.garnoro.close.ui.chat.detail.view.SurveyActionView
import com.garnoro.close.ui.chat.detail.view.WebPageActionBar
import com.garnoro.close.model.Show
import app.viewbinding.ChatMessageBinding

/**
 * Applies the show background color to the survey action view (mode 0) or the web page action bar.
 */
class ActionBarBackgroundObserver(val binding: ChatMessageBinding, val mode: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The nullable cast accepts null but throws ClassCastException if the observed value is
        // anything other than a Show.
        val background = value as Show?
        when (mode) {
            0 -> {
                if (background != null) {
                    (binding.surveyActionView as SurveyActionView).setShowBackgroundColor(background)
                }
            }
            else -> {
                if (background != null) {
                    (binding.webPageActionBar as WebPageActionBar).setShowBackgroundColor(background)
                }
            }
        }
    }
}
