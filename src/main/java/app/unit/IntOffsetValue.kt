// Compose's IntOffset under the decompiler's name (app.ui.handlers.MultiLambda reads its packed value, the
// extension `packed` in app.ui.handlers.HandlerNodeNames).
package app.unit

typealias IntOffsetValue = androidx.compose.ui.unit.IntOffset
