/*
 * Holds the state and actions of the navigation control guide screen. Each public action launches
 * a coroutine in the view model's scope and returns its Job. displayInit and initBrand run their
 * bodies (DisplayInitJob, InitBrandJob) on the IO dispatcher, while the two link handlers run
 * local jobs on the main dispatcher. Both link handlers pick a URL string for the given brand from
 * the repository's URL cache, parse it and post the Uri to openUrlEvent. isOem is backed by the
 * SavedStateHandle, and the events are SingleLiveEvent instances owned by this view model.
 */
package app.navigation.guide;

import app.memory.UiHelper;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.ResultKt;

import app.base2.BaseViewModel;
import app.cache3.UrlCache;
import app.cache3.UserProfileUrls;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;

import livedata.SingleLiveEvent;

import logging.AppLogger;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationControlGuideViewModel extends BaseViewModel {
    /**
     * Read by ClickOkJob for the login check and by InitBrandJob for the selected car.
     */
    public final DataRepository dataRepository;
    /**
     * Supplies the repository whose URL cache both link handlers read.
     */
    public final UseCaseExternalSite useCaseExternalSite;
    /**
     * Obtained from SavedStateHandle.getLiveData, so a value posted here is stored in the saved
     * state under the key isOem. DisplayInitJob is the writer.
     */
    public final MutableLiveData<Boolean> isOem;
    /**
     * Receives the parsed settings Uri or software-version Uri. Both link handlers post to it only
     * when the Uri is non-null.
     */
    public final SingleLiveEvent<Uri> openUrlEvent;
    public final SingleLiveEvent<Pair<String, Bundle>> navigationEvent;

    public NavigationControlGuideViewModel(DataRepository dataRepository, UseCaseExternalSite useCaseExternalSite, SavedStateHandle state) {
        super(state);
        // Each dependency is checked before any field is set, so a null argument fails
        // construction instead of surfacing later inside a coroutine.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(useCaseExternalSite, "useCaseExternalSite");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        this.useCaseExternalSite = useCaseExternalSite;
        this.isOem = state.getLiveData("isOem");
        this.openUrlEvent = new SingleLiveEvent<>();
        this.navigationEvent = new SingleLiveEvent<>();
    }

    /** Sets isOem for the screen: launches {@link DisplayInitJob}, the body of displayInit, on IO. */
    public final Job displayInit() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DisplayInitJob(this, null));
    }

    /**
     * Sets the shared brand from the selected car: launches {@link InitBrandJob}, the body of
     * initBrand, on IO.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBrandJob(this, null));
    }

    /**
     * Launches a main-dispatcher coroutine that posts the drive-recorder settings URL for brand.
     * The brand is captured by the local job class and is null-checked only inside the coroutine,
     * not at this call.
     */
    public final Job onClickSettingLink(Brand brand) {
        @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideViewModel$onClickSettingLink$1", f = "MU01_20_NavigationControlGuideViewModel.kt", l = {}, m = "invokeSuspend")
        final class SettingLinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override // app.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return new SettingLinkJob(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SettingLinkJob((Continuation) continuation);
            }

            public SettingLinkJob(Continuation<? super SettingLinkJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                String str;
                UserProfileUrls userProfile;
                UserProfileUrls userProfile2;
                ResultKt.throwOnFailure(obj);
                UseCaseExternalSite useCaseExternalSite = NavigationControlGuideViewModel.this.useCaseExternalSite;
                Brand selectedBrand = brand;
                // Both checks run inside the coroutine, so a failure here ends this job without
                // posting anything.
                Objects.requireNonNull(useCaseExternalSite);
                Intrinsics.checkNotNullParameter(selectedBrand, "brand");
                // Only ordinals 0 and 1 map to a URL field; any other brand leaves str null. For
                // example, ordinal 1 reads driveRecorderSettingZenith from the cached user-profile
                // URLs, and a missing cache or missing profile also gives null.
                int ordinal = selectedBrand.ordinal();
                // Starts as null so that a parse failure leaves nothing to post.
                Uri uri = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        str = null;
                    } else {
                        UrlCache urlCache = useCaseExternalSite.repository.urlCache();
                        str = (urlCache == null || (userProfile2 = urlCache.userProfile) == null) ? null : userProfile2.driveRecorderSettingZenith;
                    }
                } else {
                    UrlCache urlCache2 = useCaseExternalSite.repository.urlCache();
                    str = (urlCache2 == null || (userProfile = urlCache2.userProfile) == null) ? null : userProfile.driveRecorderSettingAcme;
                }
                // A parse exception is logged and swallowed, and uri stays null.
                try {
                    uri = Uri.parse(str);
                } catch (Exception e) {
                    AppLogger.errorLogger.logException(e);
                }
                // No URL means no event: the job returns without posting null to openUrlEvent.
                if (uri == null) {
                    return Unit.INSTANCE;
                }
                AppLogger.errorLogger.log("onClickSettingLink path " + uri);
                // postValue queues delivery to observers on the main thread, even though this job
                // already runs there.
                NavigationControlGuideViewModel.this.openUrlEvent.postValue(uri);
                return Unit.INSTANCE;
            }
        }
        // The job is built with a null completion continuation. launch supplies the real one by
        // calling create.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SettingLinkJob(null));
    }

    /**
     * Same flow as onClickSettingLink, but reads the software-version-check URL fields for the
     * brand.
     */
    public final Job onClickSoftwareVersionLink(Brand brand) {
        @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideViewModel$onClickSoftwareVersionLink$1", f = "MU01_20_NavigationControlGuideViewModel.kt", l = {}, m = "invokeSuspend")
        final class SoftwareVersionLinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override // app.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return new SoftwareVersionLinkJob(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SoftwareVersionLinkJob((Continuation) continuation);
            }

            public SoftwareVersionLinkJob(Continuation<? super SoftwareVersionLinkJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                String str;
                UserProfileUrls userProfile;
                UserProfileUrls userProfile2;
                ResultKt.throwOnFailure(obj);
                UseCaseExternalSite useCaseExternalSite = NavigationControlGuideViewModel.this.useCaseExternalSite;
                Brand selectedBrand = brand;
                Objects.requireNonNull(useCaseExternalSite);
                Intrinsics.checkNotNullParameter(selectedBrand, "brand");
                // Ordinal 0 reads softwareVersionCheckAcme and ordinal 1 reads
                // softwareVersionCheckZenith. Other brands, a missing cache or a missing user
                // profile give null.
                int ordinal = selectedBrand.ordinal();
                Uri uri = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        str = null;
                    } else {
                        UrlCache urlCache = useCaseExternalSite.repository.urlCache();
                        str = (urlCache == null || (userProfile2 = urlCache.userProfile) == null) ? null : userProfile2.softwareVersionCheckZenith;
                    }
                } else {
                    UrlCache urlCache2 = useCaseExternalSite.repository.urlCache();
                    str = (urlCache2 == null || (userProfile = urlCache2.userProfile) == null) ? null : userProfile.softwareVersionCheckAcme;
                }
                try {
                    uri = Uri.parse(str);
                } catch (Exception e) {
                    AppLogger.errorLogger.logException(e);
                }
                // A URL that failed to parse or was absent stops here, so openUrlEvent only
                // receives a non-null Uri.
                if (uri == null) {
                    return Unit.INSTANCE;
                }
                // The URL is logged through the error logger before it is posted, as in the
                // settings handler.
                AppLogger.errorLogger.log("onClickSoftwareVersionLink path " + uri);
                NavigationControlGuideViewModel.this.openUrlEvent.postValue(uri);
                return Unit.INSTANCE;
            }
        }
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SoftwareVersionLinkJob(null));
    }
}
