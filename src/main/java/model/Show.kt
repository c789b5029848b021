package model

import java.util.Date

/**
 * A show as the Close API returns it: its name, description, dates, colour (hex without '#') and
 * its assets (background and cover images, told apart by their type key).
 */
data class Show(
    val id: Long,
    val name: String,
    val description: String?,
    val startDate: Date,
    val endDate: Date,
    val colorHex: String?,
    val assets: List<ShowAsset>?,
)

/** An image of a show; [type] tells which one, for example SHOW_BACKGROUND or SHOW_COVER. */
data class ShowAsset(
    val type: ShowAssetType,
    val url: String?,
)

data class ShowAssetType(
    val key: String,
)
