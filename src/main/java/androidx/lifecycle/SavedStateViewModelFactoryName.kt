// R8 name androidx.lifecycle.p1_2: lifecycle-viewmodel-savedstate's SavedStateViewModelFactory. app.timeline.LazyDefaults
// kind 24 is navigation's NavBackStackEntry defaultFactory lazy, `SavedStateViewModelFactory()` (javap of
// navigation-common 2.9.5: NavBackStackEntryImpl.defaultFactory_delegate$lambda$0).
package androidx.lifecycle

typealias p1_2 = SavedStateViewModelFactory
