package app.video

import android.content.Context
import android.view.SurfaceView

/**
 * SurfaceView factory making sure the provided context is always used when creating a SurfaceView.
 */
internal object SurfaceViewFactory : (Context) -> SurfaceView {
    /**
     * Each call builds a new SurfaceView from the given context.
     */
    override fun invoke(context: Context): SurfaceView = SurfaceView(context)
}
