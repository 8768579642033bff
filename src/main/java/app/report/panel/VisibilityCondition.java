package app.report.panel;

import kotlin.NoWhenBranchMatchedException;

import app.airconditioner.nav.BraviBexTopModel;
import app.cache5.GetPalUnreadCountResponseCache;
import app.cache5.PalUnreadCountCache;
import logging.AppLogger;

import com.google.android.material.tabs.TabLayout;

import carimage.CarImagePanelFragment;


import java.util.Collection;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache;
import jp.co.melneren.mytoyotaplus.util.ScreenType;
import kotlin.jvm.functions.Function1;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shared mapping functions and tab listener; the behaviour is chosen by {@link #ruleIndex}.
 */
public final class VisibilityCondition implements Function1, TabLayoutMediator.TabConfigurationStrategy {

    public final int ruleIndex;

    /**
     * Each field is one shared instance whose behaviour is fixed by the index it is given in the
     * static block, so renumbering there changes which rule a field runs.
     */

    public static final VisibilityCondition tabSelectedHandler;

    public static final VisibilityCondition torsaRelScreenRoute;

    public static final VisibilityCondition torsaRelVisible;

    public static final VisibilityCondition iconBaseVisibleRule;

    public static final VisibilityCondition jalriTixScreenRoute;

    public static final VisibilityCondition emptyCollectionRule;

    public static final VisibilityCondition nonEmptyCollectionRule;

    public static final VisibilityCondition distributingTypeRule;


    public static final VisibilityCondition airConditionerModeRule;


    public static final VisibilityCondition flagPairRuleA;

    public static final VisibilityCondition flagPairRuleB;

    public static final VisibilityCondition flagPairRuleC;

    public static final VisibilityCondition flagPairRuleD;

    public static final VisibilityCondition valuesDifferA;

    public static final VisibilityCondition valuesDifferB;

    public static final VisibilityCondition valuesDifferC;

    public static final VisibilityCondition valuesDifferD;

    public static final VisibilityCondition valuesDifferE;

    public static final VisibilityCondition valuesDifferF;

    public static final VisibilityCondition valuesDifferG;

    public static final VisibilityCondition triFlagRule;

    public static final VisibilityCondition valuesDifferH;

    public static final VisibilityCondition valuesDifferI;




    public static final VisibilityCondition defaultTriFlagRule;

    static {
        tabSelectedHandler = new VisibilityCondition(1);
        torsaRelScreenRoute = new VisibilityCondition(2);
        torsaRelVisible = new VisibilityCondition(3);
        iconBaseVisibleRule = new VisibilityCondition(4);
        jalriTixScreenRoute = new VisibilityCondition(5);
        emptyCollectionRule = new VisibilityCondition(6);
        nonEmptyCollectionRule = new VisibilityCondition(7);
        distributingTypeRule = new VisibilityCondition(8);
        airConditionerModeRule = new VisibilityCondition(10);
        flagPairRuleA = new VisibilityCondition(12);
        flagPairRuleB = new VisibilityCondition(13);
        flagPairRuleC = new VisibilityCondition(14);
        flagPairRuleD = new VisibilityCondition(15);
        valuesDifferA = new VisibilityCondition(16);
        valuesDifferB = new VisibilityCondition(17);
        valuesDifferC = new VisibilityCondition(18);
        valuesDifferD = new VisibilityCondition(19);
        valuesDifferE = new VisibilityCondition(20);
        valuesDifferF = new VisibilityCondition(21);
        valuesDifferG = new VisibilityCondition(22);
        triFlagRule = new VisibilityCondition(23);
        valuesDifferH = new VisibilityCondition(24);
        valuesDifferI = new VisibilityCondition(25);
        defaultTriFlagRule = new VisibilityCondition(29);
    }

    /**
     * The index is not range-checked. A value DNRdD has no case for runs its default branch, and
     * one yHYNh has no case for runs its default branch.
     */
    public VisibilityCondition(int index) {
        this.ruleIndex = index;
    }

    @Override
    public final Object invoke(Object input) {
        switch (ruleIndex) {
            // Returns null when GQYmJ matches neither TRUE nor FALSE, or when the dx5ub branch for
            // it finds no match. With GQYmJ TRUE, dx5ub must still match TRUE or FALSE to give
            // Screen_00_01.
            case 2:
                {
                    Pair pair = (Pair) input;
                    Boolean first = (Boolean) pair.getFirst();
                    ScreenType screen = null;
                    if (Intrinsics.areEqual(first, Boolean.TRUE)) {
                        Boolean second = (Boolean) pair.getSecond();
                        if (Intrinsics.areEqual(second, Boolean.TRUE) || Intrinsics.areEqual(second, Boolean.FALSE)) {
                            screen = ScreenType.Screen_00_01;
                        }
                    } else if (Intrinsics.areEqual(first, Boolean.FALSE)) {
                        Boolean second = (Boolean) pair.getSecond();
                        if (Intrinsics.areEqual(second, Boolean.TRUE)) {
                            screen = ScreenType.Screen_00_06;
                        } else if (Intrinsics.areEqual(second, Boolean.FALSE)) {
                            screen = ScreenType.Screen_00_04;
                        }
                    }
                    return screen;
                }
            case 3:
                {
                    Pair pair2 = (Pair) input;
                    // Unless GQYmJ matches TRUE, the result is false without reading the response.
                    if (!Intrinsics.areEqual(pair2.getFirst(), Boolean.TRUE)) {
                        return false;
                    }
                    GetPalUnreadCountResponseCache response = (GetPalUnreadCountResponseCache) pair2.getSecond();
                    int messageCount = 0;
                    // A null response counts as nothing unread. A non-null response must carry a
                    // non-null unreadCount.
                    if (response != null) {
                        PalUnreadCountCache unreadCount = response.unreadCount;
                        // Either count above zero is enough. For example, messageCount 0 and
                        // pdfCount 2 give 1, so the result is true.
                        messageCount = (unreadCount.messageCount > 0 || unreadCount.pdfCount > 0) ? 1 : 0;
                    }
                    return messageCount == 1;
                }
            case 4:
                {
                    FUNC029_AuthUserResponseCache authUserResponse = (FUNC029_AuthUserResponseCache) input;
                    AppLogger.logger.log("change iconBaseVisible");
                    // A null response makes the parsed flag null, which never equals
                    // ApplicableCorporationLimit, so the result is true. Only that one flag value
                    // gives false.
                    return !((authUserResponse != null ? authUserResponse.parseCorporationLimitFlg() : null)
                            == FUNC029_AuthUserResponseCache.CorporationLimitFlg.ApplicableCorporationLimit);
                }
            case 5:
                // GQYmJ must be a non-null Number. 0 gives the list screen and 1 the calendar.
                // Every other value, negatives included, gives the graph.
                switch (((Number) ((Pair) input).getFirst()).intValue()) {
                    case 0:
                        return JalriTixScreen.MU08_10_LIST;
                    case 1:
                        return JalriTixScreen.MU08_20_CALENDAR;
                    default:
                        return JalriTixScreen.MU08_30_GRAPH;
                }
            case 6:
                {
                    // True when GQYmJ is null, dx5ub is null, or dx5ub is an empty Collection.
                    // False only when GQYmJ is set and dx5ub holds at least one element.
                    boolean isEmpty = true;
                    Pair collectionAndSelection = (Pair) input;
                    if (collectionAndSelection.getFirst() != null) {
                        Object collection = collectionAndSelection.getSecond();
                        if (collection != null && !((Collection) collection).isEmpty()) {
                            isEmpty = false;
                        }
                    }
                    return isEmpty;
                }
            case 7:
                {
                    // True when GQYmJ is null, dx5ub is null, or dx5ub is an empty Collection.
                    // False only when GQYmJ is set and dx5ub holds at least one element.
                    boolean isEmpty = true;
                    Pair combined = (Pair) input;
                    if (combined.getFirst() != null) {
                        Object collection = combined.getSecond();
                        if (collection != null && !((Collection) collection).isEmpty()) {
                            isEmpty = false;
                        }
                    }
                    return isEmpty;
                }
            case 10:
                {
                    Pair p2 = (Pair) input;
                    TYPE deviceType2 = (TYPE) p2.getFirst();
                    int typeOrdinal2 = -1;
                    if (deviceType2 != null) {
                        typeOrdinal2 = MU75_02_AirConditionerInActiveModel.TypeSwitchMap.TYPE_CASES[deviceType2.ordinal()];
                    }
                    int matched2;
                    // True only when the mapped type is 1, 2 or 3 and dx5ub matches Boolean.FALSE.
                    // A null type maps to -1 and gives false.
                    if (typeOrdinal2 != 1
                        && typeOrdinal2 != 2
                        && typeOrdinal2 != 3) {
                        matched2 = 0;
                    } else {
                        matched2 = 1;
                    }
                    if (matched2 == 1
                        && Intrinsics.areEqual(p2.getSecond(), Boolean.FALSE)) {
                        return true;
                    }
                    return false;
                }
            case 12:
                // True when either side of the pair matches Boolean.TRUE under YeCHt.
                Pair p2C = (Pair) input;
                return Intrinsics.areEqual(p2C.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(p2C.getSecond(), Boolean.TRUE);
            case 13:
                Pair p2C2 = (Pair) input;
                return Intrinsics.areEqual(p2C2.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(p2C2.getSecond(), Boolean.TRUE);
            case 14:
                Pair p2C3 = (Pair) input;
                return Intrinsics.areEqual(p2C3.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(p2C3.getSecond(), Boolean.TRUE);
            case 15:
                Pair p2D = (Pair) input;
                return Intrinsics.areEqual(p2D.getFirst(), Boolean.TRUE) || Intrinsics.areEqual(p2D.getSecond(), Boolean.TRUE);
            case 16:
                // Inverts YeCHt applied to the pair's two values.
                Pair p2E = (Pair) input;
                return !Intrinsics.areEqual(p2E.getFirst(), p2E.getSecond());
            case 17:
                Pair p2F = (Pair) input;
                return !Intrinsics.areEqual(p2F.getFirst(), p2F.getSecond());
            case 18:
                Pair p2G = (Pair) input;
                return !Intrinsics.areEqual(p2G.getFirst(), p2G.getSecond());
            case 19:
                Pair p2H = (Pair) input;
                return !Intrinsics.areEqual(p2H.getFirst(), p2H.getSecond());
            case 20:
                Pair p2I = (Pair) input;
                return !Intrinsics.areEqual(p2I.getFirst(), p2I.getSecond());
            case 21:
                Pair p2J = (Pair) input;
                return !Intrinsics.areEqual(p2J.getFirst(), p2J.getSecond());
            case 22:
                Pair p2K = (Pair) input;
                return !Intrinsics.areEqual(p2K.getFirst(), p2K.getSecond());
            case 23:
                // True when any of the three fields matches Boolean.TRUE under YeCHt.
                Triple flags = (Triple) input;
                return Intrinsics.areEqual(flags.getFirst(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags.getSecond(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags.getThird(), Boolean.TRUE);
            case 24:
                Pair p2I2 = (Pair) input;
                return !Intrinsics.areEqual(p2I2.getFirst(), p2I2.getSecond());
            case 25:
                Pair p2J2 = (Pair) input;
                return !Intrinsics.areEqual(p2J2.getFirst(), p2J2.getSecond());
            default:
                // Index 29 (defaultTriFlagRule) arrives here and applies the same three-field test
                // as case 23.
                Triple flags2 = (Triple) input;
                return Intrinsics.areEqual(flags2.getFirst(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags2.getSecond(), Boolean.TRUE)
                    || Intrinsics.areEqual(flags2.getThird(), Boolean.TRUE);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only reads a static field of the owning class, which makes sure that class is initialized.
        switch (ruleIndex) {
            // Only tabSelectedHandler (index 1) touches CarImagePanelFragment. Every other index
            // touches MU37_01_TutorialFragment.
            case 1:
                {
                    int classInitMarker = CarImagePanelFragment.classInitMarker;
                    return;
                }
            default:
                {
                    int classInitMarker = MU37_01_TutorialFragment.classInitMarker;
                    return;
                }
        }
    }
}
