package app.ui.compose

/** Runs the action as a Kotlin call (action()), as ListenerSet's route tour calls its finished action. */
operator fun Action.invoke() = execute()
