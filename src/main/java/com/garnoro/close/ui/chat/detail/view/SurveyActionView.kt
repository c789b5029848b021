package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.garnoro.close.model.Show

/**
 * The action bar of a survey chat message in its detail (beside WebPageActionBar and ShopProductActionBar): a
 * vertical container the detail fills with the survey's controls. Written from its callers, which only hold it as
 * a layout's root view (ParticipantSearchBinding variant 2) and as the detail's survey view (ChatMessageBinding).
 */
class SurveyActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /** The view takes the show's chat message background colour. */
    fun setShowBackgroundColor(show: Show) {
        setBackgroundColor(Color.parseColor(show.chatMessageBackgroundColor))
    }
}
