/*
 * Rebuilds an EventInfo from a Parcel laid out as headed fields. The object header gives the end
 * position, and a loop then reads each field header and dispatches on its id until that position
 * is reached. Fields may arrive in any order or be absent, so each one keeps its declared default.
 * Unknown ids are skipped. The collected values are finally passed to the EventInfo constructor in
 * id order.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelio.ParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      // The returned position bounds the loop below, so reading never continues into data after
      // this object.
      int end = ParcelReader.readObjectHeader(parcel);
      // Locals are named after the id of the parcel field they are read from.
      String text25 = "";
      String text26 = "";
      // Fields 9 and 16 default to true, so a parcel that omits them still yields true for both.
      boolean flag9 = true;
      boolean flag16 = true;
      boolean flag10 = false;
      int number15 = 0;
      boolean flag18 = false;
      long number6 = 0L;
      long number7 = 0L;
      long number13 = 0L;
      long number14 = 0L;
      long number22 = 0L;
      String text2 = null;
      String text3 = null;
      String text4 = null;
      String text5 = null;
      String text8 = null;
      String text12 = null;
      String text19 = null;
      Boolean optionalFlag21 = null;
      ArrayList<String> textList23 = null;
      String text24 = null;
      String text27 = null;
      // Field 11 defaults to Integer.MIN_VALUE widened to a long (-2147483648), not zero, unlike
      // the other long fields.
      long number11 = -2147483648L;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps only the low 16 bits of the header as the field id. For example, a
         // header of 0x00080005 selects case 5.
         switch ((char) header) {
            case 2:
               text2 = ParcelReader.readString(parcel, header);
               break;
            case 3:
               text3 = ParcelReader.readString(parcel, header);
               break;
            case 4:
               text4 = ParcelReader.readString(parcel, header);
               break;
            case 5:
               text5 = ParcelReader.readString(parcel, header);
               break;
            case 6:
               number6 = ParcelReader.readLong(parcel, header);
               break;
            case 7:
               number7 = ParcelReader.readLong(parcel, header);
               break;
            case 8:
               text8 = ParcelReader.readString(parcel, header);
               break;
            case 9:
               flag9 = ParcelReader.readBoolean(parcel, header);
               break;
            case 10:
               flag10 = ParcelReader.readBoolean(parcel, header);
               break;
            case 11:
               number11 = ParcelReader.readLong(parcel, header);
               break;
            case 12:
               text12 = ParcelReader.readString(parcel, header);
               break;
            case 13:
               number13 = ParcelReader.readLong(parcel, header);
               break;
            case 14:
               number14 = ParcelReader.readLong(parcel, header);
               break;
            case 15:
               number15 = ParcelReader.readInt(parcel, header);
               break;
            case 16:
               flag16 = ParcelReader.readBoolean(parcel, header);
               break;
            case 18:
               flag18 = ParcelReader.readBoolean(parcel, header);
               break;
            case 19:
               text19 = ParcelReader.readString(parcel, header);
               break;
            case 21: {
               // An empty field stands for a null Boolean.
               int size = ParcelReader.readSize(parcel, header);
               if (size == 0) {
                  optionalFlag21 = null;
                  break;
               }
               // checkSize is given 4, the size of one int. Any non-zero int then reads as true.
               ParcelReader.checkSize(parcel, size, 4);
               optionalFlag21 = parcel.readInt() != 0;
               break;
            }
            case 22:
               number22 = ParcelReader.readLong(parcel, header);
               break;
            case 23:
               textList23 = ParcelReader.readStringList(parcel, header);
               break;
            case 24:
               text24 = ParcelReader.readString(parcel, header);
               break;
            case 25:
               text25 = ParcelReader.readString(parcel, header);
               break;
            case 26:
               text26 = ParcelReader.readString(parcel, header);
               break;
            case 27:
               text27 = ParcelReader.readString(parcel, header);
               break;
            default:
               // Ids 1, 17 and 20 have no case, so, like any unknown id, they land here and are
               // skipped rather than failing.
               ParcelReader.skipField(parcel, header);
               break;
         }
      }

      // Reached only once the position has hit end, after every field up to it was read or
      // skipped.
      ParcelReader.checkEnd(parcel, end);
      // The argument order interleaves types by id. For example, number6 and number7 sit between
      // text5 and text8, so a constructor change must keep these positions.
      return new EventInfo(text2, text3, text4, text5, number6, number7, text8, flag9, flag10, number11, text12, number13, number14, number15, flag16, flag18, text19, optionalFlag21, number22, textList23, text24, text25, text26, text27);
   }

   @Override
   public Object[] newArray(int size) {
      // Used when reading typed arrays. Each slot starts null until filled.
      return new EventInfo[size];
   }
}
