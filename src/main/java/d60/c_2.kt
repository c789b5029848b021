package d60

/**
 * R8 name d60.c_2: the attach-state listener that adds a MapView's lifecycle observer to the view tree's lifecycle on
 * attach and lowers it on detach (ui.widgets.OnAttachStateChangeListenerHandler mode 1; app.generated.SwitchLambda
 * kind 16 builds it from the observer).
 */
typealias c_2 = ui.widgets.OnAttachStateChangeListenerHandler
