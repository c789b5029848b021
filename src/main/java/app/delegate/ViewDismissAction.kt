package app.delegate

import android.view.View

/**
 * Written from its caller: the dismiss action of a swipe-dismissable view (material SwipeDismissBehavior's
 * accessibility dismiss command): slides [view] out and says whether it did. ObjectDelegate implements it; the first
 * commit named it ImageService, which is another class (app.chat.sync2.ImageService).
 */
fun interface ViewDismissAction {
    fun slideOutView(view: View): Boolean
}
