package app.main

import app.util4.ConverterBase
import nu.veldezo.event_core.feature.main.MainActivity

/** The resumed MainActivity (null while none is resumed), as MainActivity keeps it in ConverterBase. */
val mainActivity: MainActivity?
    get() = ConverterBase.mainActivity
