package app.video

import android.content.Context
import android.view.TextureView

/**
 * TextureView factory making sure the provided context is always used when creating a TextureView.
 */
internal object TextureViewFactory : (Context) -> TextureView {
    /**
     * Each call builds a new TextureView from the given context.
     */
    override fun invoke(context: Context): TextureView = TextureView(context)
}
