// CameraX members under the names R8 gave them, as TypedHolder's copy of the feature-group resolver reads them. In
// TypedHolder's package, so that it needs no imports.
@file:JvmName("CameraNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package app.keystore

import androidx.camera.core.SessionConfig
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult
import androidx.camera.core.impl.CameraInfoInternal

/** Unsupported.INSTANCE (R8's static field `a`) */
val FeatureGroupResolutionResult.Unsupported.a: FeatureGroupResolutionResult.Unsupported get() = this

/** FeatureTypeInternal is internal to CameraX; a typealias makes calls of [a] from other files typed. */
internal typealias FeatureTypeInternalAlias = FeatureTypeInternal

/** The feature's internal type (GroupableFeature.featureTypeInternal, R8's `a()`). */
internal fun GroupableFeature.a(): FeatureTypeInternalAlias = featureTypeInternal

/** isSupportedIndividually(cameraInfo, sessionConfig), which R8's copy calls as b(sessionConfig, cameraInfo). */
fun GroupableFeature.b(sessionConfig: SessionConfig, cameraInfo: CameraInfoInternal): Boolean =
    isSupportedIndividually(cameraInfo, sessionConfig)

/** SessionConfig.getRequiredFeatureGroup() (R8's field `d`) */
val SessionConfig.d: Set<GroupableFeature> get() = requiredFeatureGroup

/** SessionConfig.getUseCases() (R8's field `f`) */
val SessionConfig.f: List<androidx.camera.core.UseCase> get() = useCases
