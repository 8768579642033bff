package app.alroza;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

/**
 * Directions from the hydrogen record footer tab (its list page) to the registration screen (MU16_03) with the latest
 * record, which may be null; the registration screen reads it as its "latest" argument (ElvaRenFragmentArgs). Written
 * from its one caller (the list page's "addAlroZaEvent" observer, TransDetailObserver) in the form of its sibling
 * directions (AlroZaNoDataActionArgs, ActionFooterTabToDetailFragment); its action id follows the footer's other
 * action ids.
 */
public final class NavigateToRegist implements NavDirections {
    public final MD16_AlroZaData latest;

    public NavigateToRegist(MD16_AlroZaData latest) {
        this.latest = latest;
    }

    @Override
    public int getActionId() {
        return R.id.action_mu16_00_hydrogen_record_footer_tab_fragment_to_mu16_03_hydrogen_record_regist_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(MD16_AlroZaData.class)) {
            bundle.putParcelable("latest", this.latest);
        } else if (Serializable.class.isAssignableFrom(MD16_AlroZaData.class)) {
            bundle.putSerializable("latest", (Serializable) (Object) this.latest);
        }
        return bundle;
    }
}
