// Written from its caller: R8 name b4.z0_2, the layer properties of a graphicsLayer modifier with fixed
// values (compose ui-graphics' SimpleGraphicsLayerModifier, which is private in its file, so it cannot be named): the
// block of app.base.MultiLambda kind 10 writes them into the layer scope, with the translations and the X/Y rotations
// at 0. o/p = scaleX/Y, q = alpha, r = shadowElevation, s = rotationZ, t = cameraDistance, u = transformOrigin
// (packed), v = shape, w = clip, x/y = ambient/spot shadow colour (packed), z = compositingStrategy (packed).
package b4

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

class z0_2(
    @JvmField val o: Float = 1f,
    @JvmField val p: Float = 1f,
    @JvmField val q: Float = 1f,
    @JvmField val r: Float = 0f,
    @JvmField val s: Float = 0f,
    @JvmField val t: Float = 8f,
    @JvmField val u: Long,
    @JvmField val v: Shape = RectangleShape,
    @JvmField val w: Boolean = false,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val z: Int = 0,
)
