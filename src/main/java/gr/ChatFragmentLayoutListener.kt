package gr

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.ChatFragment

/**
 * The info list's scroll listener: keeps the chat screen told whether the event space header (the list's
 * first row) is still visible, and updates the system bars when that changes (they follow the header's
 * brightness only while it shows).
 */
class ChatFragmentLayoutListener(private val fragment: ChatFragment, private val context: Context) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val headerVisible = layoutManager.findFirstVisibleItemPosition() <= 0
        if (headerVisible != fragment.eventSpaceShowHeaderIsVisible) {
            fragment.eventSpaceShowHeaderIsVisible = headerVisible
            fragment.updateSystemBarsAppearance()
        }
    }
}
