// R8 name h2.b_2: foundation's LazyItemScope (the receiver of a lazy list's item content), as the fan hub's
// message rows (app.learnmore.ShortcutPagerContent kind 2) cast their scope to it.
package h2

import androidx.compose.foundation.lazy.LazyItemScope

typealias b_2 = LazyItemScope
