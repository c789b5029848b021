package sq

/** R8 name `sq.j_2`: landscapist's ImageOptions (alignment, content scale ... of an image composable). */
typealias j_2 = com.skydoves.landscapist.ImageOptions
