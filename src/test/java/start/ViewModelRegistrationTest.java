/*
 * Starts the app, takes the running Koin instance from GlobalContext and asks it for every class
 * in a fixed array by its Kotlin class, with a fresh SavedStateHandle as the definition's
 * parameter. Failures are collected instead of thrown at the first one, so a single run reports
 * each class that has no definition, throws while being built, or resolves to an object of another
 * type. After each test the teardown closes what AppScreens opened, so the next test does not
 * start on top of this one's app.
 */
package start;

import androidx.lifecycle.SavedStateHandle;

import app.remote.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import static org.junit.Assert.assertTrue;

/**
 * The screens resolve their view models from Koin by class (`by viewModel()`, KoinViewModelFactory, resolveViewModel),
 * with the SavedStateHandle as the definition's parameter. After the app has started (its Application starts Koin),
 * each of these view models of staged screens must come out of Koin the way those screens ask for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class ViewModelRegistrationTest {

    /**
     * Koin keys definitions by class, so each entry is its own lookup; several entries share a
     * simple name, such as AlroZaViewModel, RenveVexViewModel or VelveNiaViewModel in different
     * packages, and only the fully qualified class tells them apart. A view model added here is
     * checked on the next run: if it has no definition, the run's failure message names it with
     * the exception Koin threw. Order does not matter, since every entry is tried and all failures
     * are reported together at the end.
     */
    private static final Class<?>[] VIEW_MODELS = {
            app.zalralio.ReservationChargeViewModel.class,
            app.torsarel.TorsaRelViewModel.class,
            app.pincode.PinCodeChangeViewModel.class,
            app.profile.ChangeUserProfileNameViewModel.class,
            ui.verification.VerificationCodeViewModel.class,
            app.authority.action.ConfirmationApprovalViewModel.class,
            app.authority.license.AuthorityInfoListViewModel.class,
            app.lexus.electrified.LexusElectrifiedViewModel.class,
            jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv
                    .MU75_02_AirConditionerInActive18phvModel.class,
            remote.airconditioner.startup.AirConditionerStartupViewModel.class,
            app.remote.timer.TimerSettingListViewModel.class,
            jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery
                    .MU76_01_BatteryViewModel.class,
            app.weekselect.SelectWeekViewModel.class,
            app.jalritix.monthly.MonthlyCalendarViewModel.class,
            hydrogen.AlroZaDetailViewModel.class,
            app.alroZa.noData.AlroZaNoDataViewModel.class,
            app.alroza.AlroZaViewModel.class,
            alroza.AlroZaViewModel.class,
            elvaren.ElvaRenViewModel.class,
            app.powerconsumption.PowerConsumptionViewModel.class,
            app.dorrator.navigation.ReplyMessageFormViewModel.class,
            app.jalritix.StartJalriTixViewModel.class,
            app.footer.month.JalriTixFooterViewModel.class,
            app.jalritix.top.JalriTixTopViewModel.class,
            app.profile.panel.UserProfilePanelViewModel.class,
            app.ui.zalralio.CompleteZalraLioViewModel.class,
            app.remote.completion.CompletionViewModel.class,
            galnedex.requestcompletion.GalneDexRequestCompletionViewModel.class,
            landing.state.LandingStateViewModel.class,
            app.login.message.MessageBeforeLoginViewModel.class,
            app.remote.stop.RemoteStopRequestCompletionViewModel.class,
            app.state.RepositoryViewModel.class,
            jalritix.stopcomplete.StopCompleteViewModel.class,
            app.torlano.TimerViewModel.class,
            app.tutorial.TutorialItemViewModel.class,
            app.tutorial.TutorialViewModel.class,
            about.app.use.AboutAppUseViewModel.class,
            app.welvezo.WelveZoViewModel.class,
            sample.navigation.AlreadyActionViewModel.class,
            carrental.RepositoryViewModelFactory.class,
            app.requestcomplete.TitleBindingViewModel.class,
            app.galnedex.GalneDexRemoteControlViewModel.class,
            app.seltador.AirConditionerViewModel.class,
            app.qrcode.DisplayQrCodeViewModel.class,
            jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.class,
            app.authority.license2.LicenseRankChangeViewModel.class,
            app.settings.galnedex.GalneDexViewModel.class,
            app.zennotro.NotificationSettingsViewModel.class,
            app.settingnotification.SettingNotificationViewModel.class,
            app.vehicleselection.VehicleSelectionForDriverListViewModel.class,
            app.driverlist.DriverListViewModel.class,
            app.confirmpin.ConfirmPinViewModel.class,
            app.landing.LandingPageViewModel.class,
            app.sample.input.SampleInputViewModel.class,
            app.navigation.guide.NavigationControlGuideViewModel.class,
            zennovia.ZennoViaViewModel.class,
            alvonex.AlvoNexViewModel.class,
            app.biometric.BiometricViewModel.class,
            airconditioner.top18phv.AirConditionerTop18phvViewModel.class,
            app.accountmenu.AccountMenuViewModel.class,
            app.terms.TermsAgreementViewModel.class,
            app.qualadex.ReplyMessageViewModel.class,
            app.galnedex.position.CarPositionViewModel.class,
            app.vehicle.selection.DisplayVehicleSelectionViewModel.class,
            app.verification.panel.EnterVerificationCodeViewModel.class,
            app.approval.ApprovalRequestViewModel.class,
            app.cyrebex.CyreBexStateViewModel.class,
            app.torsaRel.complete.CompleteTorsaRelViewModel.class,
            app.elmevio.ElmeVioViewModel.class,
            app.dorrator.DorraTorNoticeViewModel.class,
            app.dorrator.DorraTorNoticeListViewModel.class,
            app.authority.complete.CompleteAuthorityViewModel.class,
            carinfo.panel.PanelVisibleViewModel.class,
            app.dallaren.MonthlyListViewModel.class,
            app.draletra.ZalraLioViewModel.class,
            app.carimage.edit.ImageEditViewModel.class,
            app.belrivio.BelriVioListViewModel.class,
            app.landarix.LandaRixViewModel.class,
            app.trouble.TroubleViewModel.class,
            selterel.schedule.ReserveScheduleViewModel.class,
            app.push.RenveVexViewModel.class,
            app.renvevex.push.RenveVexViewModel.class,
            app.brinolor.FooterTabViewModel.class,
            carimage.CarImageViewModel.class,
            app.carinfo.RallaLorViewModel.class,
            app.healthcheck2.HealthCheckDetailViewModel.class,
            app.draletra.ReserveStateViewModel.class,
            app.chargelimit.SelectUpperLimitViewModel.class,
            app.zalralio.MU76_04_ZalraLioItemViewModel.class,
            app.remote.start.RemoteStartPanelViewModel.class,
            timersetting.TimerSettingViewModel.class,
            app.brilevia.EBrileViaViewModel.class,
            app.bravibex.BraviBexLoadingModel.class,
            app.ui.registermycar.RegisterCarAddPanel.class,
            message.BraviBexViewModel.class,
            app.action.VelveNiaViewModel.class,
            app.healthcheck.viewmodel.VelveNiaViewModel.class,
            app.healthcheck.HealthCheckViewModel.class,
            app.sample2.SampleViewModel.class,
            app.sample.args.VelveNiaViewModel.class,
            viewmodel.state.DataRepositoryViewModel.class,
            brand.StopTorsaRelViewModel.class,
            app.profile.panel.TopBeforeLoginViewModel.class,
            app.account.menu.LabelViewModel.class,
            normeto.NormeToViewModel.class,
            app.confirmation.ReservationConfirmViewModel.class,
            app.jalritix.trip.TripDetailViewModel.class,
            airconditioner.settings.AirConditionerSettingModel.class,
            alertnotification.AlertNotificationViewModel.class,
            anniversary.AnniversaryViewModel.class,
            app.aldabex.AldaBexDetailViewModel.class,
            app.carposition.CarPositionViewModel.class,
            app.detail.model.ConfirmSecurityReleaseInfoViewModel.class,
            app.drive.ecoreport.PastEcoReportViewModel.class,
            app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel.class,
            app.selbevik.EcoReportViewModel.class,
            app.midaro.TorsaRelSafeReportViewModel.class,
            app.mu13.contact.ContactCarShopViewModel.class,
            app.braravel.ReservationInquiryViewModel.class,
            app.picker.PickerViewModel.class,
            app.qrfragment.QrCodeReaderViewModel.class,
            app.report.panel.ReportVisibilityViewModel.class,
            app.solvavio.ConfirmationContactCarShopViewModel.class,
            app.torvetia.TorveTiaViewModel.class,
            app.zendevio.SelterelTopViewModel.class,
            app.zenratia.ZenraTiaViewModel.class,
            app.zenrora.CyreBexViewModel.class,
            sample.SampleViewModel.class,
            station.StationSearchViewModel.class,
            viewmodel.state.StatusViewModel.class,
            app.selterel.timer.ReserveScheduleViewModel.class,
            app.chargeinfo.ChargeTopViewModel.class,
            app.dealer.DealerServiceViewModel.class,
            jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel.class,
            app.garraren.ZenraTiaPanelViewModel.class,
            app.item.ItemState.class,
            repo.RepoViewModelH.class,
            repo.RepoViewModelM.class,
            velvenia.VelveNiaViewModel.class,
            app.samplelogin.LoginViewModel.class,
            samplea.RepositoryViewModelF.class,
    };

    /**
     * JUnit runs this after each test even when the test fails, so a failed lookup still leaves no
     * app behind for the next test class.
     */
    @After
    public void tearDown() {
        // Pairs with the startApp call at the start of the test; the two must stay matched so each
        // test starts from a newly started app.
        AppScreens.close();
    }

    @Test
    public void screensViewModelsResolveFromKoin() {
        // Koin is started while the app's Application is created, so this call must come before
        // GlobalContext is read; GlobalContext.get throws an IllegalStateException when no Koin
        // has been started.
        AppScreens.startApp();
        Koin koin = GlobalContext.INSTANCE.get();

        // Collects one line per class that failed, so the final assertion can name all of them at
        // once.
        List<String> failed = new ArrayList<>();
        for (Class<?> viewModel : VIEW_MODELS) {
            try {
                // getKotlinClass turns the Java class into the KClass that Koin's get takes as its
                // key; the null qualifier selects the definition registered without a name. The
                // lambda builds the parameters only when Koin asks for them, and each call makes
                // its own SavedStateHandle, so no two lookups share one handle.
                Object resolved = koin.get(JvmClassMappingKt.getKotlinClass(viewModel), null,
                        () -> ParametersHolderKt.parametersOf(new SavedStateHandle()));
                // isInstance rejects an object of another type bound under this class key; a null
                // result would also be reported here, since isInstance(null) is false.
                if (!viewModel.isInstance(resolved)) failed.add(viewModel.getName() + ": got " + resolved);
            } catch (Exception e) {
                // Catches both a missing definition and anything a view model's constructor or its
                // own dependencies throw while being built; an Error is not caught and ends the
                // test at once.
                failed.add(viewModel.getName() + ": " + e);
            }
        }
        // The message lists every failure, one per line, under a single heading; an empty list
        // passes.
        assertTrue("not resolved from Koin:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
