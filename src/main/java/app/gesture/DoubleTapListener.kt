/*
 * Returns true from onDoubleTap, so the gesture detector treats every double tap as handled.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import gestures.DoubleTapCallback

class DoubleTapListener(val callback: DoubleTapCallback) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {

        event.x
        event.y

        return true
    }
}
