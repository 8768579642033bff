/*
 * Wraps the user authentication request as a one-argument suspend lambda whose body never
 * suspends: invoke builds a fresh instance bound to the given continuation and runs the body at
 * once. The body reads the API client and stored access token from the repository, checks its
 * inputs, and executes the request on the calling thread. It then turns either the response or any
 * error the request throws into an ApiResult under the same code.
 */
package app.repository.async;

import api.result.ApiResult;
import api.result.SylevoApiClient;
import app.memory.MessageFormatter;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC029_RequestAuthUser;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository$requestAuthUserWithAccessToken$response$1", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class RequestAuthUserLambda extends SuspendLambda implements Function1<Object, Object> {

    public final String sub;
    public final String deviceId;
    public final String deviceToken;
    public final DataRepository repository;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if the value passed in is a failure. invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        DataRepository repository2 = this.repository;
        SylevoApiClient tMAPIAppServerClient = repository2.sylevoApiClient;
        String accessToken = repository2.encryptedPrefs.getAccessToken();
        String deviceId = this.deviceId;
        String deviceToken = this.deviceToken;
        String sub = this.sub;
        // These checks sit outside the try, so a null client or a null deviceId, deviceToken or
        // sub throws to the caller instead of becoming a failure result.
        Objects.requireNonNull(tMAPIAppServerClient);
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        Intrinsics.checkNotNullParameter(sub, "sub");
        Timber.Forest.d("request auth user api");

        ApiResult result;
        try {
            String language = "T";
            // execute() is Retrofit's synchronous call, so the thread running this body waits for
            // the response.
            Response<FUNC029_ResponseAuthUser> response = tMAPIAppServerClient.api.requestAuthUser(deviceId, sub, null, null, language,
                    new FUNC029_RequestAuthUser(null, accessToken, deviceToken, "2")).execute();
            result = ApiResult.factory.fromResponse("AC001", response, null);
        } catch (Throwable throwable) {
            // Any Throwable, cancellation included, is logged and converted here, so nothing from
            // the request escapes this method.
            String message = MessageFormatter.format("request auth user api error : ", throwable.getMessage());
            Timber.Forest.e(message);
            result = ApiResult.factory.fromThrowable("AC001", throwable);
        }

        return result;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation continuation = (Continuation) value;
        // A new instance per call keeps concurrent invocations from sharing state. The body's
        // result is returned directly because it never suspends.
        return new RequestAuthUserLambda(this.repository, this.deviceId, this.deviceToken, this.sub, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // The second argument is stored as deviceId and the fourth as sub.
    public RequestAuthUserLambda(final DataRepository repository, final String str, final String deviceToken, final String str2, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.deviceId = str;
        this.deviceToken = deviceToken;
        this.sub = str2;
    }
}
