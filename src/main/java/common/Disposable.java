package common;

/**
 * An invented name of the decompiled sources (app.selfie.DispatchingCallback's last kind): something a back press
 * releases by dispose().
 */
public interface Disposable {
    void dispose();
}
