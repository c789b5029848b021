package of

/** Written new from app.callback.TaskRunner (kind 16): a controller whose profile kind 16 refreshes. */
abstract class ProfileController {
    abstract fun refresh()

    companion object {
        @JvmStatic
        fun refresh(controller: ProfileController) {
            controller.refresh()
        }
    }
}
