/*
 * Returns a value picked by type: 0 gives the view state's scope as TextContextMenuData, 1 gives
 * the e() result of a new type-2 supplier as a Rect, and any other type computes from the layout
 * state's coordinates. Types 0 and 1 do their read inside viewModel.content.observe, under a name
 * key and the model's show or hide action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.menu

import androidx.compose.ui.layout.u_2
import androidx.compose.ui.geometry.Rect
import app.state.StateSource
import app.text3.TextContextMenuData
import xv.a_2
import xv.e

class MenuItemSupplier(
    val viewModel: ActionModeHandler,
    val viewState: StateSource,
    val type: Int
) : a_2 {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                lateinit var result: TextContextMenuData
                val dataBuilder = { viewState.scope }
                viewModel.content.observe("dataBuilder", viewModel.showAction) {
                    result = dataBuilder()
                }
                // result is lateinit, so reading it throws if observe did not run the block before
                // returning.
                result
            }

            1 -> {
                lateinit var result: Rect
                val positioner = MenuItemSupplier(viewModel, viewState, 2)
                viewModel.content.observe("positioner", viewModel.hideAction) {
                    result = positioner.e() as Rect
                }
                result
            }

            else -> {
                val coordinates = viewModel.layoutState.e() as u_2
                viewState.getSize(coordinates).j(coordinates.P(0L))
            }
        }
    }
}
