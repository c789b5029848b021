package androidx.camera.camera2.internal;

/**
 * camera2's package-private CamcorderProfileHelper made reachable from app code (app.compat.CompatProvider
 * implements it): same members, same package.
 */
public interface CamcorderProfileLookup extends CamcorderProfileHelper {
}
