/*
 * Handles two unrelated clicks through one class, selected by an action code that only the private
 * constructor sets. The public TextView constructor uses code 0, which toggles a description
 * between three lines and its full line count by animating its height. The public ChatAdapter
 * constructor uses code 1: the adapter, progress and survey are stored in the untyped view,
 * numberOfLines and fragment fields. A click then passes the survey and progress to the adapter's
 * view model.
 */
package app.eventdetail

import android.widget.TextView
import app.chat.adapter.ChatAdapter
import app.survey.Survey
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class ReadMoreClickListener : android.view.View.OnClickListener {
    /**
     * The progress is kept in numberOfLines and the survey in fragment.
     */
    constructor(adapter: ChatAdapter, survey: Survey, progress: Int) : this(1, adapter, progress, survey)

    /**
     * Toggles the description between three lines and its full length.
     *
     * @param view           the description text
     * @param numberOfLines  line count of the full text
     * @param fragment       the fragment that owns the read-more button
     */
    constructor(view: TextView?, numberOfLines: Int, fragment: EventDetailBottomSheetFragment) : this(0, view, numberOfLines, fragment)
    private constructor(action: Int, view: Any?, numberOfLines: Int, fragment: Any?) : super() {
        this.action = action
        this.view = view
        this.numberOfLines = numberOfLines
        this.fragment = fragment
    }

    /**
     * The click argument is not used; the stored fields decide everything.
     */
    override fun onClick(view: android.view.View?) {
        when (action) {
            0 -> {
                val textView: TextView = this.view as TextView
                val bottomSheetFragment = fragment as EventDetailBottomSheetFragment
                // A height of 120 px at 3 lines gives 40 px per line, so 10 lines expand to 400
                // px; integer division drops any remainder.
                if (textView.maxLines == 3) {
                    EventDetailBottomSheetFragment.animateHeight(
                        textView,
                        numberOfLines,
                        (textView.measuredHeight / 3) * numberOfLines
                    )
                    bottomSheetFragment.binding.readMore.setText(R.string.general_read_less)
                } else {
                    // Collapsing scales back the same way, for example 400 / 10 * 3 = 120 px, so
                    // numberOfLines must not be zero here.
                    EventDetailBottomSheetFragment.animateHeight(textView, 3, (textView.measuredHeight / numberOfLines) * 3)
                    bottomSheetFragment.binding.readMore.setText(R.string.general_read_more)
                }
            }
            else -> {
                val chatAdapter = this.view as ChatAdapter
                val survey = fragment as Survey
                chatAdapter.viewModel.changeSurvey(survey, numberOfLines)
            }
        }
    }

    /**
     * 0 selects the description toggle and any other value the survey change.
     */
    val action: Int
    /**
     * Holds the bottom sheet fragment for action 0 or the Survey for any other action.
     */
    val fragment: Any?
    val numberOfLines: Int
    val view: Any?
}
