package callbacks

/** A no-argument callback (CallbackRethrower.handle, invoked by app.timeline.ScreenMapper kind 18; NodeHost.wrapContent). */
fun interface Callback {
    operator fun invoke()
}
