/*
 * Tracks a survey slider. Every progress change refreshes the slider display through the adapter,
 * and only releasing the thumb sends the value to the chat fragment.
 */
package app.chat.adapter

import android.widget.SeekBar
import app.viewbinding.IndicatorBinding
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.SurveyQuestion
import com.garnoro.close.model.Survey

class SurveySliderListener(
    private val progressOffset: Int,
    private val owner: ChatAdapter,
    private val slider: IndicatorBinding,
    private val question: SurveyQuestion,
    private val chatMessage: ChatMessage,
    private val survey: Survey,
    private val index: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The offset is added to the raw progress, e.g. offset 1 and progress 4 give 5; release
        // adds the same offset, so display and reported value agree. fromUser is not checked.
        val value = progress + progressOffset
        owner.updateSliderProgress(slider, value, question)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Nothing to do
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val sliderValue = seekBar.progress + progressOffset
        owner.chatFragment.surveySliderChanged(chatMessage, survey, question, sliderValue, index)
    }
}
