package app.callbacks

/** A filter row's value callback (adapters.SettingsCallback), under the name the country section's holder imports. */
typealias ChatShopProductHandler = adapters.SettingsCallback
