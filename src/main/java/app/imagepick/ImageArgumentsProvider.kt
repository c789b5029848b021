/*
 * Reads the image fragment's arguments on demand. Index 0 returns the "type" entry as
 * ImageViewModel$Type, and any other index returns the "extra_customization" Parcelable, or
 * Customization(null, null) when it is absent. requireArguments throws if the fragment has no
 * arguments bundle.
 */
package app.imagepick

import app.sportid.Customization
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.`ImageViewModel$Type`
import nu.veldezo.sportid.image.VeldezoImageFragment

class ImageArgumentsProvider(
    val fragment: VeldezoImageFragment,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                fragment.requireArguments().getSerializable("type") as `ImageViewModel$Type`
            }
            else -> {
                fragment.requireArguments().getParcelable<Customization>("extra_customization")
                    ?: Customization(null, null)
            }
        }
    }
}
