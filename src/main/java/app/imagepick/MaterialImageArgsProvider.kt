/*
 * Reads MaterialImageFragment's arguments on demand. Kind 0 returns the serialized type and throws
 * if it is absent. Any other kind returns the extra_customization parcelable, falling back to
 * Customization(null, null) when missing.
 */
package app.imagepick

import app.sportid.Customization
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.`ImageViewModel$Type`
import nu.veldezo.sportid.image.MaterialImageFragment

class MaterialImageArgsProvider(
    private val fragment: MaterialImageFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
      0 -> fragment.requireArguments().getSerializable("type") as `ImageViewModel$Type`
      else -> fragment.requireArguments().getParcelable<Customization>("extra_customization") ?: Customization(null, null)
    }
}
