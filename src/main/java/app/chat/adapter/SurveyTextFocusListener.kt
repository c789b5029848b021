package app.chat.adapter

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import messages.ChatMessageContent
import com.garnoro.close.model.SurveyQuestion
import com.garnoro.close.model.Survey

class SurveyTextFocusListener(
    private val owner: ChatAdapter,
    private val messageContent: ChatMessageContent,
    private val survey: Survey,
    private val question: SurveyQuestion,
    private val editText: EditText
) : View.OnFocusChangeListener {

    /**
     * While the field has focus, the window pans instead of resizing. The text is reported to the
     * tracker when focus leaves (the survey row stores each change as it is typed).
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val chatFragment = owner.chatFragment
        val chatMessage = messageContent.chatMessage
        if (hasFocus) {
            // Pan the window so the focused field stays visible
            chatFragment.activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        } else {
            // Resize the window again and report the entered text
            chatFragment.activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            // Sent on every loss of focus, even when the text is empty or unchanged.
            chatFragment.surveyTextUnfocusedTracker(
                chatMessage, survey, question, editText.text.toString()
            )
        }
    }
}
