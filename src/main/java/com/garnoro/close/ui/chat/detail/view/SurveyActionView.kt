package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.garnoro.close.model.Show
import com.garnoro.close.model.SurveyQuestionOption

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

    /** The detail selector panel (a spinner of the detail question's options, a dismiss button), filled by ActionBarBinder. */
    val detailSelectorBinding = DetailSelectorBinding(context).also { addView(it.root) }

    /** The detail question's options in the spinner's order; the spinner's last entry is the "select" placeholder. */
    val detailOptions: MutableList<SurveyQuestionOption> = mutableListOf()

    /** The detail option chosen in the spinner, or null while the placeholder is selected. */
    var selectedDetail: SurveyQuestionOption? = null

    private var onOptionSelect: ((Any?) -> Any?)? = null
    private var onSubmit: (() -> Any?)? = null

    fun setOnSurveyQuestionOptionSelectListener(listener: (Any?) -> Any?) {
        onOptionSelect = listener
    }

    /** The submit button sends the survey's answers (the listener given here). */
    fun setOnSubmitSurveyClickListener(listener: () -> Any?) {
        onSubmit = listener
        detailSelectorBinding.submitButton.setOnClickListener { listener() }
    }

    /** Takes the spinner's selection: an option is handed to the option listener; the placeholder selects none. */
    fun updateDetailSelector() {
        val detail = detailOptions.getOrNull(detailSelectorBinding.detailSelectorSpinner.selectedItemPosition)
        selectedDetail = detail
        detailSelectorBinding.submitButton.isEnabled = detail != null
        if (detail != null) {
            onOptionSelect?.invoke(detail)
        }
    }

    /** Closes the detail selector panel (its dismiss button). */
    fun dismissDetailSelector() {
        detailSelectorBinding.root.visibility = GONE
    }
}

/** The survey action bar's detail selector panel, built in code: spinner, submit and dismiss buttons. */
class DetailSelectorBinding(context: Context) {
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val detailSelectorSpinner = android.widget.Spinner(context).also { root.addView(it) }
    val submitButton = androidx.appcompat.widget.AppCompatButton(context).apply {
        setText(android.R.string.ok)
        isEnabled = false
    }.also { root.addView(it) }
    val dismissButton = androidx.appcompat.widget.AppCompatButton(context).apply {
        setText(android.R.string.cancel)
    }.also { root.addView(it) }
}
