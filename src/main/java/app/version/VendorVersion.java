/*
 * Asks the camera extensions vendor library, held in a static created on first construction, which
 * API version it supports given base 1.5.0. getVersion returns that reply or null.
 */
package app.version;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

public final class VendorVersion extends CoroutineScopeHelper {
    public static ExtensionVersionImpl vendorImpl;
    public Version version;

    public VendorVersion() {
        super(0);
        if (vendorImpl == null) {
            vendorImpl = new ExtensionVersionImpl();
        }
        VersionChecks checks = VersionChecks.INSTANCE;
        // A reply of 1.2.0 is kept; 2.0.0, 1.5 or an empty reply leaves version null.
        Version parse = Version.parse(vendorImpl.checkApiVersion(checks.baseVersion.toString()));
        // Only a vendor runtime with the same major version is accepted.
        if (parse != null && checks.baseVersion.major == parse.major) {
            this.version = parse;
        }
        vf.a_2.o("ExtenderVersion", "Selected vendor runtime: " + this.version);
    }

    @Override
    public final Version getVersion() {
        return this.version;
    }
}
