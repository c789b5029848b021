// R8 name b4.v0_2: compose ui-graphics' ReusableGraphicsLayerScope (the scope a graphicsLayer block writes). The
// decompiled callers (app.base.MultiLambda kinds 5 and 10, which import b4.*) call its setters and read two of its
// fields under R8 names: methods c=alpha, d=ambientShadowColor, e=clip, f=renderEffect, h/i/k=rotationX/Y/Z,
// l/m=scaleX/Y, n=shadowElevation, o=shape, u=spotShadowColor, v=transformOrigin, w/y=translationX/Y; fields
// a=mutatedFields, m=cameraDistance, u=compositingStrategy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b4

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Color

internal typealias v0_2 = ReusableGraphicsLayerScope

internal fun ReusableGraphicsLayerScope.c(value: Float) { alpha = value }
internal fun ReusableGraphicsLayerScope.d(color: Long) { ambientShadowColor = Color(color.toULong()) }
internal fun ReusableGraphicsLayerScope.e(value: Boolean) { clip = value }
internal fun ReusableGraphicsLayerScope.f(value: RenderEffect?) { renderEffect = value }
internal fun ReusableGraphicsLayerScope.h(value: Float) { rotationX = value }
internal fun ReusableGraphicsLayerScope.i(value: Float) { rotationY = value }
internal fun ReusableGraphicsLayerScope.k(value: Float) { rotationZ = value }
internal fun ReusableGraphicsLayerScope.l(value: Float) { scaleX = value }
internal fun ReusableGraphicsLayerScope.m(value: Float) { scaleY = value }
internal fun ReusableGraphicsLayerScope.n(value: Float) { shadowElevation = value }
internal fun ReusableGraphicsLayerScope.o(value: Shape) { this.shape = value }
internal fun ReusableGraphicsLayerScope.u(color: Long) { spotShadowColor = Color(color.toULong()) }
internal fun ReusableGraphicsLayerScope.v(origin: Long) { transformOrigin = TransformOrigin(origin) }
internal fun ReusableGraphicsLayerScope.w(value: Float) { translationX = value }
internal fun ReusableGraphicsLayerScope.y(value: Float) { translationY = value }

/** mutatedFields: the bits of the properties set since the last reset. */
internal var ReusableGraphicsLayerScope.a: Int
    get() = mutatedFields
    set(value) { mutatedFields = value }

/** cameraDistance, read and written as a field (without marking it mutated). */
internal var ReusableGraphicsLayerScope.m: Float
    get() = cameraDistance
    set(value) {
        val bits = mutatedFields
        cameraDistance = value
        mutatedFields = bits
    }

/** compositingStrategy as its packed Int, read and written as a field (without marking it mutated). */
internal var ReusableGraphicsLayerScope.u: Int
    get() = compositingStrategy.value
    set(value) {
        val bits = mutatedFields
        compositingStrategy = CompositingStrategy(value)
        mutatedFields = bits
    }
