// Written from its caller; no library class was found for it under this name. The platform typeface
// loader that Compose's font resolver uses on SDK 28 and above (Compose's PlatformTypefacesApi28, internal): it loads
// a named family at any weight (Typeface.create(family, weight, italic)).
package platform

import android.graphics.Typeface
import androidx.annotation.RequiresApi

@RequiresApi(28)
class Api28Impl {
    fun createNamed(familyName: String?, weight: Int, italic: Boolean): Typeface =
        Typeface.create(Typeface.create(familyName, Typeface.NORMAL), weight, italic)
}
