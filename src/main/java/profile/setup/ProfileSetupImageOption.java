package profile.setup;

/**
 * Marker interface declaring no methods; it contributes only a type.
 */
public interface ProfileSetupImageOption {
}
