package app.features;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.DeferrableSurface;

import app.camera.executor.SurfaceExecutors;

public final class ResolutionFeature extends DeferrableSurface {
    /**
     * Always returns the same shared future, whatever size and format this surface was created
     * with.
     */
    @Override
    public final ListenableFuture getSurfaceFuture() {
        return SurfaceExecutors.IMMEDIATE;
    }

    /**
     * Creates a surface with the given size and format.
     *
     * @param size   the desired size for the surface.
     * @param format the desired format for the surface.
     */
    public ResolutionFeature(Size size, int format) {
        super(size, format);
    }
}
