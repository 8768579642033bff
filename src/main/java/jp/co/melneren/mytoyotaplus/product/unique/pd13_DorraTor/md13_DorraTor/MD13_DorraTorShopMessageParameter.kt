/*
 * Carries the fields of one shop message mail row as a Parcelable value, so it can be passed
 * between Android components. It is built either from a FUNC293_DorraTorMailRowEntity or from a
 * Parcel through the nested creator. writeToParcel and the Parcel constructor must handle the
 * nineteen strings in the same order.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor

import android.os.Parcel
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_DorraTorMailRowEntity

data class MD13_DorraTorShopMessageParameter(

	val addressId: String? = null,

	val replySourceMailId: String? = null,

	val frameNo: String? = null,

	val frameKbn: String? = null,

	val confirmationKbn: String? = null,

	val mailId: String? = null,

	val mailKbn: String? = null,

	val mailKbnFlag: String? = null,

	val mailReadText: String? = null,

	val mailSubKbn: String? = null,

	val mailTitle: String? = null,

	val mailText: String? = null,

	val parentMailId: String? = null,

	val requestKbnNo: String? = null,

	val reserveKbn: String? = null,

	val shopCode: String? = null,
	val sendDate: String? = null,
	val sendSourceSubId: String? = null,
	val sendTime: String? = null
	) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: ShopMessageParameterCreator = ShopMessageParameterCreator()
	}

	/**
	 * Reads the nineteen strings in exactly the order writeToParcel writes them. Reordering or
	 * adding a field must change both places, or values land in the wrong properties. Null strings
	 * come back as null.
	 */
	constructor(
		parcel: Parcel
	) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
    parcel.readString(),
    parcel.readString()
	)

	/**
	 * Maps entity fields by position, so the argument order must follow the primary constructor.
	 * For example, bseId becomes replySourceMailId and sndId becomes shopCode.
	 */
	constructor(response: FUNC293_DorraTorMailRowEntity) : this(
		response.adsTo,
		response.bseId,
		response.carfrmNo,
		response.carfrmdvs,
		response.cnfdvs,
		response.malId,
		response.maldvs,
		response.maldvsflg,
		response.malredtxt,
		response.malsubdvs,
		response.malttl,
		response.maltxt,
		response.prsId,
		response.reqdvsNo,
		response.rsvdvs,
		response.sndId,
    response.snddat,
    response.sndsb0Id,
    response.sndtim
	)

	/**
	 * No file descriptors are written, so no special content flags are reported.
	 */
	override fun describeContents() = 0

	/**
	 * flags is ignored, and each property is written in declaration order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(addressId)
		parcel.writeString(replySourceMailId)
		parcel.writeString(frameNo)
		parcel.writeString(frameKbn)
		parcel.writeString(confirmationKbn)
		parcel.writeString(mailId)
		parcel.writeString(mailKbn)
		parcel.writeString(mailKbnFlag)
		parcel.writeString(mailReadText)
		parcel.writeString(mailSubKbn)
		parcel.writeString(mailTitle)
		parcel.writeString(mailText)
		parcel.writeString(parentMailId)
		parcel.writeString(requestKbnNo)
		parcel.writeString(reserveKbn)
		parcel.writeString(shopCode)
		parcel.writeString(sendDate)
		parcel.writeString(sendSourceSubId)
		parcel.writeString(sendTime)
	}

	class ShopMessageParameterCreator : Parcelable.Creator<MD13_DorraTorShopMessageParameter> {
		override fun createFromParcel(
			parcel: Parcel
		): MD13_DorraTorShopMessageParameter {
			return MD13_DorraTorShopMessageParameter(
				parcel
			)
		}

		/**
		 * Returns an array of the requested size in which every slot is null.
		 */
		override fun newArray(
			size: Int
		): Array<MD13_DorraTorShopMessageParameter?> {
			return arrayOfNulls(
				size
			)
		}
	}
}
