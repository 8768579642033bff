/*
 * Picks an insurance web page for the currently selected car and hands it to the view model as a
 * Uri. invokeSuspend reads three things from this$0.dataRepository: the safe-report cache, which
 * holds an InsuranceFlag; the cache holding two URL bundles; and the current car. The car's
 * serviceName chooses between the MainBrandInsuranceUrls and LuxuryBrandInsuranceUrls bundle. The
 * flag, translated through WhenMappings, chooses one URL field of that bundle. A non-null result
 * is posted to getUriEvent(); when any step yields null nothing is posted, and the body never
 * suspends.
 */
package app.midaro;

import android.net.Uri;

import app.cache3.TorsaRelCache;
import app.cache3.LuxuryBrandInsuranceUrls;
import app.cache3.MainBrandInsuranceUrls;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportViewModel$clickInsurance$1",
        f = "MU09_10_TorsaRelSafeReportViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ClickInsuranceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose dataRepository is read and whose Uri event receives the chosen link; create
    // and invoke pass it to every new instance.
    public final TorsaRelSafeReportViewModel this$0;

    // The 2 given to super is the lambda's arity: a receiver plus a continuation.
    public ClickInsuranceCoroutine(TorsaRelSafeReportViewModel torsaRelSafeReportViewModel, Continuation<? super ClickInsuranceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torsaRelSafeReportViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance bound to the same view model; obj is ignored because the body
        // uses no receiver.
        return (Continuation<Unit>) (Continuation) new ClickInsuranceCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a new instance for each call and runs its body at once with Unit as the resumed
        // value; obj is unused.
        return new ClickInsuranceCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // Stays null unless a branch below finds a URL, and a null here means no event is posted.
        str = null;
        // Rethrows if the value passed in carries a failure; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        DATA401_TorsaRel_SafeReportCache safeReportCache = this.this$0.dataRepository.getTorsaRelSafeReportCache();
        TorsaRelCache torsaRelCache = this.this$0.dataRepository.getTorsaRelCache();
        CurrentSelectedCar currentSelectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
        // Without a selected car there is no brand to choose by, so the click does nothing.
        if (currentSelectedCar == null) {
            return Unit.INSTANCE;
        }
        // -1 stands for a missing flag or cache; it matches none of 1 to 4 and so reaches the
        // default field, as an ordinal that maps to 0 does.
        int i = -1;
        // Any other serviceName, including null, takes the else branch and the
        // LuxuryBrandInsuranceUrls bundle.
        if (Intrinsics.areEqual(currentSelectedCar.serviceName, "T-CONNECT")) {
            // A missing safe-report cache is handled exactly like a missing flag.
            DATA401_TorsaRel_SafeReportCache.InsuranceFlag insuranceFlag = safeReportCache == null ? null : safeReportCache.getInsuranceFlag();
            if (insuranceFlag != null) {
                // Turns the enum ordinal into a branch number: ordinals 1 to 4 give 1 to 4,
                // ordinal 0 gives 0.
                i = WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$local$internal$entity$DATA401_TorsaRel_SafeReportCache$InsuranceFlag[insuranceFlag.ordinal()];
            }
            // Branches 1, 2, 3 and 4 each read their own URL field, and any other value reads
            // pcSiteUrl. A null cache or a null bundle leaves str null in every branch.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (torsaRelCache != null) {
                                MainBrandInsuranceUrls toyotaInsuranceInfo = torsaRelCache.toyotaInsuranceInfo;
                                if (toyotaInsuranceInfo != null) {
                                    // Example: a flag with ordinal 0 gives i = 0, so this bundle's
                                    // pcSiteUrl is used.
                                    str = toyotaInsuranceInfo.pcSiteUrl;
                                }
                            }
                        } else if (torsaRelCache != null) {
                            MainBrandInsuranceUrls toyotaInsuranceInfo2 = torsaRelCache.toyotaInsuranceInfo;
                            if (toyotaInsuranceInfo2 != null) {
                                str = toyotaInsuranceInfo2.sompojapanUrl;
                            }
                        }
                    } else if (torsaRelCache != null) {
                        MainBrandInsuranceUrls toyotaInsuranceInfo3 = torsaRelCache.toyotaInsuranceInfo;
                        if (toyotaInsuranceInfo3 != null) {
                            str = toyotaInsuranceInfo3.mitsuisumitomoUrl;
                        }
                    }
                } else if (torsaRelCache != null) {
                    MainBrandInsuranceUrls toyotaInsuranceInfo4 = torsaRelCache.toyotaInsuranceInfo;
                    if (toyotaInsuranceInfo4 != null) {
                        str = toyotaInsuranceInfo4.tokyokaijyoUrl;
                    }
                }
            } else if (torsaRelCache != null) {
                MainBrandInsuranceUrls toyotaInsuranceInfo5 = torsaRelCache.toyotaInsuranceInfo;
                if (toyotaInsuranceInfo5 != null) {
                    str = toyotaInsuranceInfo5.aioiUrl;
                }
            }
        } else {
            // Same selection as the branch above, but it reads LuxuryBrandInsuranceUrls, whose
            // default is its own PC-site field.
            DATA401_TorsaRel_SafeReportCache.InsuranceFlag insuranceFlag2 = safeReportCache == null ? null : safeReportCache.getInsuranceFlag();
            if (insuranceFlag2 != null) {
                i = WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$local$internal$entity$DATA401_TorsaRel_SafeReportCache$InsuranceFlag[insuranceFlag2.ordinal()];
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (torsaRelCache != null) {
                                LuxuryBrandInsuranceUrls lexusInsuranceInfo = torsaRelCache.lexusInsuranceInfo;
                                if (lexusInsuranceInfo != null) {
                                    str = lexusInsuranceInfo.lexusPcSiteUrl;
                                }
                            }
                        } else if (torsaRelCache != null) {
                            LuxuryBrandInsuranceUrls lexusInsuranceInfo2 = torsaRelCache.lexusInsuranceInfo;
                            if (lexusInsuranceInfo2 != null) {
                                str = lexusInsuranceInfo2.sompojapanUrl;
                            }
                        }
                    } else if (torsaRelCache != null) {
                        LuxuryBrandInsuranceUrls lexusInsuranceInfo3 = torsaRelCache.lexusInsuranceInfo;
                        if (lexusInsuranceInfo3 != null) {
                            str = lexusInsuranceInfo3.mitsuisumitomoUrl;
                        }
                    }
                } else if (torsaRelCache != null) {
                    LuxuryBrandInsuranceUrls lexusInsuranceInfo4 = torsaRelCache.lexusInsuranceInfo;
                    if (lexusInsuranceInfo4 != null) {
                        str = lexusInsuranceInfo4.tokyokaijyoUrl;
                    }
                }
            } else if (torsaRelCache != null) {
                LuxuryBrandInsuranceUrls lexusInsuranceInfo5 = torsaRelCache.lexusInsuranceInfo;
                if (lexusInsuranceInfo5 != null) {
                    str = lexusInsuranceInfo5.aioiUrl;
                }
            }
        }
        // Only a found URL is parsed; postValue allows the update from a background thread, and
        // observers receive it on the main thread.
        if (str != null) {
            this.this$0.getUriEvent().postValue(Uri.parse(str));
        }
        return Unit.INSTANCE;
    }

    // Lookup indexed by InsuranceFlag ordinal that gives the branch number used in invokeSuspend;
    // entries that are not set stay 0.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$co$melneren$mytoyotaplus$repository$local$internal$entity$DATA401_TorsaRel_SafeReportCache$InsuranceFlag;

        static {
            // Maps InsuranceFlag ordinals 1 to 4 to the branches above.
            int[] mapping = new int[DATA401_TorsaRel_SafeReportCache.InsuranceFlag.values().length];
            // Slot 0 keeps its default of 0, so the flag with ordinal 0 reaches the default
            // branch.
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            mapping[4] = 4;
            // Assigned only once the array is filled, in the static initializer, which runs a
            // single time when WhenMappings is first used.
            $SwitchMap$jp$co$melneren$mytoyotaplus$repository$local$internal$entity$DATA401_TorsaRel_SafeReportCache$InsuranceFlag = mapping;
        }
    }
}
