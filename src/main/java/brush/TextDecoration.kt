// Compose's TextDecoration under the decompiler's name (app.ui.compose3.StyledTextPaint reads its bits as `flags`:
// the extension in app.ui.compose3.TextPaintNames; 1 = underline, 2 = line-through).
package brush

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
