package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.ui.handlers.ClickListener
import app.ui.handlers.DispatchClickListener
import app.viewbinding.IndicatorBinding
import com.garnoro.close.ui.chat.ChatFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import k.SurveyQuestionType
import k.SurveyStatus
import messages.ChatMessageContent
import messages.MessageContent

/**
 * Written from its callers (app.ui.handlers.ClickListener kind 15: a survey row's "recover" click runs
 * `holder.surveyHandler.recoverSurvey(survey)`); no library class was found for it. A survey message's row
 * (ChatViewHolderFactory builds it for SURVEY messages): the survey's name and text, then each question with the
 * input its survey listener serves (text field: its changes to ChatFragment.surveyTextChanged, its focus to
 * SurveyTextFocusListener; option buttons:
 * SurveyOptionClickListener, slider: SurveySliderListener), and the send button (DispatchClickListener's survey
 * submit, SurveyMessageBinder) while it is not saved, else the recover button. The chat screen handles the answers
 * (the same handler ChatMessageAdapter.surveyHandler holds).
 */
class SurveyViewHolder(itemView: View, val surveyHandler: ChatFragment, private val adapter: ChatAdapter) : BaseChatViewHolder(itemView) {

    constructor(inflater: LayoutInflater, parent: ViewGroup, adapter: ChatAdapter) :
        this(inflater.inflate(R.layout.item_chat_survey, parent, false), adapter.chatFragment, adapter)

    override fun bind(adapterPosition: Int, itemContent: MessageContent, fromMessage: Boolean, canScrollVertically: Boolean) {
        val content = itemContent as ChatMessageContent
        val survey = content.survey
        itemView.findViewById<TextView>(R.id.surveyName).text = survey?.name ?: content.chatMessage.text
        itemView.findViewById<TextView>(R.id.surveyBody).text = survey?.body.orEmpty()
        val questions = itemView.findViewById<LinearLayout>(R.id.surveyQuestions)
        val send = itemView.findViewById<Button>(R.id.surveySendButton)
        val recover = itemView.findViewById<Button>(R.id.surveyRecoverButton)
        questions.removeAllViews()
        send.visibility = View.GONE
        recover.visibility = View.GONE
        if (survey == null) return
        for (item in survey.questions) {
            val question = item.question()
            questions.addView(TextView(context).apply { text = question.name })
            when (question.questionType()) {
                SurveyQuestionType.TEXT -> questions.addView(EditText(context).apply {
                    setText(question.valueString)
                    onFocusChangeListener = SurveyTextFocusListener(adapter, content, survey, question, this)
                    doAfterTextChanged { surveyHandler.surveyTextChanged(survey, question, it.toString()) }
                })
                SurveyQuestionType.BUTTONS -> item.options.sortedBy { it.sortOrder }.forEachIndexed { index, option ->
                    questions.addView(Button(context).apply {
                        text = option.name
                        setOnClickListener(SurveyOptionClickListener(adapter, content, survey, question, option, index))
                    })
                }
                SurveyQuestionType.SLIDER -> {
                    val label = TextView(context)
                    val slider = SeekBar(context).apply { max = (question.maximumValue - question.minimumValue).toInt() }
                    slider.setOnSeekBarChangeListener(SurveySliderListener(question.minimumValue.toInt(), adapter,
                        IndicatorBinding(0, questions, label), question, content.chatMessage, survey, adapterPosition))
                    questions.addView(slider)
                    questions.addView(label)
                }
            }
        }
        val status = survey.surveyData().status
        if (status == SurveyStatus.SAVED || status == SurveyStatus.SEND) {
            recover.visibility = if (survey.canEdit) View.VISIBLE else View.GONE
            recover.text = survey.recoverButtonText
            recover.setOnClickListener(ClickListener(15, this, survey))
        } else if (survey.showSubmitButton) {
            send.visibility = View.VISIBLE
            send.text = survey.sendButtonText
            send.setOnClickListener(DispatchClickListener(SurveyMessageBinder(surveyHandler), content.chatMessage, survey, 3))
        }
    }
}
