// Compose's Dp under the decompiler's name (app.ui.handlers.MultiLambda reads (state.value as DpValue).value).
package app.unit

typealias DpValue = androidx.compose.ui.unit.Dp
