/*
 * Reacts to two streams of the top screen, with the branch chosen by a type code rather than a
 * 0-based kind. Type 21 posts whether an anniversary is currently present. Any other type logs the
 * emitted list and asks the view model to refresh visibility.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop;

import androidx.lifecycle.Observer;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The MU08_01 car log top's observers, moved out of the merged classes: type 21 is
 * app.base2.FragmentEventObserver's case 21 (the anniversary pair), type 22 app.biometric.EventObserver's case 22
 * (the DATA515 visible-flag list, the top's messageField).
 */
public final class JalriTixTopObserver implements Observer {
    public final MU08_01_JalriTixTopFragment fragment;
    /**
     * Only 21 is matched; every other value takes the visibility branch.
     */
    public final int type;

    public JalriTixTopObserver(MU08_01_JalriTixTopFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 21:
                {
                    MU08_01_JalriTixTopFragment jalriTixFragment = (MU08_01_JalriTixTopFragment) fragment;
                    Pair anniversaryPair = (Pair) value;
                    int defaultIndex = MU08_01_JalriTixTopFragment.DEFAULT_INDEX;
                    // Fails fast if the fragment reference is null.
                    Intrinsics.checkNotNullParameter(jalriTixFragment, "this$0");
                    // Posts true only when the pair and its first element are both non-null. A
                    // null pair, or a pair whose type is null, posts false.
                    jalriTixFragment.getJalriTixViewModel().anniversaryEvent.postValue(
                            (anniversaryPair != null ? (AnniversaryType) anniversaryPair.getFirst() : null) != null);
                    return;
                }
            default:
                    MU08_01_JalriTixTopFragment mU08_01_JalriTixTopFragment = (MU08_01_JalriTixTopFragment) fragment;
                    // The emitted list is only logged and is not passed to the view model.
                    List list3 = (List) value;
                    int carLogTopIndex = MU08_01_JalriTixTopFragment.DEFAULT_INDEX;
                    AppLogger.logger.debug("change observeJalriTixDataVisibleFlag event : " + list3);
                    mU08_01_JalriTixTopFragment.getJalriTixViewModel().refreshVisibility();
                    return;
        }
    }
}
