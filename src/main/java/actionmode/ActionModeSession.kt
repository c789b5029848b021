// Written from its caller (androidx.camera.core.f0_2 kind 17: the text toolbar's floating action mode did not start, so the
// session that asked for it is closed); no library class was found for it.
package actionmode

fun interface ActionModeSession {
    fun close()
}
