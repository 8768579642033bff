/*
 * Holds one immutable snapshot of labels, texts and show or enable flags for a charging screen,
 * and carries it across Android Parcels. Callers build it in one of three ways: through the full
 * constructor, through the mask constructor that nulls or clears chosen arguments, or through the
 * no-argument constructor, which leaves every String null and every flag false. writeToParcel and
 * ParcelCreator.createFromParcel must share one field order, with Strings sent through
 * writeString/readString and flags as single bytes, so that a written instance reads back equal.
 * equals, hashCode and toString each walk the same 23 fields in declaration order.
 */
package app.chargeinfo;

import android.os.Parcel;
import android.os.Parcelable;
import app.brand.resources.StringAppender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and final, so an instance never changes after construction, and a
 * different screen state needs a new instance. Any String field may be null, because the
 * no-argument constructor and readString can both leave it so.
 */
public final class ChargeTopDisplayData implements Parcelable {
   /**
    * Parcel order is fixed by writeToParcel and createFromParcel and must match between them.
    * equals, hashCode and toString also list every field, so a new field has to be added in all
    * five places and in both field-taking constructors.
    */
   public final String updateTimeLabel;
   public final String executionResultMessage;
   public final String batteryStates;
   public final String connectorStates;
   public final boolean visibleChargedTime;
   public final String chargedTime;
   public final boolean visiblePowerSupplyTime;
   public final String powerSupplyTime;
   /**
    * The stop, start and next buttons each carry a separate visible flag and enable flag, so any
    * combination of the two can be held, including shown but not enabled.
    */
   public final boolean visibleStopPowerSupplyBtn;
   public final boolean enableStopPowerSupplyBtn;
   public final boolean visibleStartChargingBtn;
   public final boolean enableStartChargingBtn;
   public final boolean visibleEvRange;
   public final String evRangeWithoutAirCon;
   public final String evRangeWithAirCon;
   public final boolean visibleEvRangeWithAirCon;
   public final boolean visibleFuelLevel;
   public final boolean visibleNextZalraLio;
   public final String nextChargesReserveInfo;
   public final String nextChargesReserveAnnotation;
   public final boolean visibleNextZalraLioBtn;
   public final boolean enableNextZalraLioBtn;
   public final boolean visibleSolarPowerHistory;
   /**
    * Android looks up the Parcelable factory through a public static field named exactly CREATOR,
    * so renaming this field breaks unparcelling.
    */
   public static final ChargeTopDisplayData.ParcelCreator CREATOR = new ChargeTopDisplayData.ParcelCreator();

   /**
    * Returns 0 because only Strings and bytes are written, with no file descriptors in the parcel.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * flags is never read, so every write produces the same bytes for the same field values.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      // Fails fast with a Kotlin null-check exception that names "parcel", before anything is
      // written.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.updateTimeLabel);
      parcel.writeString(this.executionResultMessage);
      parcel.writeString(this.batteryStates);
      parcel.writeString(this.connectorStates);
      // Each boolean goes out as one byte, 1 or 0, and createFromParcel turns any nonzero byte
      // back into true.
      parcel.writeByte((byte)(this.visibleChargedTime ? 1 : 0));
      parcel.writeString(this.chargedTime);
      parcel.writeByte((byte)(this.visiblePowerSupplyTime ? 1 : 0));
      parcel.writeString(this.powerSupplyTime);
      parcel.writeByte((byte)(this.visibleStopPowerSupplyBtn ? 1 : 0));
      parcel.writeByte((byte)(this.enableStopPowerSupplyBtn ? 1 : 0));
      parcel.writeByte((byte)(this.visibleStartChargingBtn ? 1 : 0));
      parcel.writeByte((byte)(this.enableStartChargingBtn ? 1 : 0));
      parcel.writeByte((byte)(this.visibleEvRange ? 1 : 0));
      parcel.writeString(this.evRangeWithoutAirCon);
      parcel.writeString(this.evRangeWithAirCon);
      parcel.writeByte((byte)(this.visibleEvRangeWithAirCon ? 1 : 0));
      parcel.writeByte((byte)(this.visibleFuelLevel ? 1 : 0));
      parcel.writeByte((byte)(this.visibleNextZalraLio ? 1 : 0));
      parcel.writeString(this.nextChargesReserveInfo);
      parcel.writeString(this.nextChargesReserveAnnotation);
      parcel.writeByte((byte)(this.visibleNextZalraLioBtn ? 1 : 0));
      parcel.writeByte((byte)(this.enableNextZalraLioBtn ? 1 : 0));
      parcel.writeByte((byte)(this.visibleSolarPowerHistory ? 1 : 0));
   }

   @Override
   public boolean equals(Object other) {
      // The same reference counts as equal straight away, which skips all 23 field checks.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChargeTopDisplayData)) {
         // A null argument also ends here, because instanceof is false for null, so the cast below
         // cannot fail.
         return false;
      } else {
         ChargeTopDisplayData other2 = (ChargeTopDisplayData) other;
         // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as unequal,
         // and otherwise uses String.equals. The chain returns false at the first field that
         // differs.
         if (!Intrinsics.areEqual(this.updateTimeLabel, other2.updateTimeLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executionResultMessage, other2.executionResultMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.batteryStates, other2.batteryStates)) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectorStates, other2.connectorStates)) {
            return false;
         } else if (this.visibleChargedTime != other2.visibleChargedTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.chargedTime, other2.chargedTime)) {
            return false;
         } else if (this.visiblePowerSupplyTime != other2.visiblePowerSupplyTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.powerSupplyTime, other2.powerSupplyTime)) {
            return false;
         } else if (this.visibleStopPowerSupplyBtn != other2.visibleStopPowerSupplyBtn) {
            return false;
         } else if (this.enableStopPowerSupplyBtn != other2.enableStopPowerSupplyBtn) {
            return false;
         } else if (this.visibleStartChargingBtn != other2.visibleStartChargingBtn) {
            return false;
         } else if (this.enableStartChargingBtn != other2.enableStartChargingBtn) {
            return false;
         } else if (this.visibleEvRange != other2.visibleEvRange) {
            return false;
         } else if (!Intrinsics.areEqual(this.evRangeWithoutAirCon, other2.evRangeWithoutAirCon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.evRangeWithAirCon, other2.evRangeWithAirCon)) {
            return false;
         } else if (this.visibleEvRangeWithAirCon != other2.visibleEvRangeWithAirCon) {
            return false;
         } else if (this.visibleFuelLevel != other2.visibleFuelLevel) {
            return false;
         } else if (this.visibleNextZalraLio != other2.visibleNextZalraLio) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextChargesReserveInfo, other2.nextChargesReserveInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextChargesReserveAnnotation, other2.nextChargesReserveAnnotation)) {
            return false;
         } else if (this.visibleNextZalraLioBtn != other2.visibleNextZalraLioBtn) {
            return false;
         } else if (this.enableNextZalraLioBtn != other2.enableNextZalraLioBtn) {
            return false;
         } else {
            // Getting here means all 22 earlier fields matched, so the last flag decides the
            // result.
            return this.visibleSolarPowerHistory == other2.visibleSolarPowerHistory;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
      // instances get equal hashes. A null String adds 0, and int overflow simply wraps. For
      // example, the no-argument instance stays 0 at every step and hashes to 0.
      int result = this.updateTimeLabel == null ? 0 : this.updateTimeLabel.hashCode();
      result = result * 31 + (this.executionResultMessage == null ? 0 : this.executionResultMessage.hashCode());
      result = result * 31 + (this.batteryStates == null ? 0 : this.batteryStates.hashCode());
      result = result * 31 + (this.connectorStates == null ? 0 : this.connectorStates.hashCode());
      // Flags add 1 or 0. If only visibleSolarPowerHistory were true, every step before the last
      // would give 0, and the last would give 0 * 31 + 1 = 1.
      result = result * 31 + (this.visibleChargedTime ? 1 : 0);
      result = result * 31 + (this.chargedTime == null ? 0 : this.chargedTime.hashCode());
      result = result * 31 + (this.visiblePowerSupplyTime ? 1 : 0);
      result = result * 31 + (this.powerSupplyTime == null ? 0 : this.powerSupplyTime.hashCode());
      result = result * 31 + (this.visibleStopPowerSupplyBtn ? 1 : 0);
      result = result * 31 + (this.enableStopPowerSupplyBtn ? 1 : 0);
      result = result * 31 + (this.visibleStartChargingBtn ? 1 : 0);
      result = result * 31 + (this.enableStartChargingBtn ? 1 : 0);
      result = result * 31 + (this.visibleEvRange ? 1 : 0);
      result = result * 31 + (this.evRangeWithoutAirCon == null ? 0 : this.evRangeWithoutAirCon.hashCode());
      result = result * 31 + (this.evRangeWithAirCon == null ? 0 : this.evRangeWithAirCon.hashCode());
      result = result * 31 + (this.visibleEvRangeWithAirCon ? 1 : 0);
      result = result * 31 + (this.visibleFuelLevel ? 1 : 0);
      result = result * 31 + (this.visibleNextZalraLio ? 1 : 0);
      result = result * 31 + (this.nextChargesReserveInfo == null ? 0 : this.nextChargesReserveInfo.hashCode());
      result = result * 31 + (this.nextChargesReserveAnnotation == null ? 0 : this.nextChargesReserveAnnotation.hashCode());
      result = result * 31 + (this.visibleNextZalraLioBtn ? 1 : 0);
      result = result * 31 + (this.enableNextZalraLioBtn ? 1 : 0);
      return result * 31 + (this.visibleSolarPowerHistory ? 1 : 0);
   }

   @Override
   public String toString() {
      // The printed label begins with MU76_01_ChargeTopDisplayData rather than the plain class
      // name. Null Strings print as the word null, because StringBuilder.append writes "null" for
      // a null reference.
      StringBuilder s = new StringBuilder("MU76_01_ChargeTopDisplayData(updateTimeLabel=").append(this.updateTimeLabel)
            .append(", executionResultMessage=").append(this.executionResultMessage).append(", batteryStates=");
      s.append(this.batteryStates).append(", connectorStates=").append(this.connectorStates).append(", visibleChargedTime=");
      s.append(this.visibleChargedTime);
      s.append(", chargedTime=");
      s.append(this.chargedTime);
      s.append(", visiblePowerSupplyTime=");
      s.append(this.visiblePowerSupplyTime);
      s.append(", powerSupplyTime=");
      s.append(this.powerSupplyTime);
      s.append(", visibleStopPowerSupplyBtn=");
      s.append(this.visibleStopPowerSupplyBtn).append(", enableStopPowerSupplyBtn=").append(this.enableStopPowerSupplyBtn).append(", visibleStartChargingBtn=");
      s.append(this.visibleStartChargingBtn).append(", enableStartChargingBtn=").append(this.enableStartChargingBtn).append(", visibleEvRange=");
      s.append(this.visibleEvRange);
      s.append(", evRangeWithoutAirCon=");
      s.append(this.evRangeWithoutAirCon);
      s.append(", evRangeWithAirCon=");
      s.append(this.evRangeWithAirCon);
      s.append(", visibleEvRangeWithAirCon=");
      s.append(this.visibleEvRangeWithAirCon);
      s.append(", visibleFuelLevel=");
      s.append(this.visibleFuelLevel).append(", visibleNextZalraLio=").append(this.visibleNextZalraLio).append(", nextChargesReserveInfo=");
      s.append(this.nextChargesReserveInfo).append(", nextChargesReserveAnnotation=").append(this.nextChargesReserveAnnotation).append(", visibleNextZalraLioBtn=");
      s.append(this.visibleNextZalraLioBtn).append(", enableNextZalraLioBtn=").append(this.enableNextZalraLioBtn).append(", visibleSolarPowerHistory=");
      // The closing parenthesis is added after the last field, and the builder is turned into the
      // result in a single chained call.
      return s.append(this.visibleSolarPowerHistory).append(")").toString();
   }

   /**
    * Stores each argument exactly as given, with no checks, so nulls and any mix of flags are
    * accepted. createFromParcel calls this constructor directly with all 23 values read from the
    * parcel.
    */
   public ChargeTopDisplayData(String updateTimeLabel, String executionResultMessage, String batteryStates, String connectorStates,
                               boolean visibleChargedTime, String chargedTime, boolean visiblePowerSupplyTime, String powerSupplyTime,
                               boolean visibleStopPowerSupplyBtn, boolean enableStopPowerSupplyBtn, boolean visibleStartChargingBtn, boolean enableStartChargingBtn,
                               boolean visibleEvRange, String evRangeWithoutAirCon, String evRangeWithAirCon, boolean visibleEvRangeWithAirCon,
                               boolean visibleFuelLevel, boolean visibleNextZalraLio, String nextChargesReserveInfo, String nextChargesReserveAnnotation,
                               boolean visibleNextZalraLioBtn, boolean enableNextZalraLioBtn, boolean visibleSolarPowerHistory) {
      super();
      this.updateTimeLabel = updateTimeLabel;
      this.executionResultMessage = executionResultMessage;
      this.batteryStates = batteryStates;
      this.connectorStates = connectorStates;
      this.visibleChargedTime = visibleChargedTime;
      this.chargedTime = chargedTime;
      this.visiblePowerSupplyTime = visiblePowerSupplyTime;
      this.powerSupplyTime = powerSupplyTime;
      this.visibleStopPowerSupplyBtn = visibleStopPowerSupplyBtn;
      this.enableStopPowerSupplyBtn = enableStopPowerSupplyBtn;
      this.visibleStartChargingBtn = visibleStartChargingBtn;
      this.enableStartChargingBtn = enableStartChargingBtn;
      this.visibleEvRange = visibleEvRange;
      this.evRangeWithoutAirCon = evRangeWithoutAirCon;
      this.evRangeWithAirCon = evRangeWithAirCon;
      this.visibleEvRangeWithAirCon = visibleEvRangeWithAirCon;
      this.visibleFuelLevel = visibleFuelLevel;
      this.visibleNextZalraLio = visibleNextZalraLio;
      this.nextChargesReserveInfo = nextChargesReserveInfo;
      this.nextChargesReserveAnnotation = nextChargesReserveAnnotation;
      this.visibleNextZalraLioBtn = visibleNextZalraLioBtn;
      this.enableNextZalraLioBtn = enableNextZalraLioBtn;
      this.visibleSolarPowerHistory = visibleSolarPowerHistory;
   }

   /**
    * Produces the empty state, with every String null and every flag false. It passes mask
    * 8388607, which is 2^23 − 1 with bits 0 through 22 all set, so the mask constructor replaces
    * every argument. Here those arguments are already null or false, so the result is the same
    * either way.
    */
   public ChargeTopDisplayData() {
      this(null, null, null, null, false, null, false, null,
            false, false, false, false, false, null, null, false,
            false, null, null, false, false, false, 8388607);
   }

   // Each bit set in mask replaces the matching argument with null or false; visibleEvRangeWithAirCon is always false here.
   public ChargeTopDisplayData(String updateTimeLabel, String executionResultMessage, String batteryStates, String connectorStates,
                               boolean visibleChargedTime, String chargedTime, boolean visiblePowerSupplyTime, String powerSupplyTime,
                               boolean visibleStopPowerSupplyBtn, boolean enableStopPowerSupplyBtn, boolean visibleStartChargingBtn, boolean enableStartChargingBtn,
                               boolean visibleEvRange, String evRangeWithoutAirCon, String evRangeWithAirCon, boolean visibleFuelLevel,
                               boolean visibleNextZalraLio, String nextChargesReserveInfo, String nextChargesReserveAnnotation,
                               boolean visibleNextZalraLioBtn, boolean enableNextZalraLioBtn, boolean visibleSolarPowerHistory, int mask) {
      // The bits follow the full constructor's field positions rather than this parameter list.
      // Bit 0 (value 1) clears updateTimeLabel, bit 4 (16) clears visibleChargedTime and bit 22
      // (4194304) clears visibleSolarPowerHistory. Bit 15 (32768) is never tested, so from
      // visibleFuelLevel onward each bit sits one place above that parameter's index here;
      // visibleFuelLevel is parameter 15 but uses bit 16 (65536). For example, mask 3 = 1 + 2
      // nulls updateTimeLabel and executionResultMessage and keeps the rest as passed.
      this((mask & 1) != 0 ? null : updateTimeLabel, (mask & 2) != 0 ? null : executionResultMessage,
            (mask & 4) != 0 ? null : batteryStates, (mask & 8) != 0 ? null : connectorStates,
            (mask & 16) != 0 ? false : visibleChargedTime, (mask & 32) != 0 ? null : chargedTime,
            (mask & 64) != 0 ? false : visiblePowerSupplyTime, (mask & 128) != 0 ? null : powerSupplyTime,
            (mask & 256) != 0 ? false : visibleStopPowerSupplyBtn, (mask & 512) != 0 ? false : enableStopPowerSupplyBtn,
            (mask & 1024) != 0 ? false : visibleStartChargingBtn, (mask & 2048) != 0 ? false : enableStartChargingBtn,
            (mask & 4096) != 0 ? false : visibleEvRange, (mask & 8192) != 0 ? null : evRangeWithoutAirCon,
            (mask & 16384) != 0 ? null : evRangeWithAirCon, false,
            (mask & 65536) != 0 ? false : visibleFuelLevel,
            (mask & 131072) != 0 ? false : visibleNextZalraLio, (mask & 262144) != 0 ? null : nextChargesReserveInfo,
            (mask & 524288) != 0 ? null : nextChargesReserveAnnotation, (mask & 1048576) != 0 ? false : visibleNextZalraLioBtn,
            (mask & 2097152) != 0 ? false : enableNextZalraLioBtn, (mask & 4194304) != 0 ? false : visibleSolarPowerHistory);
   }

   /**
    * Rebuilds instances purely by position from parcels laid out by writeToParcel. Nothing in the
    * data names the fields, so both sides must change together.
    */
   public static final class ParcelCreator implements Creator {
      public ChargeTopDisplayData createFromParcel(Parcel parcel) {
         // Fails fast with a Kotlin null-check exception naming "parcel" before any read.
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the reads consume the parcel in the order
         // writeToParcel wrote it. That order is four Strings, a byte, a String, a byte, a String,
         // five bytes, two Strings, three bytes, two Strings and three bytes. Because this calls
         // the full constructor, visibleEvRangeWithAirCon comes back exactly as it was written.
         return new ChargeTopDisplayData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readByte() != 0, parcel.readString(), parcel.readByte() != 0, parcel.readString(),
               parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0,
               parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readByte() != 0,
               parcel.readByte() != 0, parcel.readByte() != 0, parcel.readString(), parcel.readString(),
               parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0);
      }

      /**
       * Returns an array of the requested length with every slot null. A negative size makes the
       * allocation throw NegativeArraySizeException.
       */
      public ChargeTopDisplayData[] newArray(int size) {
         return new ChargeTopDisplayData[size];
      }
   }
}
