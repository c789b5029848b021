package app.lists

/** The last index of [list] (-1 when empty), as the program list's adapter calls it. */
fun lastIndex(list: List<*>): Int = list.size - 1
