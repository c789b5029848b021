/*
 * On class load, adds an observer to ResetSource's observable that wraps a new callback and runs
 * on the executor from ViewVisibility.currentThreadExecutor(). sharedDispatcher is volatile, so
 * each thread reads its latest value.
 */
package app.startup2;

import androidx.camera.core.x0_2;

import dispatch.Dispatcher;

import views.ViewVisibility;

import reset.ResetObserver;
import reset.ResetSource;

public abstract class CameraInitializer {
    public static volatile Dispatcher sharedDispatcher;

    static {
        ResetSource resetListener = ResetSource.INSTANCE;
        androidx.camera.core.impl.utils.executor.a_2 currentThreadExecutor = ViewVisibility.currentThreadExecutor();
        x0_2 callback = new x0_2(2);
        resetListener.observable.addObserver(currentThreadExecutor, new ResetObserver(1, callback));
    }
}
