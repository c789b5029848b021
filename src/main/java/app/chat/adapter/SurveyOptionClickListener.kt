/*
 * Forwards a tap on a survey option to the chat fragment held by the adapter, passing the message,
 * survey, question, the option's text and its index; the listener keeps no state of its own.
 */
package app.chat.adapter

import android.view.View
import messages.ChatMessageContent
import model.SurveyOption
import com.garnoro.close.model.SurveyQuestion
import com.garnoro.close.model.Survey

class SurveyOptionClickListener(
    private val owner: ChatAdapter,
    private val messageContent: ChatMessageContent,
    private val survey: Survey,
    private val question: SurveyQuestion,
    private val option: SurveyOption,
    private val optionIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val chatMessage = messageContent.chatMessage
        owner.chatFragment.surveyButtonOptionChanged(
            chatMessage,
            survey,
            question,
            option.text,
            optionIndex
        )
    }
}
