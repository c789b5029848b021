package app.settings.general

import app.base.BaseViewModel

/**
 * A view model of the DI graph (SwitchingProvider2 case 17, built without arguments), declared
 * nowhere in the sources; written from that one caller, so it holds nothing yet.
 */
class SettingsHolder : BaseViewModel()
