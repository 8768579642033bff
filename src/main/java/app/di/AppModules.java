/*
 * Builds the app's two Koin modules once, during class initialisation, and exposes them as static
 * fields. Each module starts empty with its created-at-start flag off. It is then handed to a
 * stateless Function1 singleton whose invoke registers definitions into it and returns Unit. The
 * core filler registers singleton definitions plus one factory-kind entry, and checks the module's
 * flag after each singleton before queuing it for eager creation. The view-model filler registers
 * only factory-kind entries, each keyed by a view-model class and paired with the object that
 * builds it. Both fillers key everything under the root scope qualifier with no named qualifier
 * and no secondary types, so a lookup must name the exact class.
 */
package app.di;

import api.oneid.OneIdApiClient;
import api.oneid.OneIdClient;
import api.result.ApiClient;
import api.result.SylevoApiClient;
import app.api.ConfigSiteClient;
import app.api.HttpClientHolder;
import app.main.MainViewModel;
import app.network.ApiServiceFactory;
import app.prefs2.EncryptedPrefsStore;
import app.veldevex.SpuiHttpClient;
import app.veldevex.SpuiRemoteApi;
import config.DispatcherConfig;
import config.ParserConfig;
import crypt.AesCrypter;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase;
import license.response.LicenseApiClient;

import org.koin.core.definition.Kind;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * Holds both modules as static finals set in one static block, so the first read of either field
 * builds both, and neither can be reassigned afterwards.
 */
public final class AppModules {
    /**
     * Set once by the static block and never changed after. It holds what CoreModuleDefinitions
     * registered: the Kind.Singleton entries plus the ItemState factory.
     */
    public static final Module coreModule;
    /**
     * Set once by the static block after coreModule. It holds what ViewModelModuleDefinitions
     * registered, all of them Kind.Factory entries keyed by view-model class.
     */
    public static final Module viewModelModule;

    static {
        // The filler is a field-less shared instance. Invoking it with a fresh module fills that
        // module in place, and its Unit result is ignored here.
        CoreModuleDefinitions coreDefinitions = CoreModuleDefinitions.INSTANCE;
        // The false argument is Koin's created-at-start flag, which CoreModuleDefinitions reads
        // back through get_createdAtStart. For example, with false every eager check is skipped,
        // so ParserConfig is built on its first lookup instead of when Koin starts.
        Module core = new Module(false);
        // The module is filled before the field is assigned. If the filler throws (for example a
        // ClassCastException from its cast), class initialisation fails, and neither field is ever
        // set.
        coreDefinitions.invoke(core);
        coreModule = core;
        // The view-model module is built second and shares no state with the core one. The order
        // only means a failure while filling the core module stops this one from being built at
        // all.
        ViewModelModuleDefinitions viewModelDefinitions = ViewModelModuleDefinitions.INSTANCE;
        // The same false flag is passed here, but the view-model filler registers factories and
        // never reads the flag, so it changes nothing for this module.
        Module viewModels = new Module(false);
        viewModelDefinitions.invoke(viewModels);
        viewModelModule = viewModels;
    }

    /**
     * Fills the core module with its singletons (twenty), each keyed by the class it provides.
     */
    public static final class CoreModuleDefinitions extends Lambda implements Function1 {
        /**
         * Shared instance used by the static block. The class has no fields, so the same instance
         * can fill any number of modules without carrying anything between calls.
         */
        public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

        /**
         * Registers in a fixed sequence: each singleton is followed by its own eager check, and
         * the ItemState factory comes last. It returns Unit.INSTANCE, as a Unit-returning Kotlin
         * Function1 must.
         */
        @Override
        public final Object invoke(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // Module throws ClassCastException before any definition is registered.
            Module module = (Module) o;
            // A cast of null succeeds, so this is the check that rejects a null module, before any
            // definition object is built or registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Definition object for the ParserConfig key. Koin calls it with the scope and the
            // parameters holder when the ParserConfig instance is first created, and keeps that
            // one instance.
            ConfigStoreDefinition configStore = ConfigStoreDefinition.INSTANCE;
            // Fetched once and passed to every BeanDefinition below, so all these definitions
            // belong to Koin's root scope rather than to a named scope.
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // This one kind value is reused by all the definitions from ParserConfig on, so changing it changes every one of them at once.
            Kind kind = Kind.Singleton;
            // Each type is keyed only by its class under rootQualifier. A new singleton needs both
            // a registration like this one and the get_createdAtStart check after it, or it will not be
            // queued for eager creation like its neighbours.
            SingleInstanceFactory configStoreFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ParserConfig.class), null, configStore, kind, CollectionsKt.emptyList()), module);
            // singletons of a module created at start are queued for eager creation
            if (module.get_createdAtStart()) {
                // getEagerInstances is the module's own collection of single-instance factories.
                // Adding to it asks Koin to build ParserConfig when the module is loaded instead
                // of on first request.
                module.getEagerInstances().add(configStoreFactory);
            }
            // StoreModule is the definition object for DispatcherConfig. The null third argument
            // means no named qualifier, so DispatcherConfig is found by its type alone.
            StoreModule storeDispatcher = StoreModule.INSTANCE;
            // The BeanDefinition arguments are the scope qualifier, the primary type key, the
            // named qualifier, the definition, the kind and the secondary types. With an empty
            // list, only a lookup for DispatcherConfig itself reaches this entry, not one for a
            // supertype.
            SingleInstanceFactory storeDispatcherFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DispatcherConfig.class), null, storeDispatcher, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(storeDispatcherFactory);
            }
            // The bare ApiClient here is the imported api.result type. The app.network.ApiClient
            // registered further down is a different class and so a separate key with its own
            // singleton.
            CarRepositoryModule carRepository = CarRepositoryModule.INSTANCE;
            // The ObservableBuilder.build result is held in a local only so the eager check that
            // follows can queue it. Nothing else in this method reads it again.
            SingleInstanceFactory carRepositoryFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ApiClient.class), null, carRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carRepositoryFactory);
            }
            // LocalStoreDefinition is the definition object for the SpuiHttpClient key.
            // SpuiRemoteApi, registered later, is a separate key and does not share this instance.
            LocalStoreDefinition localStore = LocalStoreDefinition.INSTANCE;
            SingleInstanceFactory localStoreFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SpuiHttpClient.class), null, localStore, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(localStoreFactory);
            }
            // NetworkClientDefinition builds OneIdApiClient. OneIdClient, registered later by
            // ServiceModule, is its own key, so a lookup for one type never returns the other's
            // instance.
            NetworkClientDefinition ppRemoteApiService = NetworkClientDefinition.INSTANCE;
            SingleInstanceFactory ppRemoteApiServiceFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OneIdApiClient.class), null, ppRemoteApiService, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(ppRemoteApiServiceFactory);
            }
            // GcModule is the definition object for the ConfigSiteClient key. The local names in
            // this block do not match the types they register, so read the class literal to see
            // what a line provides.
            GcModule siteApi = GcModule.INSTANCE;
            SingleInstanceFactory siteApiFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigSiteClient.class), null, siteApi, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(siteApiFactory);
            }
            // AdapterModule is the only definition object registered for HttpClientHolder in this
            // module. A second registration under the same type and qualifier would compete for
            // the same key.
            AdapterModule userRepositoryAdapter = AdapterModule.INSTANCE;
            SingleInstanceFactory userRepositoryAdapterFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, userRepositoryAdapter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userRepositoryAdapterFactory);
            }
            // The ApiClient here is written with its package because the simple name ApiClient
            // already refers to the imported api.result type in this file.
            CacheDefinition cachingGson = CacheDefinition.INSTANCE;
            // Example of the keying: a lookup for app.network.ApiClient reaches CacheDefinition's
            // instance, while a lookup for api.result.ApiClient reaches CarRepositoryModule's.
            SingleInstanceFactory cachingGsonFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.network.ApiClient.class), null, cachingGson, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(cachingGsonFactory);
            }
            // AuthRepositoryDefinition is the definition object for the SylevoApiClient key,
            // registered like the others as one shared root-scope instance.
            AuthRepositoryDefinition authRepository = AuthRepositoryDefinition.INSTANCE;
            SingleInstanceFactory authRepositoryFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SylevoApiClient.class), null, authRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(authRepositoryFactory);
            }
            // UserRepositoryDefinition builds SpuiRemoteApi. That instance is separate from the
            // SpuiHttpClient built by LocalStoreDefinition, even if one is made from the other.
            UserRepositoryDefinition userRepository = UserRepositoryDefinition.INSTANCE;
            SingleInstanceFactory userRepositoryFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SpuiRemoteApi.class), null, userRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userRepositoryFactory);
            }
            // ServiceModule is the definition object for OneIdClient, the second of the two
            // OneId-named keys in this module.
            ServiceModule proxyService = ServiceModule.INSTANCE;
            SingleInstanceFactory proxyServiceFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OneIdClient.class), null, proxyService, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(proxyServiceFactory);
            }
            // VehicleRepositoryDefinition is the definition object for the LicenseApiClient key.
            VehicleRepositoryDefinition vehicleRepository = VehicleRepositoryDefinition.INSTANCE;
            SingleInstanceFactory vehicleRepositoryFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LicenseApiClient.class), null, vehicleRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(vehicleRepositoryFactory);
            }
            // SingleServiceDefinitionA builds the same HttpClientHolder as AdapterModule above, so it is
            // not registered a second time.
            SingleServiceDefinitionB carsAdapter = SingleServiceDefinitionB.INSTANCE;
            // SingleServiceDefinitionB is the definition object for ApiServiceFactory. Like every
            // singleton here, it is checked against the created-at-start flag right after it is
            // built.
            SingleInstanceFactory carsAdapterFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ApiServiceFactory.class), null, carsAdapter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carsAdapterFactory);
            }
            // PreferencesStoreDefinition is the definition object for EncryptedPrefsStore. Once
            // created, the same instance is returned to every root-scope lookup.
            PreferencesStoreDefinition sharedPreferenceStore = PreferencesStoreDefinition.INSTANCE;
            SingleInstanceFactory sharedPreferenceStoreFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EncryptedPrefsStore.class), null, sharedPreferenceStore, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(sharedPreferenceStoreFactory);
            }
            // AppDatabase, UserDatabase and CarDatabase are three separate keys, so each gets its
            // own singleton from its own definition object.
            AppDatabaseDefinition appDatabase = AppDatabaseDefinition.INSTANCE;
            SingleInstanceFactory appDatabaseFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(appDatabaseFactory);
            }
            // UserDatabaseDefinition is the definition object for the UserDatabase key.
            UserDatabaseDefinition userDatabase = UserDatabaseDefinition.INSTANCE;
            SingleInstanceFactory userDatabaseFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserDatabase.class), null, userDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userDatabaseFactory);
            }
            // DatabaseModule is the definition object for CarDatabase, the third database key.
            DatabaseModule carDatabase = DatabaseModule.INSTANCE;
            SingleInstanceFactory carDatabaseFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CarDatabase.class), null, carDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carDatabaseFactory);
            }
            // UseCaseModule is the definition object for AesCrypter. As a singleton, one instance
            // is handed to every component that resolves AesCrypter from the root scope.
            UseCaseModule crypter = UseCaseModule.INSTANCE;
            SingleInstanceFactory crypterFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AesCrypter.class), null, crypter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(crypterFactory);
            }
            // DataRepositoryModule is the definition object for the DataRepository key.
            DataRepositoryModule dataRepository = DataRepositoryModule.INSTANCE;
            SingleInstanceFactory dataRepositoryFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DataRepository.class), null, dataRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(dataRepositoryFactory);
            }
            // UseCaseExternalSiteModule is the definition object for UseCaseExternalSite, the last
            // singleton in this method.
            UseCaseExternalSiteModule externalSite = UseCaseExternalSiteModule.INSTANCE;
            // This is the last use of the shared kind variable. The ItemState entry below passes
            // its own kind instead.
            SingleInstanceFactory externalSiteFactory = ObservableBuilder.build(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, externalSite, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(externalSiteFactory);
            }
            // The first commit also registered here one view model with Kind.Factory: ItemState, the MU923
            // QR sample's, built by ItemStateFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.item.ItemState.class), null, ItemStateFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()), module);
            return Unit.INSTANCE;
        }

        /**
         * The arity 1 given to Lambda matches invoke's single module argument.
         */
        public CoreModuleDefinitions() {
            super(1);
        }
    }

    /**
     * Fills the view-model module with one factory per view model (the app/di factories whose view
     * models are in the build), each keyed by the view-model class it builds. No class is registered
     * twice. The first commit also registered more view models under names that stand for no class of
     * the app; they stay out until their classes are found.
     */
    public static final class ViewModelModuleDefinitions extends Lambda implements Function1 {
        /**
         * Shared field-less instance, usable for any number of modules like the core filler.
         */
        public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

        /**
         * Registers only Kind.Factory entries and queues nothing for eager creation, so the
         * module's created-at-start flag plays no part here.
         */
        @Override
        public final Object invoke(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // Module throws ClassCastException before any factory is registered.
            Module module = (Module) o;
            // The cast lets null through, so this check rejects a null module before any factory
            // is registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Each view-model key sits in the root scope with no named qualifier, so the
            // view-model class alone selects the entry.
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // With Kind.Factory, Koin runs the paired object anew for each request of these keys,
            // and this module keeps no view-model instance of its own.
            Kind kind = Kind.Factory;
            // The activity's view model.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, CarImageViewModelModule.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The screens' view models, one factory each (app/di). A view model enters here when its
            // class is in the build.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.action2.ActionViewModel.class), null, ActionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The key is AirConditionerDescriptionModel from the airconditioner2 package, whose
            // name lacks a ViewModel suffix. A lookup must use this exact class.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(airconditioner2.AirConditionerDescriptionModel.class), null, AirConditionerDescriptionModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The 18phv model here and the model on the next line are different classes, each with
            // its own factory, so asking for one never builds the other.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel.class), null, AirConditionerInActive18phvModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel.class), null, AirConditionerInActiveModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AirConditionerReservationViewModel from app.aircon is built by its own factory.
            // app.aircon2 holds the landing-page model a few lines down.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.aircon.AirConditionerReservationViewModel.class), null, AirConditionerReservationViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // airconditioner2.AirConditionerSettingViewModel is distinct from
            // airconditioner.settings.AirConditionerSettingModel, which is registered near the end
            // with another factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(airconditioner2.AirConditionerSettingViewModel.class), null, AirConditionerSettingViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AirConditionerStartupViewModel from remote.airconditioner.startup, built by
            // AirConditionerStartupViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(remote.airconditioner.startup.AirConditionerStartupViewModel.class), null, AirConditionerStartupViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The 18phv top model lives in airconditioner.top18phv, a separate key from the plain
            // AirConditionerViewModel on the next line.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(airconditioner.top18phv.AirConditionerTop18phvViewModel.class), null, AirConditionerTop18phvViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Three classes share the simple name AirConditionerViewModel in this method: this one
            // in airconditioner, one in app.remote.aircon and one in app.seltador. Each package
            // resolves to its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(airconditioner.AirConditionerViewModel.class), null, AirConditionerViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.aircon2.AirconLandingPageViewModel.class), null, AirconLandingPageViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AlreadyActionViewModel is taken from the sample.navigation package. It is keyed and
            // built like any other view model here.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(sample.navigation.AlreadyActionViewModel.class), null, AlreadyActionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The hydrogen package holds the detail model, while the loading model on the next
            // line comes from app.hydrogen2.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(hydrogen.AlroZaDetailViewModel.class), null, AlroZaDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.hydrogen2.AlroZaLoadingViewModel.class), null, AlroZaLoadingViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AlroZaNoDataViewModel from app.alroZa.noData; the package casing differs from the
            // app.alroza key on the next line, and each is its own class.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.alroZa.noData.AlroZaNoDataViewModel.class), null, AlroZaNoDataViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Two AlroZaViewModel classes are registered, app.alroza here and alroza on the next
            // line. A screen importing the wrong one gets AlroZaFooterTabViewModelFactory's result
            // instead of AlroZaListViewModelFactory's.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.alroza.AlroZaViewModel.class), null, AlroZaListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(alroza.AlroZaViewModel.class), null, AlroZaFooterTabViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AlvoNexViewModel from the alvonex package, built by AlvoNexViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(alvonex.AlvoNexViewModel.class), null, AlvoNexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ApprovalRequestViewModel from app.approval, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.approval.ApprovalRequestViewModel.class), null, ApprovalRequestViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // BiometricViewModel from app.biometric, built by BiometricViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.biometric.BiometricViewModel.class), null, BiometricViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // BraviBexTopModel is taken from app.airconditioner.nav, not from a bravibex package,
            // so the import must match this path.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.airconditioner.nav.BraviBexTopModel.class), null, BraviBexTopModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // bravibex.BraviBexViewModel and message.BraviBexViewModel are both registered. The
            // message one is built by MaintenanceBraviBexViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(bravibex.BraviBexViewModel.class), null, BraviBexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The detail model comes from app.healthcheck2 and the list model on the next line
            // from app.healthcheck; they are different keys.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.healthcheck2.HealthCheckDetailViewModel.class), null, HealthCheckDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.healthcheck.HealthCheckViewModel.class), null, HealthCheckViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ReserveStateViewModel shares the app.draletra package with ZalraLioViewModel
            // registered later, but each has its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.draletra.ReserveStateViewModel.class), null, ReserveStateViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SelectUpperLimitViewModel from app.chargelimit, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.chargelimit.SelectUpperLimitViewModel.class), null, SelectUpperLimitViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The key's class is MU76_04_ZalraLioItemViewModel in app.zalralio, while its factory
            // drops the prefix from its name.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zalralio.MU76_04_ZalraLioItemViewModel.class), null, ZalraLioItemViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // RemoteStartPanelViewModel from app.remote.start, built by
            // RemoteStartPanelViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.remote.start.RemoteStartPanelViewModel.class), null, RemoteStartPanelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // EBrileViaViewModel from app.brilevia, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.brilevia.EBrileViaViewModel.class), null, EBrileViaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // BraviBexLoadingModel is built by the lettered object RepositoryViewModelDefinitionH.
            // Find the builder of a lettered entry by its view-model class, since the letters do
            // not follow line order.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.bravibex.BraviBexLoadingModel.class), null, RepositoryViewModelDefinitionH.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CameraPermissionViewModel comes from the jp.co.melneren base.camera package. It is
            // keyed the same way as the app view models.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel.class), null, CameraPermissionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // carimage.CarImageViewModel is built by CarImageViewModelFactory. This is separate
            // from CarImageViewModelModule, which builds MainViewModel at the top of the method.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(carimage.CarImageViewModel.class), null, CarImageViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Two RallaLorViewModel classes are registered: app.carinfo here, built by
            // CarInfoRallaLorViewModelFactory, and app.carinfo2, built by
            // RallaLorViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carinfo.RallaLorViewModel.class), null, CarInfoRallaLorViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // message.BraviBexViewModel is a distinct key from bravibex.BraviBexViewModel above
            // and gets MaintenanceBraviBexViewModelFactory's instance.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(message.BraviBexViewModel.class), null, MaintenanceBraviBexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.galnedex.position.CarPositionViewModel here and
            // app.carposition.CarPositionViewModel later are separate keys with separate
            // factories.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.galnedex.position.CarPositionViewModel.class), null, CarPositionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The key is the class carrental.RepositoryViewModelFactory, paired with
            // CarRentalViewModelFactory. A lookup must name that carrental class to reach this
            // entry.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(carrental.RepositoryViewModelFactory.class), null, CarRentalViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ChangeUserProfileNameViewModel from app.profile, distinct from
            // UserProfileNameViewModel in app.userprofile.registration registered later.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.profile.ChangeUserProfileNameViewModel.class), null, ChangeUserProfileNameViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CompleteTorsaRelViewModel from app.torsaRel.complete; the package casing differs
            // from app.torsarel used for TorsaRelViewModel further down.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.torsaRel.complete.CompleteTorsaRelViewModel.class), null, CompleteTorsaRelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CompleteZalraLioViewModel from app.ui.zalralio, a different package from the other
            // ZalraLio keys.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.ui.zalralio.CompleteZalraLioViewModel.class), null, CompleteZalraLioViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.remote.completion.CompletionViewModel.class), null, CompletionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ConfirmPinViewModel from app.confirmpin; the PIN change model is a separate key in
            // app.pincode.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.confirmpin.ConfirmPinViewModel.class), null, ConfirmPinViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.selterel.ConfirmUsageGuideViewModel.class), null, ConfirmUsageGuideViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The app.authority packages supply several keys here: confirmation request, complete,
            // enter phone number, license rank change, confirmation approval and authority info
            // list.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.request.ConfirmationRequestViewModel.class), null, ConfirmationRequestViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CyreBexStateViewModel from app.cyrebex differs from app.zenrora.CyreBexViewModel
            // registered near the end.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.cyrebex.CyreBexStateViewModel.class), null, CyreBexStateViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.viewmodel.DataRepositoryViewModel is built by DataRepositoryViewModelFactory.
            // viewmodel.state.DataRepositoryViewModel, further down, uses
            // StateDataRepositoryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.viewmodel.DataRepositoryViewModel.class), null, DataRepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dialog.DialogSampleViewModel.class), null, DialogSampleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DisplayVehicleSelectionViewModel from app.vehicle.selection, separate from
            // VehicleSelectionForDriverListViewModel in app.vehicleselection.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.vehicle.selection.DisplayVehicleSelectionViewModel.class), null, DisplayVehicleSelectionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SylevoContractInfoViewModel from app.sylevo.contract, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sylevo.contract.SylevoContractInfoViewModel.class), null, SylevoContractInfoViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The app.dorrator package supplies the notice model here and the notice-list model
            // two lines down. The notice detail between them comes from a jp.co.melneren package.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dorrator.DorraTorNoticeViewModel.class), null, DorraTorNoticeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel.class), null, NoticeDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DorraTorNoticeListViewModel is built by NoticeListViewModelFactory, whose name drops
            // the DorraTor part.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dorrator.DorraTorNoticeListViewModel.class), null, NoticeListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.complete.CompleteAuthorityViewModel.class), null, CompleteAuthorityViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DriverListViewModel from app.driverlist, built by DriverListViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.driverlist.DriverListViewModel.class), null, DriverListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.elmevio.ElmeVioViewModel.class), null, ElmeVioViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(elvaren.ElvaRenViewModel.class), null, ElvaRenViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // PowerConsumptionViewModel from app.powerconsumption, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.powerconsumption.PowerConsumptionViewModel.class), null, PowerConsumptionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.EnterPhoneNumberViewModel.class), null, EnterPhoneNumberViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // EnterVerificationCodeViewModel from app.verification.panel differs from
            // ui.verification.VerificationCodeViewModel registered later.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.verification.panel.EnterVerificationCodeViewModel.class), null, EnterVerificationCodeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AccountMenuViewModel is built by ExternalSiteViewModelDefinition.
            // TermsAgreementViewModel, three lines down, is built by the similarly named
            // ExternalSiteViewModelFactory, a different object.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.accountmenu.AccountMenuViewModel.class), null, ExternalSiteViewModelDefinition.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MU00_00_TopViewModel comes from a jp.co.melneren top package and is built by
            // TopViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel.class), null, TopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.notification2.NotificationTopViewModel is separate from
            // app.notification.NotificationSettingViewModel and
            // app.zennotro.NotificationSettingsViewModel.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.notification2.NotificationTopViewModel.class), null, NotificationTopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TermsAgreementViewModel is paired with ExternalSiteViewModelFactory, so changes to
            // that factory affect the terms screen's model.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.terms.TermsAgreementViewModel.class), null, ExternalSiteViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // FooterTabViewModel from app.brinolor, built by FooterTabViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.brinolor.FooterTabViewModel.class), null, FooterTabViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The GalneDex keys come from several packages: galnedex, app.galnedex,
            // galnedex.requestcompletion and app.settings.galnedex. Each has its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(galnedex.GalneDexDescriptionViewModel.class), null, GalneDexDescriptionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.galnedex.GalneDexRemoteControlViewModel.class), null, GalneDexRemoteControlViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(galnedex.requestcompletion.GalneDexRequestCompletionViewModel.class), null, GalneDexRequestCompletionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.settings.galnedex.GalneDexViewModel.class), null, GalneDexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // GrantingElmeVioViewModel from app.model.summary, separate from
            // app.elmevio.ElmeVioViewModel above.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.model.summary.GrantingElmeVioViewModel.class), null, GrantingElmeVioViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // BelriVioListViewModel from app.belrivio, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.belrivio.BelriVioListViewModel.class), null, BelriVioListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ImageEditViewModel from app.carimage.edit, built by ImageEditViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carimage.edit.ImageEditViewModel.class), null, ImageEditViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // JalriTixFooterViewModel is taken from app.footer.month rather than an app.jalritix
            // package.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.footer.month.JalriTixFooterViewModel.class), null, JalriTixFooterViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The app.jalritix packages supply several keys in this method: top, monthly, yearly
            // graph, start, stop, daily and trip. Each has its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.top.JalriTixTopViewModel.class), null, JalriTixTopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.landarix.LandaRixViewModel.class), null, LandaRixViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LandingStateViewModel from landing.state differs from
            // app.landing.LandingPageViewModel, which is built by RepositoryViewModelDefinitionR.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(landing.state.LandingStateViewModel.class), null, LandingStateViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.lexus.electrified.LexusElectrifiedViewModel.class), null, LexusElectrifiedViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.license2.LicenseRankChangeViewModel.class), null, LicenseRankChangeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LocationPermissionViewModel comes from the jp.co.melneren base.location package,
            // like the camera-permission model above.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel.class), null, LocationPermissionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.login.message.MessageBeforeLoginViewModel.class), null, MessageBeforeLoginViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.monthly.MonthlyCalendarViewModel.class), null, MonthlyCalendarViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MonthlyListViewModel is taken from app.dallaren, separate from the monthly calendar
            // model in app.jalritix.monthly.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dallaren.MonthlyListViewModel.class), null, MonthlyListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.lorrolin.LorroLinViewModel.class), null, LorroLinViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.yearlygraph.YearlyGraphViewModel.class), null, YearlyGraphViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // NavViewModel from app.navi, distinct from NavigationControlGuideViewModel in
            // app.navigation.guide.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.navi.NavViewModel.class), null, NavViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.navigation.guide.NavigationControlGuideViewModel.class), null, NavigationControlGuideViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zennotro.NotificationSettingsViewModel.class), null, NotificationSettingsViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // PanelVisibleViewModel from carinfo.panel, built by PanelVisibleViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(carinfo.panel.PanelVisibleViewModel.class), null, PanelVisibleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.pincode.PinCodeChangeViewModel.class), null, PinCodeChangeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.purchase.service.PurchaseServiceViewModel.class), null, PurchaseServiceViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.carinfo2.RallaLorViewModel uses RallaLorViewModelFactory, while
            // app.carinfo2.RallaLorApplyTConnectViewModel, further down, uses
            // RepositoryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carinfo2.RallaLorViewModel.class), null, RallaLorViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.remote.stop.RemoteStopRequestCompletionViewModel.class), null, RemoteStopRequestCompletionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Two RenveVexViewModel classes are registered: app.renvevex.push, built by
            // RenveVexHistoryViewModelFactory, and app.push on the next line, built by
            // RenveVexViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.renvevex.push.RenveVexViewModel.class), null, RenveVexHistoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.push.RenveVexViewModel.class), null, RenveVexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ReplyMessageFormViewModel from app.dorrator.navigation differs from
            // ReplyMessageViewModel in app.qualadex on the next line.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dorrator.navigation.ReplyMessageFormViewModel.class), null, ReplyMessageFormViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.qualadex.ReplyMessageViewModel.class), null, ReplyMessageViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // From here the lettered RepositoryViewModelDefinition objects build many keys. Each
            // letter A through S is used once in this method, so a letter identifies one view
            // model.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.remote.aircon.AirConditionerViewModel.class), null, RepositoryViewModelDefinitionB.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DisplayQrCodeViewModel is built by RepositoryViewModelDefinitionC; the QR reader
            // model is a separate key in app.qrfragment.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.qrcode.DisplayQrCodeViewModel.class), null, RepositoryViewModelDefinitionC.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TroubleViewModel from app.trouble, built by RepositoryViewModelDefinitionD.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.trouble.TroubleViewModel.class), null, RepositoryViewModelDefinitionD.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StartJalriTixViewModel is built by RepositoryViewModelDefinitionE, and the stop and
            // daily models on the next two lines by F and G.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.StartJalriTixViewModel.class), null, RepositoryViewModelDefinitionE.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.stop.StopJalriTixViewModel.class), null, RepositoryViewModelDefinitionF.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.daily.DailyListViewModel.class), null, RepositoryViewModelDefinitionG.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LicensesViewModel from app.licenses, built by RepositoryViewModelDefinitionI.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.licenses.LicensesViewModel.class), null, RepositoryViewModelDefinitionI.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StatelessViewModel from the viewmodel package, built by
            // RepositoryViewModelDefinitionJ.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(viewmodel.StatelessViewModel.class), null, RepositoryViewModelDefinitionJ.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // NotificationSettingViewModel from app.notification, built by
            // RepositoryViewModelDefinitionL.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.notification.NotificationSettingViewModel.class), null, RepositoryViewModelDefinitionL.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TorsaRelStartUpViewModel is taken from app.dalvevel and built by
            // RepositoryViewModelDefinitionM.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dalvevel.TorsaRelStartUpViewModel.class), null, RepositoryViewModelDefinitionM.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DorvaVanStatusViewModel from app.dorvavan, built by RepositoryViewModelDefinitionN.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dorvavan.DorvaVanStatusViewModel.class), null, RepositoryViewModelDefinitionN.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // BraviBexCompletionViewModel comes from the brivimex package and is built by
            // RepositoryViewModelDefinitionO.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(brivimex.BraviBexCompletionViewModel.class), null, RepositoryViewModelDefinitionO.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The app.profile.panel package supplies several keys: this one (P), vehicle list (S),
            // top before login and user profile.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.profile.panel.UserProfilePanelViewModel.class), null, RepositoryViewModelDefinitionP.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ZalteNorViewModel from app.zaltenor, built by RepositoryViewModelDefinitionQ.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zaltenor.ZalteNorViewModel.class), null, RepositoryViewModelDefinitionQ.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.profile.panel.VehicleListPanelViewModel.class), null, RepositoryViewModelDefinitionS.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MarketPlacePanelViewModel from app.marketplace, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.marketplace.MarketPlacePanelViewModel.class), null, MarketPlacePanelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Two TopBeforeLoginViewModel classes are registered: app.profile.panel here, built by
            // PanelTopBeforeLoginViewModelFactory, and app.login.top later, built by
            // TopBeforeLoginViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.profile.panel.TopBeforeLoginViewModel.class), null, PanelTopBeforeLoginViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LabelViewModel from app.account.menu, distinct from AccountMenuViewModel in
            // app.accountmenu.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.account.menu.LabelViewModel.class), null, LabelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // NormeToViewModel from the normeto package, built by NormeToViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(normeto.NormeToViewModel.class), null, NormeToViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LandingPageViewModel from app.landing is built by RepositoryViewModelDefinitionR.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.landing.LandingPageViewModel.class), null, RepositoryViewModelDefinitionR.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // RallaLorApplyTConnectViewModel is paired with the object named
            // RepositoryViewModelFactory, which is a different object from the carrental class
            // used as a key above.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carinfo2.RallaLorApplyTConnectViewModel.class), null, RepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // RegisterCarAddPanel is keyed by its own class even though its name lacks a ViewModel
            // suffix.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.ui.registermycar.RegisterCarAddPanel.class), null, RegisterCarAddPanelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // RequestCompleteViewModel from requestcomplete differs from
            // app.requestcomplete.TitleBindingViewModel registered later.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(requestcomplete.RequestCompleteViewModel.class), null, RequestCompleteViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ReservationChargeViewModel shares the app.zalralio package with the ZalraLio item
            // model above.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zalralio.ReservationChargeViewModel.class), null, ReservationChargeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.confirmation.ReservationConfirmViewModel.class), null, ReservationConfirmViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Two ReserveScheduleViewModel classes are registered: selterel.schedule here and
            // app.selterel.timer on the next line, built by TimerReserveScheduleViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(selterel.schedule.ReserveScheduleViewModel.class), null, ReserveScheduleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.selterel.timer.ReserveScheduleViewModel.class), null, TimerReserveScheduleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SampleInputViewModel from app.sample.input, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sample.input.SampleInputViewModel.class), null, SampleInputViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Three SampleViewModel classes are registered: app.sample here, app.sample2 on the
            // next line and sample near the end. Their factories are SampleViewModelFactory,
            // Sample2ViewModelFactory and Mu913SampleViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sample.SampleViewModel.class), null, SampleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sample2.SampleViewModel.class), null, Sample2ViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Five VelveNiaViewModel classes are registered: app.sample.args, app.sample3,
            // app.action, app.healthcheck.viewmodel and velvenia. Each resolves only through its
            // own package.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sample.args.VelveNiaViewModel.class), null, SampleArgsVelveNiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SelectWeekViewModel from app.weekselect, built by SelectWeekViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.weekselect.SelectWeekViewModel.class), null, SelectWeekViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.seltador.AirConditionerViewModel is built by
            // SeltaDorAirConditionerViewModelFactory, separate from the other two
            // AirConditionerViewModel keys.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.seltador.AirConditionerViewModel.class), null, SeltaDorAirConditionerViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SettingHealthCheckViewModel from app.healthcheck.ui, separate from the health-check
            // list and detail models.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.healthcheck.ui.SettingHealthCheckViewModel.class), null, SettingHealthCheckViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.settingnotification.SettingNotificationViewModel.class), null, SettingNotificationViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SettingAppViewModel from app.setting, built by SettingAppViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.setting.SettingAppViewModel.class), null, SettingAppViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // VehicleListViewModel from app.nav.mu01 differs from VehicleListPanelViewModel in
            // app.profile.panel.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.nav.mu01.VehicleListViewModel.class), null, VehicleListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CarSelectViewModel from app.carselect, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carselect.CarSelectViewModel.class), null, CarSelectViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SettingProposalViewModel from app.pushsetting, built by
            // SettingProposalViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.pushsetting.SettingProposalViewModel.class), null, SettingProposalViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SettingStoreViewModel from app.model, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.model.SettingStoreViewModel.class), null, SettingStoreViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MU21_01_SplashViewModel comes from a jp.co.melneren splash package and is built by
            // SplashViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.class), null, SplashViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.login.top.TopBeforeLoginViewModel is the second TopBeforeLoginViewModel key and
            // uses TopBeforeLoginViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.login.top.TopBeforeLoginViewModel.class), null, TopBeforeLoginViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.state.RepositoryViewModel is built by StateRepositoryViewModelFactory, a
            // different object from the one named RepositoryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.state.RepositoryViewModel.class), null, StateRepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // viewmodel.state.DataRepositoryViewModel is the second DataRepositoryViewModel key
            // and uses StateDataRepositoryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(viewmodel.state.DataRepositoryViewModel.class), null, StateDataRepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StopCompleteViewModel from jalritix.stopcomplete, which is not under app.jalritix.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jalritix.stopcomplete.StopCompleteViewModel.class), null, StopCompleteViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StopTorsaRelViewModel is taken from the brand package and built by
            // StopTorsaRelViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(brand.StopTorsaRelViewModel.class), null, StopTorsaRelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TelneVelPanelModel is keyed by its own class despite lacking a ViewModel suffix.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.telnevel.TelneVelPanelModel.class), null, TelneVelPanelModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TimerSettingListViewModel from app.remote.timer differs from
            // timersetting.TimerSettingViewModel on the next line.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.remote.timer.TimerSettingListViewModel.class), null, TimerSettingListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(timersetting.TimerSettingViewModel.class), null, TimerSettingViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MU76_01_BatteryViewModel comes from a jp.co.melneren power-charge package and is
            // built by BatteryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel.class), null, BatteryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TimerViewModel from app.torlano, built by TimerViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.torlano.TimerViewModel.class), null, TimerViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // UnitViewModel from the unit package, built by UnitViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(unit.UnitViewModel.class), null, UnitViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.requestcomplete.TitleBindingViewModel.class), null, TitleBindingViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TorsaRelViewModel from app.torsarel, distinct from the safe-report models registered
            // near the end.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.torsarel.TorsaRelViewModel.class), null, TorsaRelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.jalritix.trip.TripDetailViewModel.class), null, TripDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TutorialItemViewModel and TutorialViewModel share app.tutorial but are separate keys
            // with separate factories.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.tutorial.TutorialItemViewModel.class), null, TutorialItemViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.tutorial.TutorialViewModel.class), null, TutorialViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AboutAppUseViewModel from about.app.use is built by RepositoryViewModelDefinitionA.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(about.app.use.AboutAppUseViewModel.class), null, RepositoryViewModelDefinitionA.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // UserProfileNameViewModel from app.userprofile.registration, separate from
            // ChangeUserProfileNameViewModel in app.profile.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.userprofile.registration.UserProfileNameViewModel.class), null, UserProfileNameViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.profile.panel.UserProfileViewModel.class), null, UserProfileViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // VehicleSelectionForDriverListViewModel from app.vehicleselection, built by its own
            // factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.vehicleselection.VehicleSelectionForDriverListViewModel.class), null, VehicleSelectionForDriverListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.sample3.VelveNiaViewModel uses VelveNiaViewModelFactory, the unprefixed one
            // among the VelveNia factories.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.sample3.VelveNiaViewModel.class), null, VelveNiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.action.VelveNiaViewModel uses ActionVelveNiaViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.action.VelveNiaViewModel.class), null, ActionVelveNiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.healthcheck.viewmodel.VelveNiaViewModel uses
            // HealthCheckVelveNiaViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.healthcheck.viewmodel.VelveNiaViewModel.class), null, HealthCheckVelveNiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // VerificationCodeViewModel from ui.verification, built by
            // VerificationCodeViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ui.verification.VerificationCodeViewModel.class), null, VerificationCodeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.action.ConfirmationApprovalViewModel.class), null, ConfirmationApprovalViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.authority.license.AuthorityInfoListViewModel.class), null, AuthorityInfoListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // WebViewViewModel from the webview package, built by WebViewViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(webview.WebViewViewModel.class), null, WebViewViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // WelveZoViewModel from app.welvezo, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.welvezo.WelveZoViewModel.class), null, WelveZoViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ZalraLioViewModel from app.draletra, the same package as ReserveStateViewModel
            // above.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.draletra.ZalraLioViewModel.class), null, ZalraLioViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ZennoViaViewModel from the zennovia package, built by ZennoViaViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(zennovia.ZennoViaViewModel.class), null, ZennoViaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AirConditionerSettingModel from airconditioner.settings, separate from
            // airconditioner2.AirConditionerSettingViewModel.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(airconditioner.settings.AirConditionerSettingModel.class), null, AirConditionerSettingModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AlertNotificationViewModel from alertnotification, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(alertnotification.AlertNotificationViewModel.class), null, AlertNotificationViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AnniversaryViewModel from the anniversary package, built by
            // AnniversaryViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(anniversary.AnniversaryViewModel.class), null, AnniversaryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // AldaBexDetailViewModel from app.aldabex, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.aldabex.AldaBexDetailViewModel.class), null, AldaBexDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // app.carposition.CarPositionViewModel is the second CarPositionViewModel key and uses
            // RemoteCarPositionViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.carposition.CarPositionViewModel.class), null, RemoteCarPositionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ConfirmSecurityReleaseInfoViewModel is taken from app.detail.model and built by its
            // own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.detail.model.ConfirmSecurityReleaseInfoViewModel.class), null, ConfirmSecurityReleaseInfoViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The eco and safe report keys come from four packages: app.drive.ecoreport,
            // app.torsarel.pastsafe, app.selbevik and app.midaro. Each has its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.drive.ecoreport.PastEcoReportViewModel.class), null, PastEcoReportViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel.class), null, TorsaRelPastSafeReportViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.selbevik.EcoReportViewModel.class), null, EcoReportViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.midaro.TorsaRelSafeReportViewModel.class), null, TorsaRelSafeReportViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ContactCarShopViewModel from app.mu13.contact differs from
            // ConfirmationContactCarShopViewModel in app.solvavio.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.mu13.contact.ContactCarShopViewModel.class), null, ContactCarShopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ReservationInquiryViewModel from app.braravel, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.braravel.ReservationInquiryViewModel.class), null, ReservationInquiryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // PickerViewModel from app.picker, built by PickerViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.picker.PickerViewModel.class), null, PickerViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // QrCodeReaderViewModel from app.qrfragment, separate from the QR display model built
            // by RepositoryViewModelDefinitionC.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.qrfragment.QrCodeReaderViewModel.class), null, QrCodeReaderViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ReportVisibilityViewModel from app.report.panel, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.report.panel.ReportVisibilityViewModel.class), null, ReportVisibilityViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.solvavio.ConfirmationContactCarShopViewModel.class), null, ConfirmationContactCarShopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // TorveTiaViewModel from app.torvetia, built by TorveTiaViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.torvetia.TorveTiaViewModel.class), null, TorveTiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // SelterelTopViewModel is taken from app.zendevio and built by
            // SelterelTopViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zendevio.SelterelTopViewModel.class), null, SelterelTopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ZenraTiaViewModel from app.zenratia and ZenraTiaPanelViewModel from app.garraren are
            // separate keys.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zenratia.ZenraTiaViewModel.class), null, ZenraTiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.garraren.ZenraTiaPanelViewModel.class), null, ZenraTiaPanelViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // CyreBexViewModel is taken from app.zenrora and built by CyreBexViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zenrora.CyreBexViewModel.class), null, CyreBexViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // sample.SampleViewModel is the third SampleViewModel key and uses
            // Mu913SampleViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(sample.SampleViewModel.class), null, Mu913SampleViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StationSearchViewModel from the station package, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(station.StationSearchViewModel.class), null, StationSearchViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // StatusViewModel shares viewmodel.state with the second DataRepositoryViewModel key
            // but has its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(viewmodel.state.StatusViewModel.class), null, StatusViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ChargeTopViewModel from app.chargeinfo, built by ChargeTopViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.chargeinfo.ChargeTopViewModel.class), null, ChargeTopViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // DealerServiceViewModel from app.dealer, built by its own factory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.dealer.DealerServiceViewModel.class), null, DealerServiceViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // MU37_02_CarRegistrationGuideViewModel comes from a jp.co.melneren procedure-guidance
            // package and is built by CarRegistrationGuideViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel.class), null, CarRegistrationGuideViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // ZenlaVexViewModel from app.zenlavex is built by RepositoryViewModelDefinitionK.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.zenlavex.ZenlaVexViewModel.class), null, RepositoryViewModelDefinitionK.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // RepoViewModelH and RepoViewModelM from the repo package have their own factories,
            // separate from the lettered RepositoryViewModelDefinition objects.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(repo.RepoViewModelH.class), null, RepoViewModelHFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(repo.RepoViewModelM.class), null, RepoViewModelMFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // velvenia.VelveNiaViewModel is the fifth VelveNiaViewModel key and uses
            // Mu909VelveNiaViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(velvenia.VelveNiaViewModel.class), null, Mu909VelveNiaViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // LoginViewModel from app.samplelogin, built by SampleLoginViewModelFactory.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.samplelogin.LoginViewModel.class), null, SampleLoginViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // samplea.RepositoryViewModelF is built by SampleARepositoryViewModelFactory,
            // unrelated to RepositoryViewModelDefinitionF, which builds StopJalriTixViewModel.
            ModuleRegistrar.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(samplea.RepositoryViewModelF.class), null, SampleARepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Unit.INSTANCE stands for no result, as in the core filler, and the static block
            // ignores it.
            return Unit.INSTANCE;
        }

        /**
         * The arity 1 given to Lambda matches invoke's single module argument.
         */
        public ViewModelModuleDefinitions() {
            super(1);
        }

    }
}
