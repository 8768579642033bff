/*
 * A navigation directions object that takes one record's seqNo from the footer-tab screen to the
 * matching detail screen. getActionId returns the action id that the constructor fixes, and
 * getArguments packs seqNo into a Bundle. Equality, hashing and toString all depend on seqNo
 * alone, so two instances with the same seqNo are interchangeable.
 */
package alroza.footer;

import android.os.Bundle;

import jp.co.melneren.mytoyotaplus.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringConcat3;

public final class ActionFooterTabToDetailFragment implements NavDirections {

    public final String seqNo;

    public final int actionId;

    public ActionFooterTabToDetailFragment(String seqNo) {
        // Rejecting null here is what lets hashCode call seqNo.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(seqNo, "seqNo");
        this.seqNo = seqNo;
        // Every instance gets the same action id; only the seqNo argument differs between
        // instances.
        this.actionId = R.id.action_mu16_00_hydrogen_record_footer_tab_fragment_to_mu16_02_hydrogen_record_detail_fragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes the returned Bundle does
        // not affect later calls. The key "seqNo" must match the argument name that the
        // destination reads.
        Bundle bundle = new Bundle();
        bundle.putString("seqNo", this.seqNo);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionFooterTabToDetailFragment) && Intrinsics.areEqual(this.seqNo, ((ActionFooterTabToDetailFragment) obj).seqNo);
    }

    public final int hashCode() {
        return this.seqNo.hashCode();
    }

    public final String toString() {
        return StringConcat3.concat("ActionMu1600AlroZaFooterTabFragmentToMu1602AlroZaDetailFragment(seqNo=", this.seqNo, ")");
    }
}
