package tracking

/**
 * The onboarding's analytics tracker, handed to [onboarding.OnboardingService] by its factory.
 * Declared nowhere in the sources; no caller reads anything of it.
 */
class OnboardingTracker
