/*
 * Flattens one CommonCache into the 90 parameters of Room's prepared INSERT OR REPLACE statement
 * for CONF010_CommonCache. Room's EntityInsertionAdapter compiles the SQL from createQuery, then
 * calls bind and executes the statement for each entity that CommonCacheDao.insert passes in.
 * Parameter positions 1 to 90 follow the column list in createQuery, while CommonCacheDao reads
 * the same columns back by name. A null group object routes its positions to NULL bindings. A
 * present group binds its fields one by one, and each null field becomes NULL in its own column
 * only.
 */
package app.cache2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.CommonCache;
import app.cache3.DigitalKeyCache;
import app.cache3.DriveRecorderCache;
import app.cache3.MoviLinkCache;
import app.cache3.OptionAgreementsAirconCache;
import app.cache3.OptionAgreementsCache;
import app.cache3.OptionAgreementsNaviCache;
import app.cache3.OptionAgreementsOPSCache;
import app.cache3.PushDisplaySecondsCache;

/**
 * Maps CommonCache fields to statement positions. Beyond what the Room base class keeps for its
 * prepared statement, it holds no state.
 */
public final class CommonCacheInsertAdapter extends EntityInsertionAdapter<CommonCache> {
    @Override
    public final void bind(final SupportSQLiteStatement SQLiteStatement, final CommonCache cache) {
        final CommonCache entity = cache;
        // id is widened to long. getCurrent in CommonCacheDao looks up id 0, so the cache meant to
        // be current must be inserted with id 0.
        SQLiteStatement.bindLong(1, (long) entity.id);
        // waitMs is already a long; the three counts below are ints widened with a cast.
        SQLiteStatement.bindLong(2, entity.waitMs);
        SQLiteStatement.bindLong(3, (long) entity.backgroundAbandonedTimeMinute);
        SQLiteStatement.bindLong(4, (long) entity.corporationLimitFirstReadsNumber);
        SQLiteStatement.bindLong(5, (long) entity.corporationLimitAdditionalReadsNumber);
        final DigitalKeyCache _tmpDigitalKey = entity.digitalKey;
        // A null digitalKey sends positions 6 to 9 to StatementBinder.bindNulls and binds 10 to
        // NULL directly. This lines up with the five-column all-NULL test that CommonCacheDao uses
        // to rebuild digitalKey as null.
        if (_tmpDigitalKey == null) {
            StatementBinder.bindNulls(SQLiteStatement, 6, 7, 8, 9);
            SQLiteStatement.bindNull(10);
        } else {
            // Written as exactly 1 or 0, which the reader turns back into the same boolean. This
            // position is never NULL for a present DigitalKeyCache, so such an object always reads
            // back as non-null, even when its four strings are null.
            SQLiteStatement.bindLong(6, _tmpDigitalKey.digitalKeyButtonVisible ? 1 : 0);
            final String _tmpDigitalKeyStartScheme = _tmpDigitalKey.digitalKeyStartScheme;
            // Each String is tested on its own, so a null field becomes NULL rather than an empty
            // string, and the other fields of the group are unaffected.
            if (_tmpDigitalKeyStartScheme == null) {
                SQLiteStatement.bindNull(7);
            } else {
                SQLiteStatement.bindString(7, _tmpDigitalKeyStartScheme);
            }
            final String _tmpDigitalKeyIOsStore = _tmpDigitalKey.digitalKeyIOsStore;
            if (_tmpDigitalKeyIOsStore == null) {
                SQLiteStatement.bindNull(8);
            } else {
                SQLiteStatement.bindString(8, _tmpDigitalKeyIOsStore);
            }
            final String _tmpDigitalKeyAndroidStore = _tmpDigitalKey.digitalKeyAndroidStore;
            if (_tmpDigitalKeyAndroidStore == null) {
                SQLiteStatement.bindNull(9);
            } else {
                SQLiteStatement.bindString(9, _tmpDigitalKeyAndroidStore);
            }
            final String _tmpDigitalKeyWebSite = _tmpDigitalKey.digitalKeyWebSite;
            if (_tmpDigitalKeyWebSite == null) {
                SQLiteStatement.bindNull(10);
            } else {
                SQLiteStatement.bindString(10, _tmpDigitalKeyWebSite);
            }
        }
        final DriveRecorderCache _tmpDriveRecorder = entity.driveRecorder;
        // A null driveRecorder routes positions 11 to 13 through NullParamBinder and binds 14 to
        // NULL here.
        if (_tmpDriveRecorder == null) {
            NullParamBinder.bindNulls(SQLiteStatement, 11, 12, 13);
            SQLiteStatement.bindNull(14);
        } else {
            // Same 1-or-0 encoding as the digital-key flag, so a present DriveRecorderCache never
            // reads back as null.
            SQLiteStatement.bindLong(11, _tmpDriveRecorder.driveRecordButtonVisible ? 1 : 0);
            final String _tmpDriveRecordStartScheme = _tmpDriveRecorder.driveRecordStartScheme;
            if (_tmpDriveRecordStartScheme == null) {
                SQLiteStatement.bindNull(12);
            } else {
                SQLiteStatement.bindString(12, _tmpDriveRecordStartScheme);
            }
            final String _tmpDriveRecordIOsStore = _tmpDriveRecorder.driveRecordIOsStore;
            if (_tmpDriveRecordIOsStore == null) {
                SQLiteStatement.bindNull(13);
            } else {
                SQLiteStatement.bindString(13, _tmpDriveRecordIOsStore);
            }
            final String _tmpDriveRecordAndroidStore = _tmpDriveRecorder.driveRecordAndroidStore;
            if (_tmpDriveRecordAndroidStore == null) {
                SQLiteStatement.bindNull(14);
            } else {
                SQLiteStatement.bindString(14, _tmpDriveRecordAndroidStore);
            }
        }
        final MoviLinkCache _tmpMoviLink = entity.moviLink;
        // The movi link uses positions 15 to 18, with the same null routing pattern as the drive
        // recorder.
        if (_tmpMoviLink == null) {
            NullParamBinder.bindNulls(SQLiteStatement, 15, 16, 17);
            SQLiteStatement.bindNull(18);
        } else {
            // The movi-link flag is also written as 1 or 0, so a present MoviLinkCache always
            // reads back as an object.
            SQLiteStatement.bindLong(15, _tmpMoviLink.moviLinkButtonVisible ? 1 : 0);
            final String _tmpMoviLinkStartScheme = _tmpMoviLink.moviLinkStartScheme;
            if (_tmpMoviLinkStartScheme == null) {
                SQLiteStatement.bindNull(16);
            } else {
                SQLiteStatement.bindString(16, _tmpMoviLinkStartScheme);
            }
            final String _tmpMoviLinkIOsStore = _tmpMoviLink.moviLinkIOsStore;
            if (_tmpMoviLinkIOsStore == null) {
                SQLiteStatement.bindNull(17);
            } else {
                SQLiteStatement.bindString(17, _tmpMoviLinkIOsStore);
            }
            final String _tmpMoviLinkAndroidStore = _tmpMoviLink.moviLinkAndroidStore;
            if (_tmpMoviLinkAndroidStore == null) {
                SQLiteStatement.bindNull(18);
            } else {
                SQLiteStatement.bindString(18, _tmpMoviLinkAndroidStore);
            }
        }
        final PushDisplaySecondsCache _tmpPushDisplaySeconds = entity.pushDisplaySeconds;
        // With no push display object, positions 19 to 21 go to NullParamBinder. With one, all
        // three long fields are bound directly and need no null checks, because they are
        // primitives.
        if (_tmpPushDisplaySeconds == null) {
            NullParamBinder.bindNulls(SQLiteStatement, 19, 20, 21);
        } else {
            SQLiteStatement.bindLong(19, _tmpPushDisplaySeconds.security);
            SQLiteStatement.bindLong(20, _tmpPushDisplaySeconds.transition);
            SQLiteStatement.bindLong(21, _tmpPushDisplaySeconds.nonTransition);
        }
        final OptionAgreementsCache _tmpOptionAgreements = entity.optionAgreements;
        // The widest group. A null optionAgreements hands positions 22 to 57 to nine four-position
        // StatementBinder calls and binds 58, 59 and 60 to NULL directly, covering 39 positions in
        // all.
        if (_tmpOptionAgreements == null) {
            StatementBinder.bindNulls(SQLiteStatement, 22, 23, 24, 25);
            StatementBinder.bindNulls(SQLiteStatement, 26, 27, 28, 29);
            StatementBinder.bindNulls(SQLiteStatement, 30, 31, 32, 33);
            StatementBinder.bindNulls(SQLiteStatement, 34, 35, 36, 37);
            StatementBinder.bindNulls(SQLiteStatement, 38, 39, 40, 41);
            StatementBinder.bindNulls(SQLiteStatement, 42, 43, 44, 45);
            StatementBinder.bindNulls(SQLiteStatement, 46, 47, 48, 49);
            StatementBinder.bindNulls(SQLiteStatement, 50, 51, 52, 53);
            StatementBinder.bindNulls(SQLiteStatement, 54, 55, 56, 57);
            SQLiteStatement.bindNull(58);
            SQLiteStatement.bindNull(59);
            SQLiteStatement.bindNull(60);
        } else {
            // From here each of the 39 fields is bound on its own. A present OptionAgreementsCache
            // whose fields are all null still writes 39 NULLs, and CommonCacheDao then reads that
            // row's group back as null.
            final String _tmpOpsDetailLink = _tmpOptionAgreements.opsDetailLink;
            if (_tmpOpsDetailLink == null) {
                SQLiteStatement.bindNull(22);
            } else {
                SQLiteStatement.bindString(22, _tmpOpsDetailLink);
            }
            // Prices are Integer fields: null becomes NULL, and any other value is unboxed and
            // widened for bindLong. For example, an opsPrice of 1200 is bound as the long 1200 at
            // position 23 and read back by CommonCacheDao with getInt as 1200.
            final Integer _tmpOpsPrice = _tmpOptionAgreements.opsPrice;
            if (_tmpOpsPrice == null) {
                SQLiteStatement.bindNull(23);
            } else {
                SQLiteStatement.bindLong(23, (long) _tmpOpsPrice);
            }
            final String _tmpOpsUnit1 = _tmpOptionAgreements.opsUnit1;
            if (_tmpOpsUnit1 == null) {
                SQLiteStatement.bindNull(24);
            } else {
                SQLiteStatement.bindString(24, _tmpOpsUnit1);
            }
            final String _tmpOpsUnit2 = _tmpOptionAgreements.opsUnit2;
            if (_tmpOpsUnit2 == null) {
                SQLiteStatement.bindNull(25);
            } else {
                SQLiteStatement.bindString(25, _tmpOpsUnit2);
            }
            final String _tmpOpsUnit3 = _tmpOptionAgreements.opsUnit3;
            if (_tmpOpsUnit3 == null) {
                SQLiteStatement.bindNull(26);
            } else {
                SQLiteStatement.bindString(26, _tmpOpsUnit3);
            }
            final Integer _tmpOps2Price = _tmpOptionAgreements.ops2Price;
            if (_tmpOps2Price == null) {
                SQLiteStatement.bindNull(27);
            } else {
                SQLiteStatement.bindLong(27, (long) _tmpOps2Price);
            }
            final String _tmpOps2Unit1 = _tmpOptionAgreements.ops2Unit1;
            if (_tmpOps2Unit1 == null) {
                SQLiteStatement.bindNull(28);
            } else {
                SQLiteStatement.bindString(28, _tmpOps2Unit1);
            }
            final String _tmpOps2Unit2 = _tmpOptionAgreements.ops2Unit2;
            if (_tmpOps2Unit2 == null) {
                SQLiteStatement.bindNull(29);
            } else {
                SQLiteStatement.bindString(29, _tmpOps2Unit2);
            }
            final String _tmpOps2Unit3 = _tmpOptionAgreements.ops2Unit3;
            if (_tmpOps2Unit3 == null) {
                SQLiteStatement.bindNull(30);
            } else {
                SQLiteStatement.bindString(30, _tmpOps2Unit3);
            }
            // ops2DetailLink is bound at 31, after the three ops2 units, while opsDetailLink leads
            // its block at 22. createQuery lists the columns in this same order, so positions and
            // names stay aligned.
            final String _tmpOps2DetailLink = _tmpOptionAgreements.ops2DetailLink;
            if (_tmpOps2DetailLink == null) {
                SQLiteStatement.bindNull(31);
            } else {
                SQLiteStatement.bindString(31, _tmpOps2DetailLink);
            }
            final String _tmpNaviDetailLink = _tmpOptionAgreements.naviDetailLink;
            if (_tmpNaviDetailLink == null) {
                SQLiteStatement.bindNull(32);
            } else {
                SQLiteStatement.bindString(32, _tmpNaviDetailLink);
            }
            final Integer _tmpNaviPrice = _tmpOptionAgreements.naviPrice;
            if (_tmpNaviPrice == null) {
                SQLiteStatement.bindNull(33);
            } else {
                SQLiteStatement.bindLong(33, (long) _tmpNaviPrice);
            }
            final String _tmpNaviUnit1 = _tmpOptionAgreements.naviUnit1;
            if (_tmpNaviUnit1 == null) {
                SQLiteStatement.bindNull(34);
            } else {
                SQLiteStatement.bindString(34, _tmpNaviUnit1);
            }
            final String _tmpNaviUnit2 = _tmpOptionAgreements.naviUnit2;
            if (_tmpNaviUnit2 == null) {
                SQLiteStatement.bindNull(35);
            } else {
                SQLiteStatement.bindString(35, _tmpNaviUnit2);
            }
            final String _tmpNaviUnit3 = _tmpOptionAgreements.naviUnit3;
            if (_tmpNaviUnit3 == null) {
                SQLiteStatement.bindNull(36);
            } else {
                SQLiteStatement.bindString(36, _tmpNaviUnit3);
            }
            final String _tmpAirconDetailLink = _tmpOptionAgreements.airconDetailLink;
            if (_tmpAirconDetailLink == null) {
                SQLiteStatement.bindNull(37);
            } else {
                SQLiteStatement.bindString(37, _tmpAirconDetailLink);
            }
            // Positions 38 and 39 take the fields airconDetailLinkStandard and
            // airconDetailLinkPremium. The local variable names, field names and column names all
            // differ, so edits here should follow the position numbers and the column list in
            // createQuery, not the names.
            final String _tmpAirconDetailLinkMainBrand = _tmpOptionAgreements.airconDetailLinkStandard;
            if (_tmpAirconDetailLinkMainBrand == null) {
                SQLiteStatement.bindNull(38);
            } else {
                SQLiteStatement.bindString(38, _tmpAirconDetailLinkMainBrand);
            }
            final String _tmpAirconDetailLinkLuxuryBrand = _tmpOptionAgreements.airconDetailLinkPremium;
            if (_tmpAirconDetailLinkLuxuryBrand == null) {
                SQLiteStatement.bindNull(39);
            } else {
                SQLiteStatement.bindString(39, _tmpAirconDetailLinkLuxuryBrand);
            }
            final Integer _tmpAirconPrice = _tmpOptionAgreements.airconPrice;
            if (_tmpAirconPrice == null) {
                SQLiteStatement.bindNull(40);
            } else {
                SQLiteStatement.bindLong(40, (long) _tmpAirconPrice);
            }
            final String _tmpAirconUnit1 = _tmpOptionAgreements.airconUnit1;
            if (_tmpAirconUnit1 == null) {
                SQLiteStatement.bindNull(41);
            } else {
                SQLiteStatement.bindString(41, _tmpAirconUnit1);
            }
            final String _tmpAirconUnit2 = _tmpOptionAgreements.airconUnit2;
            if (_tmpAirconUnit2 == null) {
                SQLiteStatement.bindNull(42);
            } else {
                SQLiteStatement.bindString(42, _tmpAirconUnit2);
            }
            final String _tmpAirconUnit3 = _tmpOptionAgreements.airconUnit3;
            if (_tmpAirconUnit3 == null) {
                SQLiteStatement.bindNull(43);
            } else {
                SQLiteStatement.bindString(43, _tmpAirconUnit3);
            }
            final String _tmpSearchDetailLink = _tmpOptionAgreements.searchDetailLink;
            if (_tmpSearchDetailLink == null) {
                SQLiteStatement.bindNull(44);
            } else {
                SQLiteStatement.bindString(44, _tmpSearchDetailLink);
            }
            final Integer _tmpSearchPrice = _tmpOptionAgreements.searchPrice;
            if (_tmpSearchPrice == null) {
                SQLiteStatement.bindNull(45);
            } else {
                SQLiteStatement.bindLong(45, (long) _tmpSearchPrice);
            }
            final String _tmpSearchUnit1 = _tmpOptionAgreements.searchUnit1;
            if (_tmpSearchUnit1 == null) {
                SQLiteStatement.bindNull(46);
            } else {
                SQLiteStatement.bindString(46, _tmpSearchUnit1);
            }
            final String _tmpSearchUnit2 = _tmpOptionAgreements.searchUnit2;
            if (_tmpSearchUnit2 == null) {
                SQLiteStatement.bindNull(47);
            } else {
                SQLiteStatement.bindString(47, _tmpSearchUnit2);
            }
            final String _tmpSearchUnit3 = _tmpOptionAgreements.searchUnit3;
            if (_tmpSearchUnit3 == null) {
                SQLiteStatement.bindNull(48);
            } else {
                SQLiteStatement.bindString(48, _tmpSearchUnit3);
            }
            // Positions 49 to 51 take wifiDetailLinkStandard, wifiDetailLinkPremium and
            // wifiDetailLinkPartner, in that order. The wifi block has no single detail link, so
            // its price follows at 52.
            final String _tmpWifiDetailLinkMainBrand = _tmpOptionAgreements.wifiDetailLinkStandard;
            if (_tmpWifiDetailLinkMainBrand == null) {
                SQLiteStatement.bindNull(49);
            } else {
                SQLiteStatement.bindString(49, _tmpWifiDetailLinkMainBrand);
            }
            final String _tmpWifiDetailLinkLuxuryBrand = _tmpOptionAgreements.wifiDetailLinkPremium;
            if (_tmpWifiDetailLinkLuxuryBrand == null) {
                SQLiteStatement.bindNull(50);
            } else {
                SQLiteStatement.bindString(50, _tmpWifiDetailLinkLuxuryBrand);
            }
            final String _tmpWifiDetailLinkPartnerBrand = _tmpOptionAgreements.wifiDetailLinkPartner;
            if (_tmpWifiDetailLinkPartnerBrand == null) {
                SQLiteStatement.bindNull(51);
            } else {
                SQLiteStatement.bindString(51, _tmpWifiDetailLinkPartnerBrand);
            }
            final Integer _tmpWifiPrice = _tmpOptionAgreements.wifiPrice;
            if (_tmpWifiPrice == null) {
                SQLiteStatement.bindNull(52);
            } else {
                SQLiteStatement.bindLong(52, (long) _tmpWifiPrice);
            }
            final String _tmpWifiUnit1 = _tmpOptionAgreements.wifiUnit1;
            if (_tmpWifiUnit1 == null) {
                SQLiteStatement.bindNull(53);
            } else {
                SQLiteStatement.bindString(53, _tmpWifiUnit1);
            }
            final String _tmpWifiUnit2 = _tmpOptionAgreements.wifiUnit2;
            if (_tmpWifiUnit2 == null) {
                SQLiteStatement.bindNull(54);
            } else {
                SQLiteStatement.bindString(54, _tmpWifiUnit2);
            }
            final String _tmpWifiUnit3 = _tmpOptionAgreements.wifiUnit3;
            if (_tmpWifiUnit3 == null) {
                SQLiteStatement.bindNull(55);
            } else {
                SQLiteStatement.bindString(55, _tmpWifiUnit3);
            }
            final String _tmpChargeStationDetailLink = _tmpOptionAgreements.chargeStationDetailLink;
            if (_tmpChargeStationDetailLink == null) {
                SQLiteStatement.bindNull(56);
            } else {
                SQLiteStatement.bindString(56, _tmpChargeStationDetailLink);
            }
            final Integer _tmpChargeStationPrice = _tmpOptionAgreements.chargeStationPrice;
            if (_tmpChargeStationPrice == null) {
                SQLiteStatement.bindNull(57);
            } else {
                SQLiteStatement.bindLong(57, (long) _tmpChargeStationPrice);
            }
            final String _tmpChargeStationUnit1 = _tmpOptionAgreements.chargeStationUnit1;
            if (_tmpChargeStationUnit1 == null) {
                SQLiteStatement.bindNull(58);
            } else {
                SQLiteStatement.bindString(58, _tmpChargeStationUnit1);
            }
            final String _tmpChargeStationUnit2 = _tmpOptionAgreements.chargeStationUnit2;
            if (_tmpChargeStationUnit2 == null) {
                SQLiteStatement.bindNull(59);
            } else {
                SQLiteStatement.bindString(59, _tmpChargeStationUnit2);
            }
            final String _tmpChargeStationUnit3 = _tmpOptionAgreements.chargeStationUnit3;
            if (_tmpChargeStationUnit3 == null) {
                SQLiteStatement.bindNull(60);
            } else {
                SQLiteStatement.bindString(60, _tmpChargeStationUnit3);
            }
        }
        final OptionAgreementsOPSCache _tmpOptionAgreementsOps = entity.optionAgreementsOps;
        // A null OPS object sends positions 61 to 68 through two StatementBinder calls and binds
        // 69 and 70 directly.
        if (_tmpOptionAgreementsOps == null) {
            StatementBinder.bindNulls(SQLiteStatement, 61, 62, 63, 64);
            StatementBinder.bindNulls(SQLiteStatement, 65, 66, 67, 68);
            SQLiteStatement.bindNull(69);
            SQLiteStatement.bindNull(70);
        } else {
            // Ten fields in suffix order (title, introduction, overview, description, unitPrice,
            // optName, detailsLink, detailsLinkNote, entryNote, note), bound at positions 61 to
            // 70.
            final String _tmpTitle = _tmpOptionAgreementsOps.title;
            if (_tmpTitle == null) {
                SQLiteStatement.bindNull(61);
            } else {
                SQLiteStatement.bindString(61, _tmpTitle);
            }
            final String _tmpIntroduction = _tmpOptionAgreementsOps.introduction;
            if (_tmpIntroduction == null) {
                SQLiteStatement.bindNull(62);
            } else {
                SQLiteStatement.bindString(62, _tmpIntroduction);
            }
            final String _tmpOverview = _tmpOptionAgreementsOps.overview;
            if (_tmpOverview == null) {
                SQLiteStatement.bindNull(63);
            } else {
                SQLiteStatement.bindString(63, _tmpOverview);
            }
            final String _tmpDescription = _tmpOptionAgreementsOps.description;
            if (_tmpDescription == null) {
                SQLiteStatement.bindNull(64);
            } else {
                SQLiteStatement.bindString(64, _tmpDescription);
            }
            // unitPrice is a primitive long bound without a check, so position 65 is never NULL
            // for a present OPS object, and CommonCacheDao always rebuilds that object as
            // non-null.
            SQLiteStatement.bindLong(65, _tmpOptionAgreementsOps.unitPrice);
            final String _tmpOptName = _tmpOptionAgreementsOps.optName;
            if (_tmpOptName == null) {
                SQLiteStatement.bindNull(66);
            } else {
                SQLiteStatement.bindString(66, _tmpOptName);
            }
            final String _tmpDetailsLink = _tmpOptionAgreementsOps.detailsLink;
            if (_tmpDetailsLink == null) {
                SQLiteStatement.bindNull(67);
            } else {
                SQLiteStatement.bindString(67, _tmpDetailsLink);
            }
            final String _tmpDetailsLinkNote = _tmpOptionAgreementsOps.detailsLinkNote;
            if (_tmpDetailsLinkNote == null) {
                SQLiteStatement.bindNull(68);
            } else {
                SQLiteStatement.bindString(68, _tmpDetailsLinkNote);
            }
            final String _tmpEntryNote = _tmpOptionAgreementsOps.entryNote;
            if (_tmpEntryNote == null) {
                SQLiteStatement.bindNull(69);
            } else {
                SQLiteStatement.bindString(69, _tmpEntryNote);
            }
            final String _tmpNote = _tmpOptionAgreementsOps.note;
            if (_tmpNote == null) {
                SQLiteStatement.bindNull(70);
            } else {
                SQLiteStatement.bindString(70, _tmpNote);
            }
        }
        final OptionAgreementsNaviCache _tmpOptionAgreementsNavi = entity.optionAgreementsNavi;
        // Navi uses positions 71 to 80, with the same null routing as OPS.
        if (_tmpOptionAgreementsNavi == null) {
            StatementBinder.bindNulls(SQLiteStatement, 71, 72, 73, 74);
            StatementBinder.bindNulls(SQLiteStatement, 75, 76, 77, 78);
            SQLiteStatement.bindNull(79);
            SQLiteStatement.bindNull(80);
        } else {
            // Navi fields bind at positions 71 to 80, offset by 10 from the OPS positions, in the
            // same suffix order.
            final String _tmpTitle_1 = _tmpOptionAgreementsNavi.title;
            if (_tmpTitle_1 == null) {
                SQLiteStatement.bindNull(71);
            } else {
                SQLiteStatement.bindString(71, _tmpTitle_1);
            }
            final String _tmpIntroduction_1 = _tmpOptionAgreementsNavi.introduction;
            if (_tmpIntroduction_1 == null) {
                SQLiteStatement.bindNull(72);
            } else {
                SQLiteStatement.bindString(72, _tmpIntroduction_1);
            }
            final String _tmpOverview_1 = _tmpOptionAgreementsNavi.overview;
            if (_tmpOverview_1 == null) {
                SQLiteStatement.bindNull(73);
            } else {
                SQLiteStatement.bindString(73, _tmpOverview_1);
            }
            final String _tmpDescription_1 = _tmpOptionAgreementsNavi.description;
            if (_tmpDescription_1 == null) {
                SQLiteStatement.bindNull(74);
            } else {
                SQLiteStatement.bindString(74, _tmpDescription_1);
            }
            // The Navi class spells this field unitprice in lower case, unlike unitPrice on the
            // OPS and aircon classes; either way it lands in an _unitprice column.
            SQLiteStatement.bindLong(75, _tmpOptionAgreementsNavi.unitprice);
            final String _tmpOptName_1 = _tmpOptionAgreementsNavi.optName;
            if (_tmpOptName_1 == null) {
                SQLiteStatement.bindNull(76);
            } else {
                SQLiteStatement.bindString(76, _tmpOptName_1);
            }
            final String _tmpDetailsLink_1 = _tmpOptionAgreementsNavi.detailsLink;
            if (_tmpDetailsLink_1 == null) {
                SQLiteStatement.bindNull(77);
            } else {
                SQLiteStatement.bindString(77, _tmpDetailsLink_1);
            }
            final String _tmpDetailsLinkNote_1 = _tmpOptionAgreementsNavi.detailsLinkNote;
            if (_tmpDetailsLinkNote_1 == null) {
                SQLiteStatement.bindNull(78);
            } else {
                SQLiteStatement.bindString(78, _tmpDetailsLinkNote_1);
            }
            final String _tmpEntryNote_1 = _tmpOptionAgreementsNavi.entryNote;
            if (_tmpEntryNote_1 == null) {
                SQLiteStatement.bindNull(79);
            } else {
                SQLiteStatement.bindString(79, _tmpEntryNote_1);
            }
            final String _tmpNote_1 = _tmpOptionAgreementsNavi.note;
            if (_tmpNote_1 == null) {
                SQLiteStatement.bindNull(80);
            } else {
                SQLiteStatement.bindString(80, _tmpNote_1);
            }
        }
        final OptionAgreementsAirconCache _tmpOptionAgreementsAircon = entity.optionAgreementsAircon;
        // The aircon group comes last, so its null branch returns straight after binding positions
        // 81 to 90, and the present case continues below without an else.
        if (_tmpOptionAgreementsAircon == null) {
            StatementBinder.bindNulls(SQLiteStatement, 81, 82, 83, 84);
            StatementBinder.bindNulls(SQLiteStatement, 85, 86, 87, 88);
            SQLiteStatement.bindNull(89);
            SQLiteStatement.bindNull(90);
            return;
        }
        // Reached only with a present aircon object. Its title binds at 81, and the block follows
        // the OPS one position for position, offset by 20.
        final String _tmpTitle_2 = _tmpOptionAgreementsAircon.title;
        if (_tmpTitle_2 == null) {
            SQLiteStatement.bindNull(81);
        } else {
            SQLiteStatement.bindString(81, _tmpTitle_2);
        }
        final String _tmpIntroduction_2 = _tmpOptionAgreementsAircon.introduction;
        if (_tmpIntroduction_2 == null) {
            SQLiteStatement.bindNull(82);
        } else {
            SQLiteStatement.bindString(82, _tmpIntroduction_2);
        }
        final String _tmpOverview_2 = _tmpOptionAgreementsAircon.overview;
        if (_tmpOverview_2 == null) {
            SQLiteStatement.bindNull(83);
        } else {
            SQLiteStatement.bindString(83, _tmpOverview_2);
        }
        final String _tmpDescription_2 = _tmpOptionAgreementsAircon.description;
        if (_tmpDescription_2 == null) {
            SQLiteStatement.bindNull(84);
        } else {
            SQLiteStatement.bindString(84, _tmpDescription_2);
        }
        // Aircon unitPrice is bound like the OPS one, so it is never NULL for a present object.
        SQLiteStatement.bindLong(85, _tmpOptionAgreementsAircon.unitPrice);
        final String _tmpOptName_2 = _tmpOptionAgreementsAircon.optName;
        if (_tmpOptName_2 == null) {
            SQLiteStatement.bindNull(86);
        } else {
            SQLiteStatement.bindString(86, _tmpOptName_2);
        }
        final String _tmpDetailsLink_2 = _tmpOptionAgreementsAircon.detailsLink;
        if (_tmpDetailsLink_2 == null) {
            SQLiteStatement.bindNull(87);
        } else {
            SQLiteStatement.bindString(87, _tmpDetailsLink_2);
        }
        final String _tmpDetailsLinkNote_2 = _tmpOptionAgreementsAircon.detailsLinkNote;
        if (_tmpDetailsLinkNote_2 == null) {
            SQLiteStatement.bindNull(88);
        } else {
            SQLiteStatement.bindString(88, _tmpDetailsLinkNote_2);
        }
        final String _tmpEntryNote_2 = _tmpOptionAgreementsAircon.entryNote;
        if (_tmpEntryNote_2 == null) {
            SQLiteStatement.bindNull(89);
        } else {
            SQLiteStatement.bindString(89, _tmpEntryNote_2);
        }
        final String _tmpNote_2 = _tmpOptionAgreementsAircon.note;
        if (_tmpNote_2 == null) {
            SQLiteStatement.bindNull(90);
        } else {
            // Position 90 is the final parameter; the statement has exactly 90 placeholders.
            SQLiteStatement.bindString(90, _tmpNote_2);
        }
    }

    /**
     * The base class keeps the database so it can compile the SQL from createQuery when the
     * statement is first needed, and reuse it for later inserts.
     */
    public CommonCacheInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    /**
     * Lists 90 columns and 90 placeholders; the n-th column named here receives the value bound at
     * position n in bind. With INSERT OR REPLACE, SQLite deletes a row that conflicts on a unique
     * or primary key constraint and inserts the new one, so writing a cache whose key already
     * exists replaces that row rather than failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF010_CommonCache` (`id`,`wait_ms`,`backgroundAbandonedTime_minute`,`corporationLimitFirstReadsNumber`,`corporationLimitAdditionalReadsNumber`,`digitalKeyButtonVisible`,`digitalKeyStartScheme`,`digitalKeyIOsStore`,`digitalKeyAndroidStore`,`digitalKeyWebSite`,`driveRecordButtonVisible`,`driveRecordStartScheme`,`driveRecordIOsStore`,`driveRecordAndroidStore`,`moviLinkButtonVisible`,`moviLinkStartScheme`,`moviLinkIOsStore`,`moviLinkAndroidStore`,`security`,`transition`,`nonTransition`,`opsDetailLink`,`opsPrice`,`opsUnit1`,`opsUnit2`,`opsUnit3`,`ops2Price`,`ops2Unit1`,`ops2Unit2`,`ops2Unit3`,`ops2DetailLink`,`naviDetailLink`,`naviPrice`,`naviUnit1`,`naviUnit2`,`naviUnit3`,`airconDetailLink`,`airconDetailLinkToyota`,`airconDetailLinkLexus`,`airconPrice`,`airconUnit1`,`airconUnit2`,`airconUnit3`,`searchDetailLink`,`searchPrice`,`searchUnit1`,`searchUnit2`,`searchUnit3`,`wifiDetailLinkToyota`,`wifiDetailLinkLexus`,`wifiDetailLinkSubaru`,`wifiPrice`,`wifiUnit1`,`wifiUnit2`,`wifiUnit3`,`chargeStationDetailLink`,`chargeStationPrice`,`chargeStationUnit1`,`chargeStationUnit2`,`chargeStationUnit3`,`optionAgreementsOPS_title`,`optionAgreementsOPS_introduction`,`optionAgreementsOPS_overview`,`optionAgreementsOPS_description`,`optionAgreementsOPS_unitprice`,`optionAgreementsOPS_optName`,`optionAgreementsOPS_detailsLink`,`optionAgreementsOPS_detailsLinkNote`,`optionAgreementsOPS_entryNote`,`optionAgreementsOPS_note`,`optionAgreementsNavi_title`,`optionAgreementsNavi_introduction`,`optionAgreementsNavi_overview`,`optionAgreementsNavi_description`,`optionAgreementsNavi_unitprice`,`optionAgreementsNavi_optName`,`optionAgreementsNavi_detailsLink`,`optionAgreementsNavi_detailsLinkNote`,`optionAgreementsNavi_entryNote`,`optionAgreementsNavi_note`,`optionAgreementsAircon_title`,`optionAgreementsAircon_introduction`,`optionAgreementsAircon_overview`,`optionAgreementsAircon_description`,`optionAgreementsAircon_unitprice`,`optionAgreementsAircon_optName`,`optionAgreementsAircon_detailsLink`,`optionAgreementsAircon_detailsLinkNote`,`optionAgreementsAircon_entryNote`,`optionAgreementsAircon_note`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
