package app.settings.ui

import app.event.model.Image2
import app.event.model.OverlayItem
import app.viewbinding.ItemSettingsImageBinding
import com.bumptech.glide.Glide
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * The image row of the settings list: the profile picture (when it has one) under its overlay text; a tap hands
 * SettingsButtonAction.IMAGE to [onClick].
 */
class SettingsImageViewHolder(
    private val binding: ItemSettingsImageBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : ToggleViewHolder(binding) {

    override fun bindValue(item: OverlayItem, isChecked: Boolean) {
        val image = item as Image2
        if (image.imageUrl != null) {
            Glide.with(binding.image).load(image.imageUrl).circleCrop().into(binding.image)
        } else {
            Glide.with(binding.image).clear(binding.image)
            binding.image.setImageDrawable(null)
        }
        binding.overlayText.text = image.overlayText
        binding.root.setOnClickListener { onClick(SettingsButtonAction.IMAGE) }
    }
}
