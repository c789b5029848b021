/*
 * Answers an image request without loading anything. Each call creates a solid color image from a
 * preview color token, PREVIEW for $id 0 and PREVIEW_ALTERNATE for any other id. It returns that
 * image wrapped both as a painter and as a success result tied to the request.
 */
package app.ui.compose;

import app.compose.bridge.ColorTokens;
import app.compose.bridge.ColorUtils;
import coil3.request.ImageRequest;
import app.imageload.SuccessResult;
import kotlin.coroutines.Continuation;
import imagecompose.AsyncImages;
import imagecompose.PreviewHandler;
import imagecompose.SuccessState;
import images.ColorImage;
import images.ImageLoader;

public final class ResultLoader implements PreviewHandler {
    // Selects which preview color is used.
    public final int $id;

    public ResultLoader(int id) {
        this.$id = id;
    }

    @Override
    public final Object handle(ImageLoader imageLoader, ImageRequest imageRequest, Continuation continuation) {
        switch (this.$id) {
            case 0:
                ColorImage image = new ColorImage(ColorUtils.toArgb(ColorTokens.PREVIEW));
                // A new ColorImage is built on each call, and the request's context is used only
                // to make the painter.
                return new SuccessState(AsyncImages.asPainter(image, imageRequest.getContext(), 1), new SuccessResult(image, imageRequest));
            default:
                ColorImage alternateImage = new ColorImage(ColorUtils.toArgb(ColorTokens.PREVIEW_ALTERNATE));
                return new SuccessState(AsyncImages.asPainter(alternateImage, imageRequest.getContext(), 1), new SuccessResult(alternateImage, imageRequest));
        }
    }
}
