package listeners

import android.widget.EditText

/**
 * A listener that processes an edit text of a scanned view tree (app.task2.TaskRunnable type 17);
 * its class is also the crash shield's key for that work.
 */
fun interface Listener {
    fun process(view: EditText)
}
