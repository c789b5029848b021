/*
 * Callbacks for appear, disappear and dispose events; implementers supply all three.
 */
package app.generated;

public interface LifecycleCallbacks {

    public void onAppear();

    public void onDisappear();

    public void onDispose();
}
