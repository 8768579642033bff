package app.driver;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Directions from the MU923 sample screen to the QR code reader (func013), with the two optional
 * strings its arguments (app.qrfragment.QrCodeReaderFragmentArgs) read, as
 * app.zenlavex.ActionMu3703ToFunc013 carries them: the instructions and the fallback button text.
 */
public final class ItemMessage implements NavDirections {
    public final int actionId;
    public final String instructions;
    public final String fallback;

    public ItemMessage(String instructions, String fallback) {
        this.instructions = instructions;
        this.fallback = fallback;
        this.actionId = R.id.action_mu923_to_func013;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Null strings are still put, so both keys are always present in the bundle.
        bundle.putString("instructions", this.instructions);
        bundle.putString("fallback", this.fallback);
        return bundle;
    }
}
