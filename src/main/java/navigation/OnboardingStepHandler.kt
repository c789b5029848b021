package navigation

/**
 * The onboarding check's step callback (merged coroutine task 5 of androidx.lifecycle.c1_2): called with the next
 * OnboardingPart to show (MainActivityCallback kind 7 navigates to it).
 */
typealias OnboardingStepHandler = Function1<Any?, Any?>
