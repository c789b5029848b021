/*
 * Picks the surface that a capture output draws into. The intermediate path needs the
 * CaptureOutputSurfaceOccupiedQuirk to be registered or forceIntermediate to be set, and the
 * device to run API 29 or later. On that path the constructor makes an image reader of the
 * requested size, exposes the reader's surface as outputSurface, builds an image writer on the
 * caller's surface and attaches a listener to the reader on ViewVisibility.executor(). In every
 * other case outputSurface is the caller's own surface, and the reader and writer are null. The
 * mutable released and timestamp fields start at false and -1, and the two getters expose released
 * and forceIntermediate.
 */
package camera.surface;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import executors.ViewVisibility;

import imagereader.ImageReaderHandle;

import imagewriter.ImageLoader;

import app.ui.listener.MultiActionListener;

import app.util7.AppUtils;

import quirks.QuirkRegistry;

import viewfinder.ViewFinder;

public final class IntermediateSurface {

    public boolean released;
    public final boolean useIntermediate;
    public final ImageReaderHandle intermediateSurface;
    public final Surface outputSurface;
    public final Object lock;
    public final boolean forceIntermediate;
    public long timestamp;
    public final ImageWriter imageWriter;

    public IntermediateSurface(
            Surface outputSurface,
            Size size,
            boolean forceIntermediate
    ) {
        boolean useIntermediate;
        this.lock = new Object();
        this.released = false;
        this.timestamp = -1L;
        this.forceIntermediate = forceIntermediate;
        // Either condition alone is enough: with no quirk registered but forceIntermediate true,
        // useIntermediate is still true.
        if (QuirkRegistry.sharedDispatcher.get(CaptureOutputSurfaceOccupiedQuirk.class) != null || forceIntermediate) {
            useIntermediate = true;
        } else {
            useIntermediate = false;
        }
        this.useIntermediate = useIntermediate;
        // Below API 29 this direct path is taken even when useIntermediate is true. Whether a
        // reader exists is therefore shown by intermediateSurface being non-null, not by
        // useIntermediate.
        if (Build.VERSION.SDK_INT < 29 || !useIntermediate) {
            this.outputSurface = outputSurface;
            this.intermediateSurface = null;
            this.imageWriter = null;
            return;
        }
        // Output goes to an intermediate reader; an ImageWriter targets the given surface.
        AppUtils.logDebug("CaptureOutputSurface", "Enabling intermediate surface");
        ImageReaderHandle intermediateSurface = ViewFinder.createReader(size.getWidth(), size.getHeight(), 35, 2);
        this.intermediateSurface = intermediateSurface;
        this.outputSurface = intermediateSurface.getSurface();
        this.imageWriter = ImageLoader.newImageWriter(outputSurface);
        intermediateSurface.setListener(new MultiActionListener(4, this), ViewVisibility.executor());
    }

    /** Whether the surface is closed (its image listener then drops images), as the listener reads it. */
    public boolean getClosed() {
        return released;
    }

    /**
     * Whether written images get this surface's output timestamp (the third constructor argument; it also forces the
     * intermediate reader).
     */
    public boolean getOverrideTimestamp() {
        return forceIntermediate;
    }
}
