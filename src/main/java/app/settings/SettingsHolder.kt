package app.settings

/** The settings of the measurement component role of ValueMap (z1_2.t0(); ValueMap's own answer throws). Written from its caller (app.analytics.ValueMap, an R8-merged class); no library class was found for it. */
interface SettingsHolder
