package views

import android.view.View
import android.widget.TextView

/** Hides the view and frees its space. */
fun View.hide() {
    visibility = View.GONE
}

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
