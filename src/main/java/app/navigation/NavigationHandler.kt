package app.navigation

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker

/** A view model the DI graph builds over an analytics tracker alone (SwitchingProvider2 case 30). */
class NavigationHandler(val analyticsTracker: AnalyticsTracker) : BaseViewModel()
