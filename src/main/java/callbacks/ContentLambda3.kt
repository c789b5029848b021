package callbacks

import android.view.View

/**
 * The one-shot size callback ui.support.PreDrawListener (an R8-merged pre-draw listener, kind 0) calls once the view
 * is about to draw, with the view and its measured width and height. Declared nowhere in the sources; written from
 * that caller.
 */
fun interface ContentLambda3 {
    fun onMeasured(view: View, width: Int, height: Int)
}
