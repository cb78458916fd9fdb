package app.model

/**
 * InfoModel data class represents the details associated with an info item
 * such as its title, image and description.
 *
 *
 * @property infoTitle is the title of the item.
 * @property infoImg is the drawable resource id of the image.
 * @property infoDesc is the detailed description of the item.
 */
data class InfoModel(
    val infoTitle: String,
    val infoImg: Int,
    val infoDesc: String,
)
