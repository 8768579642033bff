package sample.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Directions from the MU901 sample screen to MU902, whose arguments
 * (app.sample.args.SampleFragmentArgs) read the one int "count".
 */
public final class Mu901ToMu902Action implements NavDirections {
    public final int count;
    public final int actionId;

    public Mu901ToMu902Action(int count) {
        this.count = count;
        this.actionId = R.id.action_mu901_to_mu902;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("count", this.count);
        return bundle;
    }
}
