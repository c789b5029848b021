/*
 * Version source that reports no vendor runtime: getVersion always returns null.
 */
package app.version;

public final class NoVendorVersion extends CoroutineScopeHelper {
    @Override
    public final Version getVersion() {
        return null;
    }

    public NoVendorVersion() {
        super(0);
    }
}
