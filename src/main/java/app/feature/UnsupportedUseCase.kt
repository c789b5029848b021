package app.feature

import androidx.camera.core.UseCase

/**
 * A FeatureFilterResult case that holds a single CameraX UseCase.
 */
data class UnsupportedUseCase(val unsupportedUseCase: UseCase) : FeatureFilterResult
