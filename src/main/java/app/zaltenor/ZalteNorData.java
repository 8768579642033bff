/*
 * Carries one entry's display state, relation id and naming fields as a mutable value object that
 * can cross Android component boundaries through Parcel. Equality and hashing cover every field,
 * so two entries match only when all fifteen agree. writeToParcel and CREATOR must stay in
 * lockstep: each handles the fields in one fixed order, and each nullable enum is prefixed by a
 * 0/1 presence int. getSortKey supplies the string that SortKeyComparator normalizes and compares.
 */
package app.zaltenor;

import app.brand.resources.StringAppender;
import app.memory.MessageFormatter;
import app.memory.StringConcat2;
import app.memory.StringConcat5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorButtonName;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorDeleteData;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorIconDisplay;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorType;
import jp.co.melneren.mytoyotaplus.repository.BrandSortKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZalteNorData implements Parcelable {

	public String carNumber;
	public String hashedRelationId;
	public String authorityType;
	public String carName;
	public String bodyColorCode;
	public String salesModelType;
	public String vehicleImage;
	public ZalteNorType zalteNorType;
	public String groupName;
	public ZalteNorButtonName buttonName; // ボタン表示
	public boolean buttonEnable = false; // ボタン有効／無効
	public ZalteNorIconDisplay iconStatus; // アイコン表示
	public ZalteNorDeleteData deleteFlag; // 削除フラグ
	public String expirationDate;
	public boolean complete;

	public ZalteNorData()
	{
		super();
		// Only zalteNorType gets a value here. Keeping it non-null matters because writeToParcel
		// calls name() on it and hashCode calls hashCode() on it, neither with a null check.
		zalteNorType = ZalteNorType.Blank;
	}

	public ZalteNorData(
		@Nullable String groupName,
		@Nullable String hashedRelationId,
		@Nullable String authorityType,
		@NonNull ZalteNorType zalteNorType,
		@Nullable String carName,
		@Nullable String carColorName,
		@Nullable String vehicleCode,
		@Nullable String vehicleImage,
		@Nullable ZalteNorButtonName buttonName,
		boolean buttonEnable,
		@Nullable ZalteNorIconDisplay iconStatus,
		@Nullable ZalteNorDeleteData deleteFlag,
		@Nullable String expirationDate,
		boolean complete,
		@Nullable String carNumber)
	{
		super();
		// zalteNorType is the one argument rejected when null, for the same reason that the
		// no-argument constructor sets it to Blank.
		Intrinsics.checkNotNullParameter(zalteNorType, "zalteNorType");
		this.groupName = groupName;
		this.hashedRelationId = hashedRelationId;
		this.authorityType = authorityType;
		this.zalteNorType = zalteNorType;
		this.carName = carName;
		// Parameter names differ from the fields: carColorName is stored in bodyColorCode and
		// vehicleCode in salesModelType.
		this.bodyColorCode = carColorName;
		this.salesModelType = vehicleCode;
		this.vehicleImage = vehicleImage;
		this.buttonName = buttonName;
		this.buttonEnable = buttonEnable;
		this.iconStatus = iconStatus;
		this.deleteFlag = deleteFlag;
		this.expirationDate = expirationDate;
		this.complete = complete;
		this.carNumber = carNumber;
	}

	// Default-arguments constructor: each argument whose mask bit is set falls back to its default value
	public ZalteNorData(String groupName, String hashedRelationId, String authorityType, ZalteNorType zalteNorType,
			String carName, String carColorName, String vehicleCode, String vehicleImage,
			ZalteNorButtonName buttonName, boolean buttonEnable, ZalteNorIconDisplay iconStatus,
			ZalteNorDeleteData deleteFlag, String expirationDate, boolean complete, String carNumber, int mask,
			DefaultConstructorMarker marker)
	{
		// Bits follow parameter order, from bit 0 for groupName up to bit 14 for carNumber. A set
		// bit gives null, Blank for zalteNorType, or false for the two booleans. For example, mask
		// 520 (8 + 512) forces zalteNorType to Blank and buttonEnable to false and keeps every
		// other argument. The marker is never read.
		this((mask & 1) != 0 ? null : groupName, (mask & 2) != 0 ? null : hashedRelationId,
			(mask & 4) != 0 ? null : authorityType, (mask & 8) != 0 ? ZalteNorType.Blank : zalteNorType,
			(mask & 16) != 0 ? null : carName, (mask & 32) != 0 ? null : carColorName,
			(mask & 64) != 0 ? null : vehicleCode, (mask & 128) != 0 ? null : vehicleImage,
			(mask & 256) != 0 ? null : buttonName, (mask & 512) == 0 && buttonEnable,
			(mask & 1024) != 0 ? null : iconStatus, (mask & 2048) != 0 ? null : deleteFlag,
			(mask & 4096) != 0 ? null : expirationDate, (mask & 8192) == 0 && complete,
			(mask & 16384) != 0 ? null : carNumber);
	}

	@Nullable
	public final Uri getVehicleImageUri() {
		// Any exception thrown while parsing vehicleImage is swallowed and turned into a null
		// return, so callers must treat null as no usable image.
		try {
			return Uri.parse(vehicleImage);
		}
		catch (Exception ex){
			return null;
		}
	}

	public boolean equals(@Nullable Object other){
		if (this == other){
			return true;
		} else {
			if (!(other instanceof ZalteNorData)){
				return false;
			} else {
				ZalteNorData that = (ZalteNorData)other;
				// Fields are checked one after another and the first mismatch returns false.
				// Strings go through null-safe areEqual, while enums and booleans are compared
				// directly; these are the same fields that hashCode mixes.
				if (!Intrinsics.areEqual(this.groupName, that.groupName)){
					return false;
				} else if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)){
					return false;
				} else if (!Intrinsics.areEqual(this.authorityType, that.authorityType)){
					return false;
				} else if (this.zalteNorType != that.zalteNorType){
					return false;
				} else if (!Intrinsics.areEqual(this.carName, that.carName)){
					return false;
				} else if (!Intrinsics.areEqual(this.bodyColorCode, that.bodyColorCode)){
					return false;
				} else if (!Intrinsics.areEqual(this.salesModelType, that.salesModelType)){
					return false;
				} else if (!Intrinsics.areEqual(this.vehicleImage, that.vehicleImage)){
					return false;
				} else if (this.buttonName != that.buttonName){
					return false;
				} else if (this.buttonEnable != that.buttonEnable){
					return false;
				} else if (this.iconStatus != that.iconStatus){
					return false;
				} else if (this.deleteFlag != that.deleteFlag){
					return false;
				} else if (!Intrinsics.areEqual(this.expirationDate, that.expirationDate)){
					return false;
				} else if (this.complete != that.complete){
					return false;
				} else {
					return Intrinsics.areEqual(this.carNumber, that.carNumber);
				}
			}
		}
	}

	/**
	 * Returns 0 because no file descriptors are written to the parcel.
	 */
	public int describeContents(){
		return 0;
	}

	public void writeToParcel(@NonNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Write order here must equal the read order in createFromParcel. Inserting, removing or
		// reordering a field on only one side shifts every later read.
		out.writeString(this.groupName);
		out.writeString(this.hashedRelationId);
		out.writeString(this.authorityType);
		// zalteNorType is written as its bare name with no presence flag because it is expected to
		// be non-null; a null here would throw at name().
		out.writeString(this.zalteNorType.name());
		out.writeString(this.carName);
		out.writeString(this.bodyColorCode);
		out.writeString(this.salesModelType);
		out.writeString(this.vehicleImage);
		// Nullable enums use a presence int. Null writes only 0; otherwise 1 is written, followed
		// by the constant's name, so a null buttonName costs one int and no string.
		if (this.buttonName == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(this.buttonName.name());
		}

		// Booleans travel as ints, 1 for true and 0 for false.
		out.writeInt(this.buttonEnable ? 1 : 0);
		if (this.iconStatus == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(this.iconStatus.name());
		}

		if (this.deleteFlag == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(this.deleteFlag.name());
		}

		out.writeString(this.expirationDate);
		out.writeInt(this.complete ? 1 : 0);
		out.writeString(this.carNumber);
	}

	@NonNull
	public String toString() {
		String groupName = this.groupName;
		String hashedRelationId = this.hashedRelationId;
		String authorityType = this.authorityType;
		ZalteNorType zalteNorType = this.zalteNorType;
		String carName = this.carName;
		String bodyColorCode = this.bodyColorCode;
		String salesModelType = this.salesModelType;
		String vehicleImage = this.vehicleImage;
		ZalteNorButtonName buttonName = this.buttonName;
		boolean buttonEnable = this.buttonEnable;
		ZalteNorIconDisplay iconStatus = this.iconStatus;
		ZalteNorDeleteData deleteFlag = this.deleteFlag;
		String expirationDate = this.expirationDate;
		boolean complete = this.complete;
		String carNumber = this.carNumber;
		// Output lists all fields as name=value pairs inside ZalteNorData(...), in the same order
		// as equals and the parcel layout.
		StringBuilder builder = StringConcat5.concat("ZalteNorData(groupName=", groupName, ", hashedRelationId=", hashedRelationId, ", authorityType=");
		builder.append(authorityType);
		builder.append(", zalteNorType=");
		builder.append(zalteNorType);
		builder.append(", carName=");
		StringAppender.appendAll(builder, carName, ", bodyColorCode=", bodyColorCode, ", salesModelType=");
		StringAppender.appendAll(builder, salesModelType, ", vehicleImage=", vehicleImage, ", buttonName=");
		return StringConcat2.concat(builder.append(buttonName).append(", buttonEnable=").append(buttonEnable).append(", iconStatus=").append(iconStatus).append(", deleteFlag=").append(deleteFlag).append(", expirationDate=").append(expirationDate).append(", complete=").append(complete).append(", carNumber="), carNumber, ")");
	}

	public int hashCode(){
		// A 31-multiplier fold over the same fifteen fields as equals, in the same order. Null
		// references add 0, booleans add 1 or 0, and int overflow simply wraps. Any field change
		// alters the hash, so an instance must not be mutated while it sits in a hash-based
		// collection.
		int result = groupName == null ? 0 : groupName.hashCode();
		result = result * 31 + (hashedRelationId == null ? 0 : hashedRelationId.hashCode());
		result = result * 31 + (authorityType == null ? 0 : authorityType.hashCode());
		result = result * 31 + zalteNorType.hashCode();
		result = result * 31 + (carName == null ? 0 : carName.hashCode());
		result = result * 31 + (bodyColorCode == null ? 0 : bodyColorCode.hashCode());
		result = result * 31 + (salesModelType == null ? 0 : salesModelType.hashCode());
		result = result * 31 + (vehicleImage == null ? 0 : vehicleImage.hashCode());
		result = result * 31 + (buttonName == null ? 0 : buttonName.hashCode());
		result = result * 31 + (buttonEnable ? 1 : 0);
		result = result * 31 + (iconStatus == null ? 0 : iconStatus.hashCode());
		result = result * 31 + (deleteFlag == null ? 0 : deleteFlag.hashCode());
		result = result * 31 + (expirationDate == null ? 0 : expirationDate.hashCode());
		result = result * 31 + (complete ? 1 : 0);
		result = result * 31 + (carNumber == null ? 0 : carNumber.hashCode());
		return result;
	}

	// Brand sort key code of the group, or the blank key when there is no car name, joined with the car name
	public String getSortKey() {
		String prefix;
		// A car name of "--" is handled like a missing one: both get the blank brand key instead
		// of a key looked up from groupName.
		if (this.carName != null && !Intrinsics.areEqual(this.carName, "--")){
			BrandSortKey brandSortKey = BrandSortKey.Companion.fromName(this.groupName);
			prefix = brandSortKey.getCode();
		} else {
			prefix = BrandSortKey.Blank.getCode();
		}

		return MessageFormatter.format(prefix, this.carName);
	}

	@NonNull
	public static final Creator<ZalteNorData> CREATOR = new Creator<ZalteNorData>() {
		@NonNull
		public ZalteNorData createFromParcel(@NonNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates these arguments left to right, and that keeps each read aligned with
			// writeToParcel. For each nullable enum the presence int is read first, and the name
			// string is read only when that int was nonzero. valueOf throws if a stored name
			// matches no constant of the enum.
			ZalteNorData zalteNorData = new ZalteNorData(parcel.readString(), parcel.readString(), parcel.readString(), ZalteNorType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ZalteNorButtonName.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() == 0 ? null : ZalteNorIconDisplay.valueOf(parcel.readString()), parcel.readInt() != 0 ? ZalteNorDeleteData.valueOf(parcel.readString()) : null, parcel.readString(), parcel.readInt() != 0, parcel.readString()
			);
			return zalteNorData;
		}

		@NonNull
		public ZalteNorData[] newArray(int size) {
			// Returns an array of the requested size with every slot null, as Parcelable.Creator
			// expects.
			return new ZalteNorData[size];
		}
	};


}
