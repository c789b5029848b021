// R8 name r0.b_2: CameraX's GroupableFeature (package androidx.camera.core.featuregroup is `r0`). Its R8 member names
// (a() feature type, b(session config, camera info) supported on its own) are in app/keystore/CameraNames.kt.
@file:OptIn(androidx.camera.core.ExperimentalSessionConfig::class)

package r0

typealias b_2 = androidx.camera.core.featuregroup.GroupableFeature
