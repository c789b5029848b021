// Written from its caller; no library class was found for it under this name. The platform typeface
// loader that Compose's font resolver uses below SDK 28 (Compose's PlatformTypefacesApi, internal): weights from 600
// up are bold; [kind] is the merged class's selector (0 here).
package platform

import android.graphics.Typeface

class LegacyImpl(val kind: Int) {
    fun createNamed(familyName: String?, weight: Int, italic: Boolean): Typeface {
        val bold = weight >= 600
        val style = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
        return Typeface.create(familyName, style)
    }
}
