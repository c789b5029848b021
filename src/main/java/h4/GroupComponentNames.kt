@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h4

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

// R8 names h4.c0_2 and h4.c_2: compose-ui's vector VNode and GroupComponent. app.base.MultiLambda kind 21 is the
// group's wrapped invalidate listener; its member names are in app/base/MultiLambdaVectorNames.kt.

typealias c0_2 = VNode

typealias c_2 = GroupComponent
