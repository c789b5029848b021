// R8 name x1.y0_2: compose animation's Transition.Segment (the scope of a transitionSpec lambda).
package x1

import androidx.compose.animation.core.Transition

typealias y0_2 = Transition.Segment<*>
