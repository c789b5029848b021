/*
 * Maps positions 0 and 1 to the info and chat layouts already inside the container, and matches
 * each returned object back to its view by identity.
 */
package app.chat.viewmodel

import android.view.View
import android.view.ViewGroup
import com.mylaps.eventapp.maratoncdmxtelcel.R
import wb.a_2

/**
 * Pager adapter for the info and chat layouts.
 */
class ChatPagerAdapter() : a_2() {

    private val infoLayoutPosition = 0
    private val chatLayoutPosition = 1

    override fun e(view: View, obj: Any): Boolean {
        // d returns the view itself as the key, so reference equality pairs each key with exactly
        // its own view.
        return view === obj
    }

    override fun b(): Int {
        // Fixed at two, matching the two positions d handles.
        return 2
    }

    override fun d(container: ViewGroup, position: Int): Any {
        return when (position) {
            infoLayoutPosition -> container.findViewById<View>(R.id.infoLayout)
            chatLayoutPosition -> container.findViewById<View>(R.id.chatLayout)
            else -> container.findViewById<View>(0)
        }
    }

}
