/*
 * ViewModel that holds a SettingsRepository as a public property.
 */
package app.ui

import app.repository.SettingsRepository
import app.base.BaseViewModel

class SettingsRepositoryViewModel(
    val settingsRepository: SettingsRepository,
) : BaseViewModel()
