/*
 * Hosts the image screen. It resolves its theme and design flavor from theme attributes, passes
 * the image type and id from the intent to the activity-scoped ImageViewModel, and shows the
 * Material or the Veldezo fragment with the same extras. Both fragments share that view model, and
 * this activity reacts to its error and success streams; back presses are ignored.
 */
package nu.veldezo.sportid.image

import android.os.Bundle
import android.util.TypedValue
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.auth.BaseActivity
import core.SportIdStyle
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityImageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageActivity : BaseActivity() {

    /**
     * NONE skips locking; the binding is used only in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityImageBinding.inflate(layoutInflater) }
    val viewModel: ImageViewModel by viewModel()

    /** The image picker (camera, gallery, cropper); built with the activity, so its launchers register in time. */
    val imagePicker = app.imagepick.ImageActivityProvider(this, 1).invoke() as app.imagepick.ImagePickController

    /** Written new: the message banner (ImageActivityProvider kind 2) ImageActivityCallback kind 1 shows messages on. */
    val back by lazy { app.imagepick.ImageActivityProvider(this, 2).invoke() as app.ui.format.ImageFormat }

    private val customTitle: String? by extra(CUSTOM_TITLE_KEY)
    private val customDescription: String? by extra(CUSTOM_DESCRIPTION_KEY)
    private val imageType: `ImageViewModel$Type` by extra(IMAGE_TYPE_KEY)
    private val imageId: Long by extra(IMAGE_ID_KEY)
    private val style: SportIdStyle by extra(STYLE_KEY)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val typedValue = TypedValue()
        // With resolveRefs true, a theme that sets sportIdImageTheme yields the referenced style
        // id; otherwise the default SportId theme applies. It is set before setContentView so the
        // layout inflates with it.
        val themeResolved = theme.resolveAttribute(R.attr.sportIdImageTheme, typedValue, true)
        setTheme(if (themeResolved) typedValue.resourceId else R.style.Theme_SportId_Default)

        setContentView(binding.root)
        val transitions = style.transitions
        // Taken as an enter and exit animation pair; a list of any other size is ignored.
        if (transitions != null && transitions.size == 2) {
            overridePendingTransition(transitions[0], transitions[1])
        }
        viewModel.imageViewModelType = imageType
        viewModel.imageId = imageId

        val flavorTypedValue = TypedValue()
        val flavorResolved = theme.resolveAttribute(R.attr.sportIdFlavor, flavorTypedValue, true)
        // An unresolved flavor attribute counts as 0, which gives the Veldezo design.
        val flavor = if (flavorResolved) flavorTypedValue.data else 0

        // Flavor 1 selects the Material design, anything else the Veldezo one
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // intent.extras carries the type and style keys that the fragments read through their own
        // extra delegates.
        val fragment = when (design) {
            SportIdDesign.MATERIAL -> MaterialImageFragment.newInstance(intent.extras)
            else -> VeldezoImageFragment.newInstance(intent.extras)
        }

        // replace removes any fragment already in R.id.content before adding the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()

        // A new ImageActivityCallback(this, 1) is built for each error and invoked with it.
        viewModel.error.observe(this) { app.imagepick.ImageActivityCallback(this, 1)(it) }

        viewModel.pickImageEvent.observe(this) { }

        viewModel.takePictureEvent.observe(this) { }

        // Any success value finishes the activity.
        viewModel.success.observe(this) { result ->
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Disable normal back behaviour
    }
}
