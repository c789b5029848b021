// R8 name s6.h1_2: androidx.core's WindowInsetsAnimationCompat; the merged animator listener ends it (its
// fraction set to 1, then the end dispatched: s6.c1_2.f).
package s6

typealias h1_2 = androidx.core.view.WindowInsetsAnimationCompat
