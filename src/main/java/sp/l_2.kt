package sp

import com.patrykandpatrick.vico.core.cartesian.Scroll

/** R8 name `sp.l_2`: Vico's absolute x scroll; l_2(x) is Scroll.Absolute.x(x) (the x value brought into view). */
fun l_2(x: Double): Scroll.Absolute = Scroll.Absolute.x(x)
