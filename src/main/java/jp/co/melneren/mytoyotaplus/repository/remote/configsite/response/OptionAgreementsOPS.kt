package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as FieldName

/**
 * Every field is non-null with no default, so an instance needs all ten values; unitprice is a
 * whole-number Long with no fractional part.
 */
data class OptionAgreementsOPS(
        @FieldName(name="title")
        val title:String,
        @FieldName(name="introduction")
        val introduction:String,
        @FieldName(name="overview")
        val overview:String,
        @FieldName(name="description")
        val description:String,
        @FieldName(name="unitprice")
        val unitprice:Long,
        @FieldName(name="optName")
        val optName:String,
        @FieldName(name="detailsLink")
        val detailsLink:String,
        @FieldName(name="detailsLinkNote")
        val detailsLinkNote:String,
        @FieldName(name="entryNote")
        val entryNote:String,
        @FieldName(name="note")
        val note:String,
)
