package app.aircon2;

import android.content.Context;

import af3d3.YeCHt_2;

import app.coroutine.context.fpufA_2;

import bfaE2.JJQbJ_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_AirconLandingPage.MU99_01_AirconLandPageViewModel$displayInit$1", f = "MU99_01_AirconLandPageViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final AirconLandingPageViewModel viewModel;
    public final String brandCode;
    public final Context context;

    // Holds the view model, brand code and context, which every copy made below reuses.
    public DisplayInitCoroutine(AirconLandingPageViewModel viewModel, String brandCode, Context context, fpufA_2<? super DisplayInitCoroutine> completion) {
        super(2, (fpufA_2) completion);
        this.viewModel = viewModel;
        this.brandCode = brandCode;
        this.context = context;
    }

    @Override
    public final Object cCZJR(Object coroutineScope, Object continuation) {
        DisplayInitCoroutine coroutine = new DisplayInitCoroutine(this.viewModel, this.brandCode, this.context, (fpufA_2) continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new DisplayInitCoroutine(this.viewModel, this.brandCode, this.context, (fpufA_2) continuation);
    }

    @Override
    public final Object Ki83Q(Object result) {
        YeCHt_2.zkij4(result);
        AirconLandingPageViewModel airconLandingPageViewModel = this.viewModel;
        // A brand code that maps to nothing falls back to the default constant, so brand is never
        // null after this line.
        Brand brandResult = Brand.Companion.fromBrandCode(this.brandCode);
        if (brandResult == null) {
            brandResult = Brand.Toyota;
        }
        airconLandingPageViewModel.brand = brandResult;
        String airconOverview;
        String airconDescription;
        String airconOptionName;
        String airconOptionText;
        String airconEntry;
        String airconAttention;
        // The brand picks one of two string sets. Only this branch sets the attention text to
        // null, so observers of that state must accept null.
        if (this.viewModel.brand == Brand.Lexus) {
            airconOverview = this.context.getString(R.string.mu99_01_aircon_overview_lexus);
            JJQbJ_2.JVmFz(airconOverview, "context.getString(R.stri\u202601_aircon_overview_lexus)");
            airconDescription = this.context.getString(R.string.mu99_01_aircon_description_lexus);
            JJQbJ_2.JVmFz(airconDescription, "context.getString(R.stri\u2026aircon_description_lexus)");
            airconOptionName = this.context.getString(R.string.mu99_01_aircon_option_name_lexus);
            JJQbJ_2.JVmFz(airconOptionName, "context.getString(R.stri\u2026aircon_option_name_lexus)");
            airconOptionText = this.context.getString(R.string.mu99_01_aircon_detail_text1_lexus);
            JJQbJ_2.JVmFz(airconOptionText, "context.getString(R.stri\u2026ircon_detail_text1_lexus)");
            airconEntry = this.context.getString(R.string.mu99_01_aircon_entry_note_lexus);
            JJQbJ_2.JVmFz(airconEntry, "context.getString(R.stri\u2026_aircon_entry_note_lexus)");
            airconAttention = null;
        } else {
            airconOverview = this.context.getString(R.string.mu99_01_aircon_overview);
            JJQbJ_2.JVmFz(airconOverview, "context.getString(R.stri\u2026.mu99_01_aircon_overview)");
            airconDescription = this.context.getString(R.string.mu99_01_aircon_description);
            JJQbJ_2.JVmFz(airconDescription, "context.getString(R.stri\u202699_01_aircon_description)");
            airconOptionName = this.context.getString(R.string.mu99_01_aircon_option_name);
            JJQbJ_2.JVmFz(airconOptionName, "context.getString(R.stri\u202699_01_aircon_option_name)");
            airconOptionText = this.context.getString(R.string.mu99_01_aircon_detail_text1_toyota);
            JJQbJ_2.JVmFz(airconOptionText, "context.getString(R.stri\u2026rcon_detail_text1_toyota)");
            airconEntry = this.context.getString(R.string.mu99_01_aircon_entry_note);
            JJQbJ_2.JVmFz(airconEntry, "context.getString(R.stri\u2026u99_01_aircon_entry_note)");
            // This is the only lookup without a non-null check on its result.
            airconAttention = this.context.getString(R.string.mu99_01_aircon_attention_toyota);
        }
        // Every state is written on every run, so switching brand clears the attention text rather
        // than leaving a stale value.
        this.viewModel.airconOverviewState.QQJcD(airconOverview);
        this.viewModel.airconDescriptionState.QQJcD(airconDescription);
        this.viewModel.airconOptionState.QQJcD(airconOptionName);
        this.viewModel.airconOptionTextState.QQJcD(airconOptionText);
        this.viewModel.airconEntryState.QQJcD(airconEntry);
        this.viewModel.airconAttentionState.QQJcD(airconAttention);
        return app.cast.VxeNP_2.DNRdD;
    }
}
