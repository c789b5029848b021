package nu.veldezo.event_core.data.model

/** Written new: the onboarding check's name for [EventSettings.onboarded] (the last onboarding part shown). */
val EventSettings.onboardingPart: OnboardingPart?
    get() = onboarded
