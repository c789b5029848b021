package di

/**
 * The SportID Koin module's definition bodies, one per id (SettingsDispatcher kinds 1/2 build them as
 * ModuleDefinitions(id, 0)): the same merged class as app.di.DependencyDefinitions, which CoreModules calls.
 */
typealias ModuleDefinitions = app.di.DependencyDefinitions
