// Compose's Color under the decompiler's name (app.ui.handlers.MultiLambda; its packed value is the extension
// `packed` in app.ui.handlers.HandlerLibraryNames).
package app.compose.bridge

typealias ColorValue = androidx.compose.ui.graphics.Color
