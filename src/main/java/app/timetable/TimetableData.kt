package app.timetable

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import messages.ChatMessageContent

/**
 * What the chat's timetable rows share: the chat screen ([chatAdapter], which also holds the chat's
 * show as [viewModel] reads it), the rows' default colours and gradient heights, and per message
 * uuid the row's view, its content and whether it is collapsed.
 */
class TimetableData(
    val context: Context,
    val chatAdapter: ChatFragment,
) {
    /** The screen that holds the chat's show (the rows read its time zone). */
    val viewModel: ChatFragment
        get() = chatAdapter

    val defaultTextColor: Int = Color.BLACK
    val defaultBackgroundColor: Int = Color.WHITE
    val defaultTitleColor: Int = Color.BLACK
    /** The collapse toggle's gradient runs from transparent to the row's background colour. */
    val gradientStartColor: Int = Color.TRANSPARENT

    val collapsedGradientHeight: Int = dp(48)
    val expandedGradientHeight: Int = dp(24)

    val itemViews = HashMap<String, View>()
    val messageContents = HashMap<String, ChatMessageContent>()
    /** Whether each message's timetable is collapsed (a tap on the toggle flips it). */
    val collapsedStates = HashMap<String, Boolean>()

    val readStates: HashMap<String, Boolean>
        get() = collapsedStates

    /** Lays the rows out again after their slots were rebuilt. */
    fun refreshLayout() {
        for (view in itemViews.values) view.requestLayout()
    }

    /** The chat list follows the rows' new height unless the user scrolled away. */
    fun refreshState() {
        chatAdapter.scrollToBottomIfNotScrolledByUser()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
