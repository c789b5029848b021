/*
 * Mutable holder for one owner reference, which ActivityLifecycleObserver clears when the activity
 * is destroyed.
 */
package app.host;

import androidx.lifecycle.w1_2;

public final class RegistryHolder {
    public w1_2 owner;
}
