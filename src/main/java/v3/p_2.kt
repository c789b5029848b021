// R8 name v3.p_2: the library's Modifier.Element (package androidx.compose.ui is v3), the element that
// Modifier.fillVector's all-predicate (app.base.MultiLambda kind 4) adds to its vector.
package v3

typealias p_2 = androidx.compose.ui.Modifier.Element
