// R8 name androidx.compose.material3.b0_2: written from its caller (app.lambda.LambdaDispatcher kind 11, which calls
// a(value, composer, changed) with the drag state z2); no library class was found for it.
package androidx.compose.material3

import androidx.compose.runtime.Composer

fun interface b0_2 {
    fun a(value: z2, composer: Composer, changed: Int)
}
