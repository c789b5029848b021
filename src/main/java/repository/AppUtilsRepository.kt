// repository.AppUtilsRepository: what profile.setup.ProfileRoleViewModel2 takes; its only builder (SwitchingProvider2
// case 39) hands it the analytics tracker over the app's forwarder. Written from those callers.
package repository

typealias AppUtilsRepository = app.coroutines.AnalyticsTracker
