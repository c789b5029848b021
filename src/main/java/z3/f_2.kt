// R8 name `z3.f_2`: compose ui's FocusEventModifierNode (the focus-event nodes FocusInvalidationManager notifies;
// TaldeTroAction kind 1). Its R8 member w(state) = onFocusEvent(state) is in taldeTro/FocusInvalidationFields.kt.
package z3

typealias f_2 = androidx.compose.ui.focus.FocusEventModifierNode
