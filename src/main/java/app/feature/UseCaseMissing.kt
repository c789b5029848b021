/*
 * Opts into CameraX's experimental session config for a FeatureFilterResult case that pairs
 * required use cases, given as text, with a groupable feature.
 */
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package app.feature

import androidx.camera.core.featuregroup.GroupableFeature as FeatureGroupBase

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: FeatureGroupBase
) : FeatureFilterResult
