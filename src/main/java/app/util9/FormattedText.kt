package app.util9

import android.widget.TextView
import app.ui.util.setHtmlText

/** Shows [html] as formatted text with its links (setHtmlText), as the sponsor categories' descriptions use it. */
fun TextView.setFormattedText(html: String) = setHtmlText(html)
