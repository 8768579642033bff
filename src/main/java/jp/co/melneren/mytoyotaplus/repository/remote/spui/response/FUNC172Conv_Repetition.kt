package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Week is a non-null list that may still be empty. Hours and minutes are required for every
 * repetition.
 */
data class FUNC172Conv_Repetition(
    @FieldName(name = "Week") val week: List<Int>,
    @FieldName(name = "Hours") val hours: Int,
    @FieldName(name = "Minutes") val minutes: Int
)
