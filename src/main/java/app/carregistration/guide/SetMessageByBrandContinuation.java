/*
 * Builds the brand-specific guidance texts for the car registration guide and posts them to three
 * observable values on the view model. The selected car's service name is resolved to a brand and
 * folded to one of three brand constants. That brand picks the service, step-one and step-two
 * labels from the fragment's string resources. Each label is formatted into its template and sent
 * with postValue, so this can run off the main thread. On a failure the error is logged, and any
 * message already posted stays.
 */
package app.carregistration.guide;

import androidx.fragment.app.Fragment;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel$setMessageByBrand$1", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetMessageByBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final MU37_02_CarRegistrationGuideViewModel viewModel;

    public SetMessageByBrandContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, Fragment fragment, Continuation<? super SetMessageByBrandContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance holding the same view model and fragment.
        return (Continuation<Unit>) (Continuation) new SetMessageByBrandContinuation(this.viewModel, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetMessageByBrandContinuation) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String step2Label;
        // Rethrows a failure passed in on resumption before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.getRepository().getCurrentSelectedCar();
            // With no selected car the service name is null, and it becomes an empty string so the
            // resolver always gets a non-null value.
            String serviceName = selectedCar == null ? null : selectedCar.serviceName;
            Brand brand = Brand.BrandResolver.fromServiceName(serviceName == null ? "" : serviceName);
            // Any brand other than Lexus or Oem is shown as Toyota
            if (brand == Brand.Lexus) {
                brand = Brand.Lexus;
            } else if (brand == Brand.Oem) {
                brand = Brand.Oem;
            } else {
                brand = Brand.Toyota;
            }
            // Starts empty so a branch that sets no service label still formats the supplement
            // with an empty string.
            String serviceLabel = "";
            String step1Label;
            switch (brand) {
                case Toyota:
                // The Oem case falls through and shares these labels.
                case Oem:
                    serviceLabel = this.fragment.getString(R.string.mu37_02_t_connect);
                    step1Label = this.fragment.getString(R.string.mu37_02_t_connect_application);
                    step2Label = this.fragment.getString(R.string.mu37_02_t_connect_account_info);
                    break;
                case Lexus:
                    serviceLabel = this.fragment.getString(R.string.mu37_02_g_link);
                    step1Label = this.fragment.getString(R.string.mu37_02_lexus_owners_card);
                    step2Label = this.fragment.getString(R.string.mu37_02_lexus_owners_card_no);
                    break;
                default:
                    step1Label = "";
                    step2Label = "";
                    break;
            }
            // Each template is formatted with its single label as the argument, and all three
            // texts are read through the same fragment.
            this.viewModel.getSupplement().postValue(this.fragment.getString(R.string.mu37_02_description_supplement, new Object[]{serviceLabel}));
            this.viewModel.getProcedureStep1Message().postValue(this.fragment.getString(R.string.mu37_02_procedure_message_step1, new Object[]{step1Label}));
            this.viewModel.getProcedureStep2Message().postValue(this.fragment.getString(R.string.mu37_02_procedure_message_step2, new Object[]{step2Label}));
        } catch (Throwable e) {
            Timber.Forest.e(e);
        }
        return Unit.INSTANCE;
    }
}
