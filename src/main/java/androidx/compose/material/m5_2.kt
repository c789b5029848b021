// R8 name androidx.compose.material.m5_2: the pointer-input handler material's Surface installs so that touches do
// not fall through to what lies below it; it consumes nothing and returns at once.
package androidx.compose.material

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class m5_2 private constructor() : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
    }

    companion object {
        @JvmField
        val a = m5_2()
    }
}
