/*
 * A LifecycleOwner that also exposes a ProgressDispatcher through getController.
 */
package app.host;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentHost extends LifecycleOwner {
    ProgressDispatcher getController();
}
