/*
 * Computes values for the image activity on demand, with the kind choosing which. Kind 0 clears
 * the selected image. Kind 1 builds an ImagePickController wired to callback kind 4 (store the
 * Uri) and provider kind 0 (clear). Kind 2 builds an error message through ImageFormat. Kinds 3, 4
 * and 5 read the launch intent's type, location_id and customization extras.
 */
package app.imagepick

import android.view.View
import android.view.ViewGroup
import app.sportid.Customization
import app.ui.format.ImageFormat
import app.util9.resolveThemeAttribute
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.ImageViewModel

class ImageActivityProvider(
    private val activity: ImageActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
          0 -> {
            activity.viewModel.selectedImage.k(null)
            // Unit is returned so every branch yields a non-null Any.
            Unit
          }
          1 -> ImagePickController(
            activity,
            ImageActivityCallback(activity, 4),
            ImageActivityProvider(activity, 0)
          )
          2 -> ImageFormat.message(
            activity.findViewById<View>(android.R.id.content) as ViewGroup,
            activity.getDrawable(R.drawable.ic_close_shield)!!,
            resolveThemeAttribute(activity, com.davemorrissey.labs.subscaleview.R.attr.colorError),
            activity.getString(R.string.general_oops),
            activity.getString(R.string.upload_image_error_failure)
          ).apply { setDuration("") }
          // Throws if the type extra is missing or of another class, since null cannot be cast to
          // this non-null type.
          3 -> activity.intent.getSerializableExtra("type") as nu.veldezo.sportid.image.`ImageViewModel$Type`
          // Yields -1L when the intent has no location_id extra.
          4 -> activity.intent.getLongExtra("location_id", -1L)
          else -> activity.intent.getParcelableExtra<Customization>("extra_customization") ?: Customization(null, null)
      }
    }
}
