package app.selfie2

import androidx.compose.ui.layout.Remeasurement
import nu.veldezo.event_core.data.model.AppAppearance

// Members under the names app.selfie2.DispatchingFunction calls them by.

/** The appearance's name string. */
fun AppAppearance.getNameRes(): Int = nameRes

/** Remeasurement.forceRemeasure, under its R8 name. */
fun Remeasurement.l() = forceRemeasure()
