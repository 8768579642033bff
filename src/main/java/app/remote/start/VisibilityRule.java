/*
 * Bundles many small one-argument mapping functions into one Function1 class, selected by the
 * integer given to the constructor, and exposes a shared instance per supported index as a static
 * field. invoke switches on caseIndex and casts its argument to the shape that case expects, such
 * as a Pair, Triple, List, Boolean, Integer, date or domain object. It returns a Boolean, a
 * drawable resource id, a formatted string or an enum constant. Cases that break out of the switch
 * share the final Boolean return, and an index without its own case runs the default list check.
 * The instances hold no mutable state, so each one can be reused by any caller.
 */
package app.remote.start;

import app.carlog.CarLogData;
import kotlin.Triple;
import kotlin.Pair;
import app.data.CurrentSelectedCar;
import logging.AppLogger;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.AlroZaFooterScreen;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRule implements Function1 {
    /**
     * Indices 0 to 11, 13 and 15 to 29 each have a shared instance; index 29 has no case of its
     * own and runs the default branch.
     */
    public static final VisibilityRule EITHER_FLAG_SET = new VisibilityRule(0);
    public static final VisibilityRule LOGO_RESOURCE_BY_SERVICE = new VisibilityRule(1);
    public static final VisibilityRule ALWAYS_TRUE = new VisibilityRule(2);
    public static final VisibilityRule ADD_BUTTON_OTHER_VISIBLE = new VisibilityRule(3);
    public static final VisibilityRule ADDITIONAL_LOAD_BUTTON_VISIBLE = new VisibilityRule(4);
    public static final VisibilityRule FORMAT_YEAR_MONTH_JAPANESE = new VisibilityRule(5);
    public static final VisibilityRule NEGATE_BOOLEAN = new VisibilityRule(6);
    public static final VisibilityRule ANY_CONNECTED_ITEM = new VisibilityRule(7);
    public static final VisibilityRule BOTH_FIELDS_NON_NULL = new VisibilityRule(8);
    public static final VisibilityRule BOTH_FIELDS_PRESENT_ALT = new VisibilityRule(9);
    public static final VisibilityRule DRIVE_DIAGNOSIS_STATE = new VisibilityRule(10);
    public static final VisibilityRule HYDROGEN_FOOTER_SCREEN = new VisibilityRule(11);
    public static final VisibilityRule IS_ECONNECT_TYPE = new VisibilityRule(13);
    public static final VisibilityRule EITHER_FLAG_SET_ALT = new VisibilityRule(15);
    public static final VisibilityRule IS_TRUE = new VisibilityRule(16);
    public static final VisibilityRule IS_OWNER_AUTHORITY = new VisibilityRule(17);
    public static final VisibilityRule FIELDS_NOT_EQUAL_1 = new VisibilityRule(18);
    public static final VisibilityRule FIELDS_NOT_EQUAL_2 = new VisibilityRule(19);
    public static final VisibilityRule FIELDS_NOT_EQUAL_3 = new VisibilityRule(20);
    public static final VisibilityRule FIELDS_NOT_EQUAL_4 = new VisibilityRule(21);
    public static final VisibilityRule FIELDS_NOT_EQUAL_5 = new VisibilityRule(22);
    public static final VisibilityRule ANY_TRUE_IN_LIST = new VisibilityRule(23);
    public static final VisibilityRule ANY_OF_THREE_SET = new VisibilityRule(24);
    public static final VisibilityRule EITHER_FLAG_SET_B = new VisibilityRule(25);
    public static final VisibilityRule FIELDS_NOT_EQUAL_6 = new VisibilityRule(26);
    public static final VisibilityRule FIELDS_NOT_EQUAL_7 = new VisibilityRule(27);
    public static final VisibilityRule FIELDS_NOT_EQUAL_8 = new VisibilityRule(28);
    public static final VisibilityRule ANY_TRUE_IN_LIST_DEFAULT = new VisibilityRule(29);
    /**
     * Selects the switch branch and is fixed at construction.
     */
    public final int caseIndex;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 15, 24 and 25 return this initial true on a match without setting it, so changing
        // it changes their results.
        boolean z = true;
        switch (this.caseIndex) {
            case 0:
                z = true;
                Pair pair2 = (Pair) obj;
                // Only an element equal to TRUE counts; null or FALSE elements count as unset.
                if (Intrinsics.areEqual(pair2.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair2.getSecond(), Boolean.TRUE)) {
                    return z;
                }
                z = false;
                break;
            case 1:
                Pair pair22 = (Pair) obj;
                z = Intrinsics.areEqual((Boolean) pair22.getFirst(), Boolean.TRUE);
                // The default icon stays when the flag is not TRUE, when the car or its service
                // name is null, or when the name matches none of the four strings. Two of the four
                // names map to the same logo.
                int i = R.drawable.application_icon_40;
                if (z) {
                    CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) pair22.getSecond();
                    String str = currentSelectedCar != null ? currentSelectedCar.serviceName : null;
                    if (str != null) {
                        switch (str) {
                            case "T-CONNECT":
                                i = R.drawable.ic_logo_toyota;
                                break;
                            case "LEXUS_OWNERS_CARD":
                                i = R.drawable.ic_logo_lexus;
                                break;
                            case "G-LINK_LITE":
                                i = R.drawable.ic_logo_lexus;
                                break;
                            case "SUBARU":
                                i = R.drawable.logo_subbaru;
                                break;
                            default:
                                break;
                        }
                    }
                }
                return Integer.valueOf(i);
            case 2:
                // The input is not read, so the result is true for any value, including null.
                CurrentSelectedCar currentSelectedCar2 = (CurrentSelectedCar) obj;
                return true;
            case 3:
                FUNC029_AuthUserResponseCache authUserCache = (FUNC029_AuthUserResponseCache) obj;
                AppLogger.logger.log("change addButtonOtherVisible");
                // A null cache gives a null flag, which differs from ApplicableCorporationLimit,
                // so the result is true. Case 4 is the exact complement of this for every input.
                return Boolean.valueOf((authUserCache != null ? authUserCache.parseCorporationLimitFlg() : null) != FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit);
            case 4:
                FUNC029_AuthUserResponseCache authUserCache2 = (FUNC029_AuthUserResponseCache) obj;
                AppLogger.logger.log("change additionalLoadButtonVisible");
                return Boolean.valueOf((authUserCache2 != null ? authUserCache2.parseCorporationLimitFlg() : null) == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit);
            case 5:
                // The month is printed without a leading zero, so month 3 gives "3月" after the
                // year. Null input gives null rather than a string.
                return ((LocalDate) obj) != null ? ((LocalDate) obj).format(DateTimeFormatter.ofPattern("yyyy年M月", Locale.JAPANESE)) : null;
            case 6:
                // The input must be a non-null Boolean, because null fails on unboxing.
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 7:
                List list = (List) obj;
                // Null and empty lists give false before any scan.
                if (list == null || list.isEmpty()) {
                    return Boolean.FALSE;
                }
                Intrinsics.checkNotNullParameter(list, "dataList");
                z = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Entries with a null trackFlg are skipped, and the first entry with
                        // trackFlg 1 ends the scan with true. Example: flags null, 0, 1 give true,
                        // while 0, 2 give false.
                        Integer num = ((CarLogData) it.next()).trackFlg;
                        if (num != null && num.intValue() == 1) {
                            z = true;
                            break;
                        }
                    }
                }
                break;
            case 8:
                Pair pair23 = (Pair) obj;
                // True only when both members are non-null; case 9 applies the same test.
                return Boolean.valueOf((pair23.getFirst() == null || pair23.getSecond() == null) ? false : true);
            case 9:
                Pair pair24 = (Pair) obj;
                return Boolean.valueOf((pair24.getFirst() == null || pair24.getSecond() == null) ? false : true);
            case 10:
                Integer num2 = (Integer) obj;
                // Example: 0 maps to StartTorsaRel, 1 to StopTorsaRel, and null or 2 to
                // NothingTorsaRel.
                return (num2 != null && num2.intValue() == 0) ? MU09_CompleteTorsaRelParam.StartTorsaRel : (num2 != null && num2.intValue() == 1) ? MU09_CompleteTorsaRelParam.StopTorsaRel : MU09_CompleteTorsaRelParam.NothingTorsaRel;
            case 11:
                // Only the first member is read, and it must be a non-null Number. intValue
                // truncates, so 1.5 selects MU16_04_GRAPH, while 2 or 0 select MU16_01_LIST.
                return ((Number) ((Pair) obj).getFirst()).intValue() == 1 ? AlroZaFooterScreen.MU16_04_GRAPH : AlroZaFooterScreen.MU16_01_LIST;
            case 13:
                TYPE type = (TYPE) obj;
                // Null or any other TYPE value gives false.
                return Boolean.valueOf(type == TYPE.EConnect || type == TYPE.EConnectIntegrate);
            case 15:
                Pair pair26 = (Pair) obj;
                // Same test as case 0.
                if (Intrinsics.areEqual(pair26.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair26.getSecond(), Boolean.TRUE)) {
                    return z;
                }
                z = false;
                break;
            case 16:
                // Null maps to false rather than failing.
                return Boolean.valueOf(Intrinsics.areEqual((Boolean) obj, Boolean.TRUE));
            case 17:
                z = true;
                // Null or any other authority type gives false.
                return (CarInfo.AuthorityType) obj == CarInfo.AuthorityType.Owner ? z : false;
            case 18:
                Pair pair27 = (Pair) obj;
                // areEqual is null-safe, so (null, null) gives false and (null, x) gives true.
                // Cases 19 to 22 and 26 to 28 apply the same test.
                return Boolean.valueOf(!Intrinsics.areEqual(pair27.getFirst(), pair27.getSecond()));
            case 19:
                Pair pair28 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair28.getFirst(), pair28.getSecond()));
            case 20:
                Pair pair29 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair29.getFirst(), pair29.getSecond()));
            case 21:
                Pair pair210 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair210.getFirst(), pair210.getSecond()));
            case 22:
                Pair pair211 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair211.getFirst(), pair211.getSecond()));
            case 23:
                List list2 = (List) obj;
                // The list itself must be non-null or this throws, though its elements may be
                // null.
                Intrinsics.checkNotNullParameter(list2, "list");
                Iterator it2 = list2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        // The loop stops only on a TRUE element, so obj ends as TRUE or null, and
                        // the result is true exactly when the list holds TRUE. Example: [null,
                        // FALSE, TRUE] gives true and an empty list gives false.
                        obj = it2.next();
                        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Boolean bool = (Boolean) obj;
                return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
            case 24:
                Triple licenseBundle = (Triple) obj;
                // True when any of the three members equals TRUE; nulls count as unset.
                if (Intrinsics.areEqual(licenseBundle.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(licenseBundle.getSecond(), Boolean.TRUE) || Intrinsics.areEqual(licenseBundle.getThird(), Boolean.TRUE)) {
                    return z;
                }
                z = false;
                break;
            case 25:
                Pair pair212 = (Pair) obj;
                // Same test as case 0.
                if (Intrinsics.areEqual(pair212.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair212.getSecond(), Boolean.TRUE)) {
                    return z;
                }
                z = false;
                break;
            case 26:
                Pair pair213 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair213.getFirst(), pair213.getSecond()));
            case 27:
                Pair pair214 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair214.getFirst(), pair214.getSecond()));
            case 28:
                Pair pair215 = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair215.getFirst(), pair215.getSecond()));
            default:
                // Runs for index 29 and for any index without its own case, using the same rule as
                // case 23.
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "list");
                Iterator it3 = list3.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Boolean bool2 = (Boolean) obj;
                return Boolean.valueOf(bool2 != null ? bool2.booleanValue() : false);
        }
        // Reached by cases 0, 15, 24 and 25 after they break with z false, and by case 7 with its
        // scan result.
        return Boolean.valueOf(z);
    }

    public VisibilityRule(int i) {
        // Any int is accepted without a range check; an index with no case of its own runs the
        // default branch.
        this.caseIndex = i;
    }
}
