package app.holder

import app.base.BaseViewModel

/** A view model the DI graph builds without dependencies (SwitchingProvider2 case 10). */
class DefaultHolder : BaseViewModel()
