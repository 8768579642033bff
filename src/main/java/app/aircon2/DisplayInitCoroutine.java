/*
 * Resolves a brand from a service-name code and posts brand-specific screen texts into the
 * AirconLandingPageViewModel's LiveData fields. It is a two-argument suspend lambda. Both create
 * and invoke build a fresh copy holding the same view model, code and context. invokeSuspend then
 * does all the work in one pass without suspending. Lexus gets its own string resources; every
 * other brand, including the Toyota fallback for an unresolved code, gets the Toyota set.
 */
package app.aircon2;

import android.content.Context;






import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd99_LandingPage.mu99_01_AirconLandingPage.MU99_01_AirconLandPageViewModel$displayInit$1", f = "MU99_01_AirconLandPageViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirconLandingPageViewModel viewModel;
    public final String brandCode;
    public final Context context;

    public DisplayInitCoroutine(AirconLandingPageViewModel viewModel, String brandCode, Context context, Continuation<? super DisplayInitCoroutine> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.brandCode = brandCode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body at once on a new copy and returns Unit, so the texts are posted on the
        // calling thread before invoke returns.
        DisplayInitCoroutine coroutine = new DisplayInitCoroutine(this.viewModel, this.brandCode, this.context, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayInitCoroutine(this.viewModel, this.brandCode, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view-model state
        // changes.
        ResultKt.throwOnFailure(result);
        AirconLandingPageViewModel airconLandingPageViewModel = this.viewModel;
        Brand brandResult = Brand.BrandResolver.fromServiceName(this.brandCode);
        // When fromServiceName finds no brand it returns null, and Toyota is used; such a code
        // therefore ends in the Toyota branch below.
        if (brandResult == null) {
            brandResult = Brand.Toyota;
        }
        // Brand is stored before the check below reads it back from the view model, so the branch
        // follows this run's resolution.
        airconLandingPageViewModel.brand = brandResult;
        String airconOverview;
        String airconDescription;
        String airconOptionName;
        String airconOptionText;
        String airconEntry;
        String airconAttention;
        // Only Lexus takes this branch; Toyota and any other Brand value fall to the else branch.
        if (this.viewModel.brand == Brand.Lexus) {
            airconOverview = this.context.getString(R.string.mu99_01_aircon_overview_lexus);
            Intrinsics.checkNotNullExpressionValue(airconOverview, "context.getString(R.stri\u202601_aircon_overview_lexus)");
            airconDescription = this.context.getString(R.string.mu99_01_aircon_description_lexus);
            Intrinsics.checkNotNullExpressionValue(airconDescription, "context.getString(R.stri\u2026aircon_description_lexus)");
            airconOptionName = this.context.getString(R.string.mu99_01_aircon_option_name_lexus);
            Intrinsics.checkNotNullExpressionValue(airconOptionName, "context.getString(R.stri\u2026aircon_option_name_lexus)");
            airconOptionText = this.context.getString(R.string.mu99_01_aircon_detail_text1_lexus);
            Intrinsics.checkNotNullExpressionValue(airconOptionText, "context.getString(R.stri\u2026ircon_detail_text1_lexus)");
            airconEntry = this.context.getString(R.string.mu99_01_aircon_entry_note_lexus);
            Intrinsics.checkNotNullExpressionValue(airconEntry, "context.getString(R.stri\u2026_aircon_entry_note_lexus)");
            // Lexus has no attention text, so null is posted and observers of airconAttentionState
            // receive null.
            airconAttention = null;
        } else {
            airconOverview = this.context.getString(R.string.mu99_01_aircon_overview);
            Intrinsics.checkNotNullExpressionValue(airconOverview, "context.getString(R.stri\u2026.mu99_01_aircon_overview)");
            airconDescription = this.context.getString(R.string.mu99_01_aircon_description);
            Intrinsics.checkNotNullExpressionValue(airconDescription, "context.getString(R.stri\u202699_01_aircon_description)");
            airconOptionName = this.context.getString(R.string.mu99_01_aircon_option_name);
            Intrinsics.checkNotNullExpressionValue(airconOptionName, "context.getString(R.stri\u202699_01_aircon_option_name)");
            airconOptionText = this.context.getString(R.string.mu99_01_aircon_detail_text1_toyota);
            Intrinsics.checkNotNullExpressionValue(airconOptionText, "context.getString(R.stri\u2026rcon_detail_text1_toyota)");
            airconEntry = this.context.getString(R.string.mu99_01_aircon_entry_note);
            Intrinsics.checkNotNullExpressionValue(airconEntry, "context.getString(R.stri\u2026u99_01_aircon_entry_note)");
            // Unlike the other texts, this getString result is not passed through a non-null
            // check.
            airconAttention = this.context.getString(R.string.mu99_01_aircon_attention_toyota);
        }
        // postValue may be called off the main thread; observers get each update later, and if a
        // field is posted again before dispatch only its latest value is delivered.
        this.viewModel.airconOverviewState.postValue(airconOverview);
        this.viewModel.airconDescriptionState.postValue(airconDescription);
        this.viewModel.airconOptionState.postValue(airconOptionName);
        this.viewModel.airconOptionTextState.postValue(airconOptionText);
        this.viewModel.airconEntryState.postValue(airconEntry);
        this.viewModel.airconAttentionState.postValue(airconAttention);
        return Unit.INSTANCE;
    }
}
