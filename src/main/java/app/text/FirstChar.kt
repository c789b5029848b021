package app.text

/** The first character of [text] as a string ("" for empty text): "days" gives "d". */
fun firstChar(text: String): String = text.take(1)
