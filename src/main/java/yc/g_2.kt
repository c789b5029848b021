package yc

/** R8 name yc.g_2: coil's Size (width and height dimensions, R8's a and b). */
typealias g_2 = coil3.size.Size
