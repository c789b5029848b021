package clickhandlers

import android.view.View
import android.widget.AdapterView
import com.garnoro.close.ui.chat.detail.view.SurveyActionView

/**
 * The survey action bar's detail spinner listener: a selection updates the action view's chosen detail.
 * Declared nowhere in the sources; written from its caller (chat.shop.purchase.ActionBarBinder).
 */
class DetailSelectedListener(val surveyActionView: SurveyActionView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        surveyActionView.updateDetailSelector()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        surveyActionView.updateDetailSelector()
    }
}
