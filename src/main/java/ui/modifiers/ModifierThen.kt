// Modifier.then under the R8 name j that the decompiled Kotlin content calls it by (MibenixScreenContent2).
package ui.modifiers

import androidx.compose.ui.Modifier

fun Modifier.j(other: Modifier): Modifier = then(other)
