/*
 * Base for camera feature types in a feature group. Subclasses name their FeatureTypeInternal, and
 * isSupported accepts any camera and configuration unless overridden. Each instance also holds a
 * Lazy built from SwitchCallable over itself, evaluated on first access.
 */
package featuregroup;

import androidx.camera.camera2.internal.h1_2;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature$StabilizationMode;

import app.dispatch4.SwitchCallable;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.camera.feature.a_2;
import app.camera.feature.b_2;
import app.camera.feature.c_2;
import app.camera.feature.d_2;

import w0.z_2;

public abstract class FeatureGroupBase {
    public final Lazy featureTypeLazy = LazyKt.lazy(new SwitchCallable(11, this));

    static {
        new a_2();
        new b_2();
        new d_2(VideoStabilizationFeature$StabilizationMode.PREVIEW);
        new c_2();
    }

    /**
     * The default accepts every camera and config pair, so a subclass with limits must override
     * it.
     */
    public boolean isSupported(h1_2 camera, z_2 config) {
        return true;
    }

    public abstract FeatureTypeInternal getFeatureType();
}
