/*
 * Each constant bundles five string resource ids: the title and the description before and after
 * an image is selected, plus the submit label that both fragments put on their upload button.
 */
package nu.veldezo.sportid.image

import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class `ImageViewModel$Type`(
    val title: Int,
    val selectedTitle: Int,
    val description: Int,
    val selectedDescription: Int,
    val submit: Int
) {
    ACCOUNT(
        R.string.upload_avatar_title,
        R.string.upload_avatar_title_changed,
        R.string.upload_avatar_description,
        R.string.upload_avatar_description_changed,
        R.string.upload_avatar_submit
    ),
    LOCATION(
        R.string.location_update_image_title,
        R.string.location_update_image_selected_title,
        R.string.location_update_image_description,
        R.string.location_update_image_selected_description,
        R.string.location_update_image_submit
    )
}
