/*
 * Loads the cached driving safety report for the currently selected car and hands it to the view
 * model as display data. The repository is asked for the car first and then for the cache. The
 * car's resolved brand sets the loading5 flag and, together with the cache's insurance flag,
 * chooses the link label, insurance message and image. Dates and period labels are formatted with
 * patterns from the fragment's string resources, and each absent or unformattable value falls back
 * to an "empty" resource string. The result reaches the view model's torsaRelItem LiveData and its
 * currentMonth field, and no call in the body suspends, so one invokeSuspend call does all the
 * work.
 */
package app.midaro;

import kotlin.NoWhenBranchMatchedException;

import androidx.fragment.app.Fragment;

import app.data.CurrentSelectedCar;


import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;


import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Pair;

import kotlin.Unit;

import app.drive.report.TorsaRelSafeReportData;


import logging.AppLogger;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that reads the selected car and the cached safe report, then builds a
 * TorsaRelSafeReportData from the cache. A missing car, unresolved brand or missing cache
 * leaves the report untouched and just returns Unit.
 */
@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportViewModel$getDisgnosisCahce$1",
   f = "MU09_10_TorsaRelSafeReportViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SafeReportCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Source of the repository, the loading5 flag and the outputs; create and invoke pass it
   // unchanged to each new instance.
   public final TorsaRelSafeReportViewModel viewModel;
   // Used only to look up format patterns and fallback texts from string resources, so it must
   // still be attached to a context when the body runs.
   public final Fragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the value this body was resumed with is a failure, before any repository
      // access.
      ResultKt.throwOnFailure(result);
      CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
      if(car != null) {
         AppLogger.Companion logger = AppLogger.INSTANCE;
         StringBuilder message = new StringBuilder();
         message.append("requestGetDisgnosis car ");
         message.append(car);
         logger.d(message.toString());
         // A service name that resolves to no brand ends the body here, with nothing posted at
         // all, not even loading5.
         Brand brand = Brand.BrandResolver.fromServiceName(car.serviceName);
         if(brand != null) {
            int ordinal = brand.ordinal();
            MutableLiveData<Boolean> loading;
            Boolean value;
            // Brand ordinals 0 and 1 pass TRUE to loading5 and ordinal 2 passes FALSE. Any other
            // ordinal leaves loading5 alone here, but throws NoWhenBranchMatchedException further down
            // once a cache exists.
            if(ordinal != 0 && ordinal != 1) {
               if(ordinal == 2) {
                  loading = this.viewModel.loading5;
                  value = Boolean.FALSE;
                  loading.postValue(value);
               }
            } else {
               loading = this.viewModel.loading5;
               value = Boolean.TRUE;
               loading.postValue(value);
            }

            // Read only after loading5 has been posted, so the flag is set even when no cache
            // exists.
            DATA401_TorsaRel_SafeReportCache cache = this.viewModel.dataRepository.getTorsaRelSafeReportCache();
            logger.d("getTorsaRelSafeReportCache " + cache);
            if(cache != null) {
               TorsaRelSafeReportViewModel viewModel = this.viewModel;
               Fragment fragment = this.fragment;
               LocalDateTime updateTime;
               try {
                  // The xxxx offset field takes an offset without a colon; LocalDateTime keeps the
                  // local date and time as written and drops the offset. Catching Throwable also
                  // covers a null datetime, which parse rejects.
                  DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxxx");
                  updateTime = LocalDateTime.parse(cache.getUpdateDatetime(), formatter);
               } catch (Throwable e) {
                  AppLogger.INSTANCE.e(e);
                  updateTime = null;
               }

               // A pattern string that DateTimeFormatter rejects, or one asking for fields a
               // LocalDateTime lacks, is caught below and ends in the empty-date text rather than
               // failing the body.
               String datePattern = fragment.getString(R.string.date_format);
               String dateText;
               if(updateTime != null) {
                  try {
                     dateText = updateTime.format(DateTimeFormatter.ofPattern(datePattern));
                  } catch (Exception e) {
                     AppLogger.INSTANCE.e(e);
                     dateText = null;
                  }
               } else {
                  dateText = null;
               }

               if(dateText == null) {
                  dateText = fragment.getString(R.string.date_format_empty);
               }

               // Month formatting mirrors the update-time path: a null month or a failing pattern
               // both lead to the month-empty resource.
               LocalDate targetMonth = cache.getTargetMonthDate();
               String monthPattern = fragment.getString(R.string.date_format_month);
               String monthText;
               if(targetMonth != null) {
                  try {
                     monthText = targetMonth.format(DateTimeFormatter.ofPattern(monthPattern));
                  } catch (Exception e) {
                     AppLogger.INSTANCE.e(e);
                     monthText = null;
                  }
               } else {
                  monthText = null;
               }

               if(monthText == null) {
                  monthText = fragment.getString(R.string.date_format_month_empty);
               }

               Pair periodLabels = cache.getPeriodLabels();
               String firstLabel;
               // The assignment inside the condition keeps a non-null first label; only a missing
               // pair or a null first element uses the empty-date text.
               if(periodLabels == null || (firstLabel = (String)periodLabels.getFirst()) == null) {
                  firstLabel = fragment.getString(R.string.date_format_empty);
               }

               Pair periodLabels1 = cache.getPeriodLabels();
               String secondLabel;
               // The second label has its own fallback resource, so the two halves can fall back
               // to different texts independently.
               if(periodLabels1 == null || (secondLabel = (String)periodLabels1.getSecond()) == null) {
                  secondLabel = fragment.getString(R.string.date_format_day_empty);
               }

               Integer score = cache.getScore();
               Integer acceleratorAssessment = cache.getAcceleratorAssessment();
               String acceleratorComment = cache.getAcceleratorComment();
               Integer brakeAssessment = cache.getBrakeAssessment();
               String brakeComment = cache.getBrakeComment();
               Integer speedAssessment = cache.getSpeedAssessment();
               String speedComment = cache.getSpeedComment();

               // The same three-way brand branch is repeated for the link label, the message and
               // the image; ordinal 2 sets all three to null.
               int brandOrdinal = brand.ordinal();
               String linkLabel;
               if(brandOrdinal != 0) {
                  if(brandOrdinal != 1) {
                     if(brandOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                     }

                     linkLabel = null;
                  } else {
                     DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                     // The table turns the flag's ordinal into a case number. For example, flag
                     // ordinal 3 maps to 3 and falls into the shared case, while ordinal 0 maps to
                     // 0 and takes the default label.
                     switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                        linkLabel = "詳細を確認する";
                        break;
                     default:
                        linkLabel = "商品紹介ページを確認する";
                        break;
                     }
                  }
               } else {
                  DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                  switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                     linkLabel = "詳細を確認する";
                     break;
                  default:
                     linkLabel = "商品紹介ページを確認する";
                     break;
                  }
               }

               int brandOrdinal1 = brand.ordinal();
               // This initial value is what survives when the flag maps to case 2, whose branch
               // breaks without assigning.
               String insuranceMessage = "東京海上日動の専用サイトで詳細を確認できます。";
               if(brandOrdinal1 != 0) {
                  if(brandOrdinal1 != 1) {
                     if(brandOrdinal1 != 2) {
                        throw new NoWhenBranchMatchedException();
                     }

                     insuranceMessage = null;
                  } else {
                     DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                     // Brands 0 and 1 share cases 1 to 4 and differ only in the default text,
                     // which names a different brand-specific insurance product.
                     switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                     case 1:
                        insuranceMessage = "あいおいニッセイ同和損保の専用サイトで詳細を確認できます。";
                        break;
                     case 2:
                        break;
                     case 3:
                        insuranceMessage = "三井住友海上の専用サイトで詳細を確認できます。";
                        break;
                     case 4:
                        insuranceMessage = "損害保険ジャパンの専用サイトで詳細を確認できます。";
                        break;
                     default:
                        insuranceMessage = "コネクティッドカー専用の「G-Link連動自動車保険」についてはご購入の販売店にお問い合わせください。";
                        break;
                     }
                  }
               } else {
                  DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                  switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                  case 1:
                     insuranceMessage = "あいおいニッセイ同和損保の専用サイトで詳細を確認できます。";
                     break;
                  case 2:
                     break;
                  case 3:
                     insuranceMessage = "三井住友海上の専用サイトで詳細を確認できます。";
                     break;
                  case 4:
                     insuranceMessage = "損害保険ジャパンの専用サイトで詳細を確認できます。";
                     break;
                  default:
                     insuranceMessage = "コネクティッドカー専用の「エグザンプルコネクティッドカー保険」についてはご購入の販売店にお問い合わせください。";
                     break;
                  }
               }

               int brandOrdinal2 = brand.ordinal();
               Integer insuranceImage;
               if(brandOrdinal2 != 0) {
                  if(brandOrdinal2 != 1) {
                     if(brandOrdinal2 != 2) {
                        throw new NoWhenBranchMatchedException();
                     }

                     insuranceImage = null;
                  } else {
                     DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                     // For brand 1 only the flag mapped to case 1 has an image; cases 2 to 4 fall
                     // to the default and get null.
                     switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                     case 1:
                        insuranceImage = Integer.valueOf(R.drawable.insurance01_lexus);
                        break;
                     default:
                        insuranceImage = null;
                        break;
                     }
                  }
               } else {
                  DATA401_TorsaRel_SafeReportCache.InsuranceFlag flag = cache.getInsuranceFlag();
                  // Brand 0 has a separate drawable for each of cases 1 to 4, so a new flag value
                  // needs both a table entry and a case here.
                  switch(WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[flag.ordinal()]) {
                  case 1:
                     insuranceImage = Integer.valueOf(R.drawable.insurance01_toyota);
                     break;
                  case 2:
                     insuranceImage = Integer.valueOf(R.drawable.insurance02_toyota);
                     break;
                  case 3:
                     insuranceImage = Integer.valueOf(R.drawable.insurance03_toyota);
                     break;
                  case 4:
                     insuranceImage = Integer.valueOf(R.drawable.insurance04_toyota);
                     break;
                  default:
                     insuranceImage = null;
                     break;
                  }
               }

               // Passed through raw alongside the derived texts, so the view can act on the
               // numeric flag as well.
               Integer insuranceFlg = cache.getInsuranceFlg();
               TorsaRelSafeReportData reportData = new TorsaRelSafeReportData(dateText, monthText, firstLabel, secondLabel, score, acceleratorAssessment, acceleratorComment, brakeAssessment, brakeComment, speedAssessment, speedComment, linkLabel, insuranceMessage, insuranceImage, insuranceFlg);
               // Stored even when null, so a cache without a target month clears any month kept
               // from before.
               viewModel.currentMonth = cache.getTargetMonthDate();
               // postValue hands the update to the main thread, which lets this body run off it.
               viewModel.torsaRelItem.postValue(reportData);
            }

            // Reached whether or not a cache existed; the only visible difference is that
            // torsaRelItem is left untouched.
            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Builds a fresh instance bound to the same view model and fragment for the given
      // completion, with no state carried over from this one.
      return (Continuation<Unit>) (Continuation) new SafeReportCacheContinuation(this.viewModel, this.fragment, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      // Runs the body at once, with Unit standing in for a resumed result.
      return new SafeReportCacheContinuation(this.viewModel, this.fragment, completion).invokeSuspend(Unit.INSTANCE);
   }

   // Keeps both references in final fields, so each started coroutine works on the objects it was
   // created with.
   public SafeReportCacheContinuation(TorsaRelSafeReportViewModel viewModel, Fragment fragment, Continuation<? super SafeReportCacheContinuation> continuation) {
      // The 2 matches the two arguments invoke takes.
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   public static final class WhenMappings {
      // Maps InsuranceFlag ordinals to the switch cases used above.
      public static final int[] $SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand;

      static {
         // Filled but never read; only the flag table below is published.
         int[] brandOrdinals = new int[Brand.values().length];
         brandOrdinals[0] = 1;
         brandOrdinals[1] = 2;
         brandOrdinals[2] = 3;
         int[] flagOrdinals = new int[DATA401_TorsaRel_SafeReportCache.InsuranceFlag.values().length];
         // Flag ordinal 0 and any ordinal past 4 keep the default 0, which every switch above
         // treats as its default branch.
         flagOrdinals[1] = 1;
         flagOrdinals[2] = 2;
         flagOrdinals[3] = 3;
         flagOrdinals[4] = 4;
         $SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand = flagOrdinals;
      }
   }
}
