package units

/** The unit preferences (app.event.model) under the names the settings adapter imports them by. */
typealias UnitSection = app.event.model.UnitSetting

typealias UnitOption = app.event.model.UnitOption
