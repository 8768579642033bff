/*
 * Groups many small, unrelated single-method behaviours into one class. Each instance stores a
 * case index, and each of the first three interface methods switches on that index to choose its
 * branch. mapValue handles the database-file, statement, SQLite and cursor cases and a brand and
 * time-of-day drawable lookup. readPackageString reads app metadata from a Context, readJson
 * delegates to JsonReaders, and onFailure ignores the index and only logs. Instances hold no state
 * beyond the final index, so the sixteen shared constants can be reused across calls.
 */
package app.brand.resources;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import app.brand.BrandLiveDataHolder;
import app.transform2.Converter;
import cursors.CursorHelper;
import json.JsonReaders;
import logging.AppLogger;
import persistence.AuthorityInfoListViewModel;
import platform.Callbacks;
import storage.DatabaseFile;
import androidx.sqlite.db.SupportSQLiteStatement;
import task.BaseRecentVisitFragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;


import java.io.IOException;
import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

public final class BrandResolver implements Converter, AuthorityInfoListViewModel.ValueMapper, Callbacks.FailureCallback,
        JsonReaders.JsonParser, BaseRecentVisitFragment {
    /**
     * Each constant's index selects its branch in every switching method. An index with no branch
     * of its own falls to that method's default, so TARGET_SDK_READER (10) passed to mapValue
     * takes the Pair branch.
     */
    public static final BrandResolver LINK_RESULT_GETTER;
    public static final BrandResolver PATH_GETTER;
    public static final BrandResolver STATE_GETTER;
    public static final BrandResolver TRANSPORT_CONTEXTS_QUERY;
    public static final BrandResolver FIRST_LONG_READER;
    public static final BrandResolver HAS_ROWS_CHECKER;
    public static final BrandResolver BLOB_CONCAT_READER;
    public static final BrandResolver NULLABLE_LONG_READER;
    public static final BrandResolver TARGET_SDK_READER;
    public static final BrandResolver INSTALLER_READER;
    public static final BrandResolver JSON_ENTRY_READER;
    public static final BrandResolver JSON_ELEMENT_READER;
    public static final BrandResolver JSON_DEFAULT_READER;
    public static final BrandResolver JSON_ALT_READER;
    public static final BrandResolver BRAND_TEXT_COLOR;
    public static final BrandResolver BRAND_TIME_GRADIENT;

    static {
        LINK_RESULT_GETTER = new BrandResolver(0);
        PATH_GETTER = new BrandResolver(2);
        STATE_GETTER = new BrandResolver(3);
        TRANSPORT_CONTEXTS_QUERY = new BrandResolver(5);
        FIRST_LONG_READER = new BrandResolver(6);
        HAS_ROWS_CHECKER = new BrandResolver(7);
        BLOB_CONCAT_READER = new BrandResolver(8);
        NULLABLE_LONG_READER = new BrandResolver(9);
        TARGET_SDK_READER = new BrandResolver(10);
        INSTALLER_READER = new BrandResolver(11);
        JSON_ENTRY_READER = new BrandResolver(12);
        JSON_ELEMENT_READER = new BrandResolver(13);
        JSON_DEFAULT_READER = new BrandResolver(14);
        JSON_ALT_READER = new BrandResolver(15);
        BRAND_TEXT_COLOR = new BrandResolver(16);
        BRAND_TIME_GRADIENT = new BrandResolver(17);
    }

    /**
     * Fixed at construction and read by every method except onFailure. The public constructor
     * accepts any int, and values outside the listed cases reach each switch's default branch.
     */
    public final int caseIndex;

    public BrandResolver(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object mapValue(Object obj) {
        // Starts at 0 and is reused across branches. Case 7 sets it as a flag, case 8 needs it
        // still at 0 as its copy-loop index, and the default branch overwrites it with a drawable
        // id, where 0 means no match.
        int i2 = 0;
        // Index 17 (BRAND_TIME_GRADIENT) is the last branch; indexes 18 to 29 are BrandLiveDataHolder's own
        // lookups and live in BrandLiveDataHolder.BrandResolver.
        switch (caseIndex) {
            // Cases 0 to 3 cast the argument to the expected type, so a mismatched argument throws
            // ClassCastException. Case 1 returns null after its cast.
            case 0:
                return ((DatabaseFile) obj).getIdentifier();
            case 1:
                DatabaseFile snapshotHolder = (DatabaseFile) obj;
                return null;
            case 2:
                return ((DatabaseFile) obj).getPath();
            case 3:
                return ((SupportSQLiteStatement) obj).executeQuery();
            case 5:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                CursorHelper companion = AuthorityInfoListViewModel.cursorHelper;
                // Joins events to transport_contexts so only contexts referenced by at least one
                // event row come back. DISTINCT removes duplicates when several events share a
                // context, and the query takes no bind arguments, hence the empty array.
                Cursor rawQuery = sQLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                // The cursor and BrandResourceSelector.selector2 are handed to
                // AuthorityInfoListViewModel.mapCursor, which produces the returned value.
                return AuthorityInfoListViewModel.mapCursor(rawQuery, BrandResourceSelector.selector2);
            case 6:
                Cursor cursor = (Cursor) obj;
                CursorHelper companion2 = AuthorityInfoListViewModel.cursorHelper;
                // Reads column 0 of the next row, so the cursor must sit before the first row for
                // this to be the first result. An empty cursor gives 0L, which looks the same as a
                // stored zero.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            case 7:
                Cursor cursor2 = (Cursor) obj;
                CursorHelper companion3 = AuthorityInfoListViewModel.cursorHelper;
                // A count of 0 or less sets the flag to 1, so the result is true only when the
                // cursor has rows. For example, 3 rows leave the flag at 0 and yield true.
                if (cursor2.getCount() <= 0) {
                    i2 = 1;
                }
                return Boolean.valueOf(i2 == 0);
            case 8:
                Cursor cursor3 = (Cursor) obj;
                CursorHelper companion4 = AuthorityInfoListViewModel.cursorHelper;
                ArrayList arrayList = new ArrayList();
                int i3 = 0;
                // The first pass keeps every blob from column 0 and totals their lengths, so the
                // result can be allocated once.
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    arrayList.add(blob);
                    i3 += blob.length;
                }
                // The second pass copies each blob at a running offset. Blobs of 3 and 5 bytes
                // give an 8-byte result, with the second blob starting at offset 3, and no rows
                // give a zero-length array.
                byte[] bArr = new byte[i3];
                int size = arrayList.size();
                int i4 = 0;
                while (i2 < size) {
                    byte[] bArr2 = (byte[]) arrayList.get(i2);
                    System.arraycopy(bArr2, 0, bArr, i4, bArr2.length);
                    i4 += bArr2.length;
                    i2++;
                }
                return bArr;
            case 9:
                Cursor cursor4 = (Cursor) obj;
                CursorHelper companion5 = AuthorityInfoListViewModel.cursorHelper;
                // Unlike case 6, an empty cursor gives null here, so callers can tell a missing
                // row from a stored 0.
                if (cursor4.moveToNext()) {
                    return Long.valueOf(cursor4.getLong(0));
                }
                return null;
            default:
                // Reached by every index not matched above. The Pair's first element is cast to
                // Brand and its second to the time-zone enum, and either may be null.
                Pair pair2 = (Pair) obj;
                Object obj2 = pair2.getFirst();
                MU08_00_BaseJalriTixViewModel.TimeZone timeZone = (MU08_00_BaseJalriTixViewModel.TimeZone) pair2.getSecond();

                // A null time zone maps to -1 and gives null. Any table value other than -1 to 5
                // throws NoWhenBranchMatchedException rather than returning null.
                switch (timeZone == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$pd08_JalriTix$md08_JalriTix$MU08_00_BaseJalriTixViewModel$TimeZone[
                        timeZone.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        // In each time-zone branch, brand table values 1, 2 and 3 select a
                        // drawable. A null brand maps to -1, and any other value sets 0, which
                        // skips the return and falls through to the final null. For example,
                        // time-zone value 2 with brand value 3 gives the third daylight drawable.
                        switch (((Brand) obj2) == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[
                                ((Brand) obj2).ordinal()]) {
                            case 1:
                                i2 = R.drawable.sp_morning_grad_toyota;
                                break;
                            case 2:
                                i2 = R.drawable.sp_morning_grad_lexus;
                                break;
                            case 3:
                                i2 = R.drawable.sp_morning_grad_oem;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i2 != 0) {
                            Integer valueOf2 = Integer.valueOf(i2);
                            if (valueOf2 != null) {
                                return valueOf2;
                            }
                        }
                        break;
                    case 2:
                        switch (((Brand) obj2) == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[
                                ((Brand) obj2).ordinal()]) {
                            case 1:
                                i2 = R.drawable.sp_daylight_grad_toyota;
                                break;
                            case 2:
                                i2 = R.drawable.sp_daylight_grad_lexus;
                                break;
                            case 3:
                                i2 = R.drawable.sp_daylight_grad_oem;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i2 != 0) {
                            Integer valueOf3 = Integer.valueOf(i2);
                            if (valueOf3 != null) {
                                return valueOf3;
                            }
                        }
                        break;
                    case 3:
                        switch (((Brand) obj2) == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[
                                ((Brand) obj2).ordinal()]) {
                            case 1:
                                i2 = R.drawable.sp_evening_grad_toyota;
                                break;
                            case 2:
                                i2 = R.drawable.sp_evening_grad_lexus;
                                break;
                            case 3:
                                i2 = R.drawable.sp_evening_grad_oem;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i2 != 0) {
                            Integer valueOf4 = Integer.valueOf(i2);
                            if (valueOf4 != null) {
                                return valueOf4;
                            }
                        }
                        break;
                    case 4:
                        switch (((Brand) obj2) == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[
                                ((Brand) obj2).ordinal()]) {
                            case 1:
                                i2 = R.drawable.sp_night_grad_toyota;
                                break;
                            case 2:
                                i2 = R.drawable.sp_night_grad_lexus;
                                break;
                            case 3:
                                i2 = R.drawable.sp_night_grad_oem;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i2 != 0) {
                            Integer valueOf5 = Integer.valueOf(i2);
                            if (valueOf5 != null) {
                                return valueOf5;
                            }
                        }
                        break;
                    case 5:
                        // Time-zone table value 5 reuses the same three drawables as value 4.
                        switch (((Brand) obj2) == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[
                                ((Brand) obj2).ordinal()]) {
                            case 1:
                                i2 = R.drawable.sp_night_grad_toyota;
                                break;
                            case 2:
                                i2 = R.drawable.sp_night_grad_lexus;
                                break;
                            case 3:
                                i2 = R.drawable.sp_night_grad_oem;
                                break;
                            default:
                                i2 = 0;
                                break;
                        }
                        if (i2 != 0) {
                            Integer valueOf6 = Integer.valueOf(i2);
                            if (valueOf6 != null) {
                                return valueOf6;
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Reached for a null time zone, or when the brand matched none of the three table
                // values.
                return null;
        }
    }

    @Override
    public final String readPackageString(Object obj) {
        // Index 10 returns the target SDK level as a decimal string, or an empty string when
        // getApplicationInfo() gives null. Every other index takes the installer branch.
        switch (caseIndex) {
            case 10:
                Context context = (Context) obj;
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                Context context3 = (Context) obj;
                // getInstallerPackageName returns null when no installer is recorded for the
                // package. That case gives an empty string; a non-null name has its spaces and
                // slashes replaced by underscores.
                String packageName = context3.getPackageManager().getInstallerPackageName(context3.getPackageName());
                return packageName != null ? packageName.replace(' ', '_').replace('/', '_') : "";
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        // Indexes 12 and 13 each pick a dedicated JsonReaders method, while 14, 15 and any other
        // index all use readDefault. IOException from the reader propagates to the caller.
        switch (this.caseIndex) {
            case 12:
                return JsonReaders.readEntry(jsonReader);
            case 13:
                return JsonReaders.readElement(jsonReader);
            default:
                return JsonReaders.readDefault(jsonReader);
        }
    }

    /**
     * Any constant used as a failure callback logs the exception through AppLogger.ErrorLogger
     * with the same fixed message and returns without rethrowing.
     */
    @Override
    public final void onFailure(Exception exc) {
        int defaultZero = MainActivity.defaultZero;
        AppLogger.ErrorLogger.logError(exc, "getDynamicLink onFailure");
    }
}
