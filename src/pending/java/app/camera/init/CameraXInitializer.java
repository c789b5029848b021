/*
 * When the class loads, an observer is registered on ObservableRegistry's shared observable. It
 * runs on the executor from ViewVisibility and wraps an x0_2 listener in an ObserverAdapter. The
 * volatile instance field is not assigned in this class.
 */
package app.camera.init;

import androidx.camera.core.impl.utils.executor.a_2;
import androidx.camera.core.x0_2;

import app.camera.config.ObservableRegistry;
import app.camera.config.ObserverAdapter;
import app.profile.ProfileComposables;
import app.view.ViewVisibility;

public abstract class CameraXInitializer {
    public static volatile ProfileComposables instance;

    static {
        ObservableRegistry registry = ObservableRegistry.INSTANCE;
        a_2 executor = ViewVisibility.getExecutor();
        x0_2 listener = new x0_2(4);
        registry.observable.addObserver(executor, new ObserverAdapter(1, listener));
    }
}
