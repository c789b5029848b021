package tasks

import camera.CameraProviderState

/**
 * The main-thread step of a camera provider's shutdown (MultiRoleHolder kind 8, kind 13 here):
 * unbinds everything, i.e. drops the provider's lifecycle-bound cameras.
 */
class ProviderTask(private val kind: Int, private val provider: CameraProviderState) : Runnable {
    override fun run() {
        synchronized(provider.lock) {
            provider.lifecycleEntries.clear()
        }
    }
}
