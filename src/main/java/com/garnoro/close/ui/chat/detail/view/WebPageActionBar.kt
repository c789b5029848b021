package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.garnoro.close.model.Show

/**
 * The action bar of a web-page chat message in its detail: one button that opens the message's
 * page (ActionBarBinder sets its label and click listener). Written from its callers.
 */
class WebPageActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The bar's views, as the binders read them (binding.button). */
    class Views(@JvmField val button: AppCompatButton)

    @JvmField
    val binding: Views = Views(AppCompatButton(context))

    init {
        orientation = HORIZONTAL
        addView(binding.button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    /** The bar takes the show's chat message background colour (a colour string such as "#FF0000"). */
    fun setShowBackgroundColor(show: Show) {
        setBackgroundColor(Color.parseColor(show.chatMessageBackgroundColor))
    }
}
