package androidx.camera.extensions.impl;

/**
 * Stand-in for the camera vendor's extensions runtime (androidx.camera.extensions.impl.ExtensionVersionImpl), which a
 * device maker ships on the device and no registry serves. This stand-in is a device without a vendor runtime: it
 * reports no supported version, so the app selects none.
 */
public class ExtensionVersionImpl {
    public ExtensionVersionImpl() {
    }

    /** The vendor runtime's version for the given camera library version; null: no vendor runtime. */
    public String checkApiVersion(String version) {
        return null;
    }
}
