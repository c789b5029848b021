package app.screen

/**
 * Written from its caller (app.ui.listener.MultiActionListener.apply: the controller maps the input to its future);
 * no library class was found for it.
 */
fun interface ScreenController {
    fun invoke(o: Any?): Any?
}
