// R8 name f2.z_2: foundation-layout's ColumnScope (its instance ColumnScopeInstance is what sheet content receives),
// as the code casts a modal sheet content's receiver to it (selection r1_2 kind 7).
package f2

import androidx.compose.foundation.layout.ColumnScope

typealias z_2 = ColumnScope
