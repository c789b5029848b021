/*
 * Holds an Android Handler together with an initially empty, untyped HashMap cache.
 */
package util.handler;

import android.os.Handler;

import java.util.HashMap;

public final class HandlerHolder {
    public final HashMap cache = new HashMap();
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
