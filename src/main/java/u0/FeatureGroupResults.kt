// R8 names of CameraX's feature-group resolution results (androidx.camera.core.featuregroup.impl.resolver is `u0`), as
// TypedHolder's copy of DefaultFeatureGroupResolver returns them: f_2 the result type, b_2 Supported, c_2 Unsupported
// (its `a` is the object itself: app/keystore/CameraNames.kt), e_2 UseCaseMissing.
package u0

import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult

typealias f_2 = FeatureGroupResolutionResult
typealias b_2 = FeatureGroupResolutionResult.Supported
typealias c_2 = FeatureGroupResolutionResult.Unsupported
typealias e_2 = FeatureGroupResolutionResult.UseCaseMissing
