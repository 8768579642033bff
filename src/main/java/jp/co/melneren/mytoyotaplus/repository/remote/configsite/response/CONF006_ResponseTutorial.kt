/*
 * Tutorial response; property vehicle_model_list holds the image URLs from key tutorial_img_list.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF006_ResponseTutorial(
    @Json(name = "tutorial_img_list")
    val vehicle_model_list: List<ImageUrl>
)
