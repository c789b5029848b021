// R8 name `z3.h_2`: compose ui's FocusInvalidationManager (TaldeTroAction kind 1 is a copy of its invalidateNodes); the
// R8 field names it reads (a = focusOwner, c = focusTargetNodes, d = focusEventNodes, e = isInvalidationScheduled) are
// private in the library and are read in taldeTro/FocusInvalidationFields.kt by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package z3

typealias h_2 = androidx.compose.ui.focus.FocusInvalidationManager
