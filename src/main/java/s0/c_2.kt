// R8 name s0.c_2: CameraX's ResolvedFeatureGroup (package androidx.camera.core.featuregroup.impl is `s0`).
package s0

typealias c_2 = androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
