// Compose's brushes under the decompiler's names (app.ui.compose3.StyledTextPaint, SwitchSupplier, ActionHandler):
// SolidBrush = SolidColor, RealtimePushMessage = ShaderBrush (the brush that creates its own shader for a size).
package app.compose.bridge

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

typealias RealtimePushMessage = androidx.compose.ui.graphics.ShaderBrush
