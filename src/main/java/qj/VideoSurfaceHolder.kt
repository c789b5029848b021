package qj

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.media3.common.Player
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Written new from app.callback.TaskRunner (kinds 21 and 27, also as u8.SurfaceHolder2): a video surface and its
 * texture, and the listeners whose players render into it. Releasing it detaches the players first.
 */
open class VideoSurfaceHolder {
    @JvmField var surface: Surface? = null
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField val listeners: MutableList<SurfaceListener> = CopyOnWriteArrayList()

    class SurfaceListener(@JvmField val player: Player)
}
