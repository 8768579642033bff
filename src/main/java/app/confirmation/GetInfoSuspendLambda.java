/*
 * Loads the values shown on the reservation or inquiry confirmation screen into the view model's
 * observable fields, as a coroutine body run for that view model. invokeSuspend sets loading to
 * true and looks up the store and the car name through the repository by serviceName and
 * relationId. When input data is present it fills the contact tool, shop name, car name, preferred
 * date, phone number and comment. Any throwable in that work is logged, and loading is reset to
 * false on both the success and the failure path.
 */
package app.confirmation;


import android.content.Context;

import app.data.DorraTorStore;

import logging.AppLogger;




import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorInputData;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Coroutine body of getInfo in the MU13_08 confirmation view model. */
@DebugMetadata(f = "MU13_08_ConfirmationReservationInquiryViewModel.kt", l = {}, m = "invokeSuspend",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor"
                + ".mu13_08_ConfirmationReservationInquiry.MU13_08_ConfirmationReservationInquiryViewModel$getInfo$1")
public final class GetInfoSuspendLambda
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    // Captured inputs, passed unchanged to every copy made by create and invoke.
    public final String serviceName;
    public final String relationId;
    public final Context context;
    public final MD13_DorraTorInputData inputData;
    public final ReservationConfirmViewModel viewModel;

    // The parameter order must stay the same in create and invoke, which pass the fields in this
    // order.
    public GetInfoSuspendLambda(MD13_DorraTorInputData inputData,
                                ReservationConfirmViewModel viewModel,
                                String serviceName,
                                String relationId,
                                Context context,
                                Continuation<? super GetInfoSuspendLambda> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.inputData = inputData;
        this.viewModel = viewModel;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetInfoSuspendLambda(this.inputData, this.viewModel, this.serviceName, this.relationId, this.context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        GetInfoSuspendLambda lambda = new GetInfoSuspendLambda(this.inputData, this.viewModel, this.serviceName, this.relationId, this.context, completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and invoke returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppLogger.Logger logger;
        try {
            logger = AppLogger.INSTANCE;
            logger.info("getInfo MU13_08 start " + this.inputData + ".");
            // Set before the repository calls so the screen shows loading while the lookups run.
            this.viewModel.loading.setValue(Boolean.TRUE);
            DorraTorStore rmStore = this.viewModel.repository.findDorraTorStore(this.serviceName, this.relationId);
            // A missing car name falls back to the mu13_no_car_name string; with no context it
            // stays null.
            String carName = this.viewModel.repository.getCarName(this.serviceName, this.relationId);
            if (carName == null) {
                Context context = this.context;
                carName = context != null ? context.getString(R.string.mu13_no_car_name) : null;
            }

            MD13_DorraTorInputData inputData = this.inputData;
            // Without input data only the loading flag and logging change; the other fields keep
            // their previous values.
            if (inputData != null) {
                ReservationConfirmViewModel viewModel = this.viewModel;
                Context context = this.context;
                // contactToolType gets the raw enum, null included, while contactTool below gets a
                // display string.
                viewModel.contactToolType.setValue(inputData.getContactType());
                FUNC296_RequestNetReservationRowEntity.PreferredContactTool contactType = inputData.getContactType();
                int mapping;
                // A null contact type becomes -1 and reaches the default branch.
                if (contactType == null) {
                    mapping = -1;
                } else {
                    // Looks up the branch by ordinal in WhenMappings; for example Phone gives 2,
                    // which selects mu13_contact_phone.
                    mapping = WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$remote$spui$request$FUNC296_RequestNetReservationRowEntity$PreferredContactTool[contactType.ordinal()];
                }

                Integer target;
                switch (mapping) {
                    case 1:
                        target = Integer.valueOf(R.string.mu13_contact_mail);
                        break;
                    case 2:
                        target = Integer.valueOf(R.string.mu13_contact_phone);
                        break;
                    case 3:
                        target = Integer.valueOf(R.string.mu13_contact_home_visit);
                        break;
                    default:
                        // An unknown or null contact type logs a warning and leaves contactTool
                        // unchanged.
                        logger.warn("連絡方法不明");
                        target = null;
                        break;
                }

                if (rmStore != null) {
                    // Dealer and shop names joined by a space; String.valueOf turns a null part
                    // into the text "null". With no store the field is not set.
                    viewModel.rmShopName.setValue(String.valueOf(rmStore.dealerName) + " " + String.valueOf(rmStore.shopName));
                }

                viewModel.targetCarName.setValue(carName);
                viewModel.preferredDate.setValue(inputData.getSelectedDate());
                if (target != null) {
                    int resId = target.intValue();
                    // Without a context, contactTool is set to null.
                    viewModel.contactTool.setValue(context != null ? context.getString(resId) : null);
                }

                viewModel.phoneNumber.setValue(inputData.getPhoneNumber());
                viewModel.comment.setValue(inputData.getComment());
            }
        } catch (Throwable throwable) {
            AppLogger.Logger errorLogger;
            // Error logging is guarded too: if it throws, loading is still reset and the end line
            // logged before that error propagates.
            try {
                errorLogger = AppLogger.INSTANCE;
                errorLogger.error(throwable);
            } catch (Throwable loggingError) {
                this.viewModel.loading.setValue(Boolean.FALSE);
                AppLogger.INSTANCE.info("getInfo MU13_08 end.");
                throw loggingError;
            }

            // The failure path returns Unit, so the launching coroutine completes normally after
            // the error is logged.
            this.viewModel.loading.setValue(Boolean.FALSE);
            errorLogger.info("getInfo MU13_08 end.");
            return Unit.INSTANCE;
        }

        this.viewModel.loading.setValue(Boolean.FALSE);
        logger.info("getInfo MU13_08 end.");
        return Unit.INSTANCE;
    }

    /** Maps the preferred contact tool to the branch used in getInfo. */
    public static final class WhenMappings {
        /**
         * Indexed by enum ordinal; constants other than the three set below keep 0 and take the
         * default branch.
         */
        public static final int[] $SwitchMap$jp$co$melneren$mytoyotaplus$repository$remote$spui$request$FUNC296_RequestNetReservationRowEntity$PreferredContactTool;

        static {
            // Sized from values() so every constant has a slot, even ones added later.
            int[] mappings = new int[FUNC296_RequestNetReservationRowEntity.PreferredContactTool.values().length];
            mappings[FUNC296_RequestNetReservationRowEntity.PreferredContactTool.DorraTorMail.ordinal()] = 1;
            mappings[FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone.ordinal()] = 2;
            mappings[FUNC296_RequestNetReservationRowEntity.PreferredContactTool.RegisteredAddress.ordinal()] = 3;
            $SwitchMap$jp$co$melneren$mytoyotaplus$repository$remote$spui$request$FUNC296_RequestNetReservationRowEntity$PreferredContactTool = mappings;
        }
    }
}
