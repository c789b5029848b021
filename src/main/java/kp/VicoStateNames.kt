// R8 names kp.x_2 / kp.w_2: Vico compose's VicoZoomState / VicoScrollState (package
// com.patrykandpatrick.vico.compose.cartesian is kp), as material i0_2's chart zoom branch casts them.
package kp

typealias x_2 = com.patrykandpatrick.vico.compose.cartesian.VicoZoomState

typealias w_2 = com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
