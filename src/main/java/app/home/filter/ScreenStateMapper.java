/*
 * Builds small conversions from screen inputs to display values. invoke switches on the int index
 * fixed at construction, casts its single argument to the type that branch expects (Pair, Triple,
 * List, Brand, LocalDate, a cache entity or an enum) and returns a Boolean, a drawable or color
 * resource id, a formatted year string or a screen enum. The public static instances are the
 * prebuilt conversions. Several of them share identical logic, and any index without its own case
 * uses the default branch. Each object holds nothing but its final index, so one instance can
 * serve any number of calls.
 */
package app.home.filter;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.cache5.GetPalUnreadCountResponseCache;
import app.cache5.PalUnreadCountCache;
import carimage.CarImagePanelFragment;
import kotlin.jvm.internal.Intrinsics;
import app.data.CurrentSelectedCar;
import app.healthcheck.HealthCheckItemData;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment.TorsaRelScreen;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import logging.AppLogger;
import app.main.LogTextBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.Pair;

// Each instance applies the conversion selected by its index.
public final class ScreenStateMapper implements Function1, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public static final ScreenStateMapper corporationLimitApplicable = new ScreenStateMapper(0);
    public static final ScreenStateMapper notificationIconDrawable = new ScreenStateMapper(1);
    public static final ScreenStateMapper brandFillColor = new ScreenStateMapper(2);
    /**
     * No case handles index 4, so this instance runs the default branch and expects a Pair of
     * flags.
     */
    public static final ScreenStateMapper defaultCheck = new ScreenStateMapper(4);
    public static final ScreenStateMapper firstTrueEntry = new ScreenStateMapper(5);
    public static final ScreenStateMapper eitherTrue = new ScreenStateMapper(6);
    public static final ScreenStateMapper addButtonOwnerVisible = new ScreenStateMapper(7);
    public static final ScreenStateMapper additionalLoadButtonEnable = new ScreenStateMapper(8);
    public static final ScreenStateMapper dateFormatter = new ScreenStateMapper(9);
    public static final ScreenStateMapper torsaRelType = new ScreenStateMapper(10);
    /**
     * Index 13 has no case of its own and also runs the default branch.
     */
    public static final ScreenStateMapper defaultValid = new ScreenStateMapper(13);
    public static final ScreenStateMapper hasCode31 = new ScreenStateMapper(14);
    public static final ScreenStateMapper nonBlankString = new ScreenStateMapper(15);
    public static final ScreenStateMapper alwaysTrue = new ScreenStateMapper(17);
    public static final ScreenStateMapper unequalPairB = new ScreenStateMapper(19);
    public static final ScreenStateMapper valuesDiffer = new ScreenStateMapper(20);
    public static final ScreenStateMapper valuesDifferent = new ScreenStateMapper(21);
    public static final ScreenStateMapper unequalPairC = new ScreenStateMapper(22);
    public static final ScreenStateMapper eitherTrueFlag = new ScreenStateMapper(23);
    public static final ScreenStateMapper eitherTrueFlagAlt = new ScreenStateMapper(24);
    public static final ScreenStateMapper pairUnequal = new ScreenStateMapper(25);
    public static final ScreenStateMapper pairDiffers = new ScreenStateMapper(26);
    public static final ScreenStateMapper accOffLoggedPair = new ScreenStateMapper(27);
    public static final ScreenStateMapper isOwnerAuthority = new ScreenStateMapper(28);
    /**
     * Index 29 likewise falls to the default branch.
     */
    public static final ScreenStateMapper fallbackPair = new ScreenStateMapper(29);
    /**
     * Chosen once in the constructor and never changed. Any int is accepted, and values without a
     * case run the default branch, which casts the argument to Pair.
     */
    public final int index;

    public ScreenStateMapper(int i) {
        this.index = i;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result must be a Boolean or null; any other type makes the cast throw
        // ClassCastException.
        Boolean bool = (Boolean) result;
        int i = MU37_01_TutorialFragment.DEFAULT_PAGE_INDEX;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = CarImagePanelFragment.DEFAULT_POSITION;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TorsaRelScreen torsaRelScreen;
        // Stays null for cases 1, 2 and 5 when no branch assigns it, and null is what cases 1 and
        // 2 then return.
        Object result = null;
        // Shared by cases 0 and 7, which both compare the parsed corporation limit flag against
        // this value.
        FUNC029_AuthUserResponseCache.CorporationLimitFlg corporationLimitFlg = FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit;
        switch (this.index) {
            case 0: {
                // Expects (flag, unread count response, auth user cache); the second and third
                // parts may be null.
                Triple licenseBundle = (Triple) obj;
                FUNC029_AuthUserResponseCache authUserCache = (FUNC029_AuthUserResponseCache) licenseBundle.getThird();
                // A null cache yields a null flag, which never equals the constant, so a missing
                // cache counts as not limited.
                boolean corporationLimited = (authUserCache != null ? authUserCache.parseCorporationLimitFlg() : null) == corporationLimitFlg;
                boolean firstTrue = Intrinsics.areEqual(licenseBundle.getFirst(), Boolean.TRUE);
                GetPalUnreadCountResponseCache unreadCountResponse = (GetPalUnreadCountResponseCache) licenseBundle.getSecond();
                boolean hasUnread = false;
                if (unreadCountResponse != null) {
                    PalUnreadCountCache unreadCount = unreadCountResponse.unreadCount;
                    hasUnread = unreadCount.messageCount > 0 || unreadCount.pdfCount > 0;
                }
                // False when the corporation limit applies, or when the flag is not TRUE and
                // nothing is unread. Example: flag null, messageCount 0, pdfCount 2, cache null
                // gives hasUnread true, so the result is true.
                return (corporationLimited || (!firstTrue && !hasUnread)) ? false : true;
            }
            case 1: {
                Pair pair = (Pair) obj;
                Brand brand = (Brand) pair.getFirst();
                if (Intrinsics.areEqual((Boolean) pair.getSecond(), Boolean.TRUE)) {
                    // A null brand maps to -1, which matches no branch and leaves result null.
                    int brandIndex = brand == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                    if (brandIndex == 1) {
                        result = Integer.valueOf(R.drawable.ic_bottom_default_notification_toyota);
                    } else if (brandIndex == 2) {
                        result = Integer.valueOf(R.drawable.ic_bottom_default_notification_lexus);
                    } else if (brandIndex == 3) {
                        result = Integer.valueOf(R.drawable.ic_bottom_default_notification_oem);
                    }
                } else {
                    int brandIndex = brand == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                    if (brandIndex == 1 || brandIndex == 2 || brandIndex == 3) {
                        // Position 1 or 3 selects the first default drawable and only position 2
                        // selects the second. For example, position 3 passes the brandIndex != 2
                        // test.
                        result = Integer.valueOf((brandIndex == 1 || brandIndex != 2) ? R.drawable.ic_bottom_default_default_toyota : R.drawable.ic_bottom_default_default_lexus);
                    }
                }
                return result;
            }
            case 2: {
                Brand brand = (Brand) obj;
                // Uses the same ordinal lookup table as case 1; a null brand or a position outside
                // 1 to 3 returns null.
                int brandIndex = brand != null ? MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()] : -1;
                if (brandIndex == 1) {
                    result = Integer.valueOf(R.color.toyota_fill_black);
                } else if (brandIndex == 2) {
                    result = Integer.valueOf(R.color.lexus_fill_black);
                } else if (brandIndex == 3) {
                    result = Integer.valueOf(R.color.oem_fill_black);
                }
                return result;
            }
            // True when the list holds a TRUE element (first TRUE found), else false.
            case 5: {
                List list = (List) obj;
                // Throws if the list itself is null. Each element is cast to Boolean, so a
                // non-Boolean element throws ClassCastException, while null elements are simply
                // skipped.
                Intrinsics.checkNotNull(list, "list");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual((Boolean) next, Boolean.TRUE)) {
                        result = next;
                        break;
                    }
                }
                // result can only hold TRUE here, so an empty list or one with only FALSE and null
                // elements leaves it null and yields false.
                Boolean bool = (Boolean) result;
                if (bool != null) {
                    return bool.booleanValue();
                }
                return false;
            }
            case 6: {
                Pair pair = (Pair) obj;
                // A null part counts as not true. For example, (null, TRUE) gives true and (null,
                // FALSE) gives false.
                return (Intrinsics.areEqual(pair.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE)) ? true : false;
            }
            case 7: {
                FUNC029_AuthUserResponseCache authUserCache = (FUNC029_AuthUserResponseCache) obj;
                AppLogger.errorLogger.log("change addButtonOwnerVisible");
                // Reduces to "parsed flag differs from the constant". A null cache therefore
                // returns true, and only an applicable corporation limit returns false.
                return true ^ ((authUserCache != null ? authUserCache.parseCorporationLimitFlg() : null) != corporationLimitFlg ? false : true);
            }
            case 8: {
                Pair pair = (Pair) obj;
                AppLogger.errorLogger.log(LogTextBuilder.concat("change additionalLoadButtonEnable additionalLoadProcessing:", pair.getFirst(), " topCompletedFlag:", pair.getSecond()));
                // Both parts must match exactly, so a null first part gives false just like TRUE
                // does.
                return Intrinsics.areEqual(pair.getFirst(), Boolean.FALSE) && Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE);
            }
            case 9: {
                LocalDate localDate = (LocalDate) obj;
                // Builds a new formatter on every call. The pattern prints only the year followed
                // by the fixed suffix character.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy\u5e74", Locale.JAPANESE);
                // A null date returns null instead of throwing.
                return localDate != null ? localDate.format(formatter) : null;
            }
            case 10:
                // The first part must be a non-null Number. 0 selects MU09_10_SAFE_DIAGNOSIS and
                // any other value, including negatives, selects MU09_20_ECO_DIAGNOSIS.
                if (((Number) ((Pair) obj).getFirst()).intValue() == 0) {
                    torsaRelScreen = TorsaRelScreen.MU09_10_SAFE_DIAGNOSIS;
                } else {
                    torsaRelScreen = TorsaRelScreen.MU09_20_ECO_DIAGNOSIS;
                }
                return torsaRelScreen;
            // case 12 (MU17_01 errorTextLiveData mapping) moved to app/powerconsumption/PowerConsumptionErrorTextRule
            case 14: {
                ArrayList arrayList = (ArrayList) obj;
                // Throws for a null list. Each element must be a HealthCheckItemData, or the cast
                // inside the loop fails.
                Intrinsics.checkNotNull(arrayList, "list");
                ArrayList matches = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((HealthCheckItemData) next).checkItemKbn, "31")) {
                        matches.add(next);
                    }
                }
                // Collects every match rather than stopping at the first one, then reports only
                // whether any matched. For example, items with "10" and "31" give one match and
                // true.
                return !matches.isEmpty();
            }
            case 15: {
                String str = (String) obj;
                // Only null and the exact text "-" give false; the comparison is case-sensitive
                // and does not trim.
                return true ^ (str == null || Intrinsics.areEqual(str, "-"));
            }
            case 17: {
                CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) obj;
                // The argument is still cast, so a non-CurrentSelectedCar throws, but any car, or
                // null, returns TRUE.
                return Boolean.TRUE;
            }
            case 19: {
                Pair pair = (Pair) obj;
                // Intrinsics.areEqual is null-safe equality: (null, null) gives false and (1,
                // null) gives true. Cases 20 to 22, 25 and 26 repeat this test unchanged.
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 20: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 21: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 22: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 23: {
                Pair pair = (Pair) obj;
                // Same either-TRUE test as case 6; case 24 repeats it.
                return Boolean.valueOf(Intrinsics.areEqual(pair.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE));
            }
            case 24: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(Intrinsics.areEqual(pair.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE));
            }
            case 25: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 26: {
                Pair pair = (Pair) obj;
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 27: {
                Pair pair = (Pair) obj;
                // Logs both halves before the same inequality test as case 19.
                AppLogger.errorLogger.log(LogTextBuilder.concat("accOffButtonActiveApp ", pair.getFirst(), ", ", pair.getSecond()));
                return Boolean.valueOf(!Intrinsics.areEqual(pair.getFirst(), pair.getSecond()));
            }
            case 28: {
                CarInfo.AuthorityType authorityType = (CarInfo.AuthorityType) obj;
                // Compares enum identity, so null and every other authority type give false.
                return authorityType == CarInfo.AuthorityType.Owner;
            }
            default: {
                // Runs for indices 4, 13 and 29, and for any other index without a case. A null
                // part counts as not true.
                Pair pair = (Pair) obj;
                return (Intrinsics.areEqual(pair.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(pair.getSecond(), Boolean.TRUE)) ? true : false;
            }
        }
    }
}
