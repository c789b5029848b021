/*
 * Abstract ServiceConnection base with no members of its own; subclasses must implement the
 * interface's abstract callbacks.
 */
package app.compat2;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceConnection {
}
