package nu.veldezo.event_core.feature.plus.compare.tracx

/**
 * Declared nowhere in the sources (written from CompareToTracxFragment): where the compare screen's "unlock Tracx
 * Plus" leads: onboarding first (no profile yet), else the subscribe screen.
 */
enum class TracxPlusNavigationResult {
    ONBOARDING,
    SUBSCRIBE,
}
