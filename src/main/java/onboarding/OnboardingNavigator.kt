package onboarding

/**
 * What the onboarding check (merged coroutine task 5 of androidx.lifecycle.c1_2) calls when no onboarding part
 * is left to show: [finish] ends onboarding. Written from its caller.
 */
interface OnboardingNavigator {
    fun finish()
}
