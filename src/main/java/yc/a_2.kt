package yc

/** R8 name yc.a_2: coil's Dimension.Pixels (a size dimension in pixels; its px is R8's a). */
typealias a_2 = coil3.size.Dimension.Pixels
