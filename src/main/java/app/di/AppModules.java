package app.di;

import adapter.CentralRepositoryAdapter;
import adapter.UserRepositoryAdapter;
import api.SiteApi;
import api.VehicleRepository;
import app.carinfo2.RallaLorApplyTConnectViewModel;
import app.login.top.TopBeforeLoginViewModel;
import app.main.MainViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import crypto.Crypter;
import data.AuthRepository;
import data.CarRepository;
import detail.RepositoryDetailViewModel;
import home.RepositoryHomeViewModel;
import jp.co.melneren.mytoyotaplus.base.camera.CameraPermissionViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import json.CachingGson;
import json.CarsAdapter;
import list.RepositoryListViewModel;
import local.LocalStore;
import local.UserRepository;
import map.RepositoryMapViewModel;
import preference.SharedPreferenceStore;
import profile.RepositoryProfileViewModel;
import provided.ProvidedInstance;
import repositoryusecase.RepositoryUseCaseViewModel;
import repositoryusecasestate.RepositoryUseCaseStateViewModel;
import screen.RepositoryScreenViewModel;
import service.PPRemoteApiService;
import service.ProxyService;
import settings.RepositorySettingsViewModel;
import state.RepositoryStateViewModel;
import store.ConfigStore;
import store.StoreDispatcher;

import org.koin.core.definition.Kind;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public final class AppModules {
    /**
     * Assigned once in the static block below and never rebuilt, so the same module object is
     * handed out for the life of the class.
     */
    public static final Module coreModule;
    public static final Module viewModelModule;

    static {
        // A static initializer runs once per class loader, so both modules are built a single time
        // and every reader of coreModule and viewModelModule shares the same module objects.
        CoreModuleDefinitions coreDefinitions = CoreModuleDefinitions.INSTANCE;
        Module core = new Module(false);
        coreDefinitions.R4aCb(core);
        coreModule = core;
        ViewModelModuleDefinitions viewModelDefinitions = ViewModelModuleDefinitions.INSTANCE;
        Module viewModels = new Module(false);
        viewModelDefinitions.R4aCb(viewModels);
        viewModelModule = viewModels;
    }

    /**
     * Fills the core module with twenty-one singletons and one factory, each keyed by the class it
     * provides.
     */
    public static final class CoreModuleDefinitions extends Lambda implements Function1 {
        public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

        @Override
        public final Object invoke(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // Module throws ClassCastException before any definition is registered.
            Module module = (Module) o;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ConfigStoreDefinition configStore = ConfigStoreDefinition.INSTANCE;
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // This one kind value is reused by all twenty-one definitions from ConfigStore through
            // UseCaseExternalSite, so changing it changes every one of them at once.
            // ProvidedInstance takes its own kind further down.
            Kind kind = Kind.Singleton;
            // Each type is keyed only by its class under rootQualifier. A new singleton needs both
            // a registration like this one and the module.DNRdD check after it, or it will not be
            // queued for eager creation like its neighbours.
            SingleInstanceFactory configStoreFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConfigStore.class), null, configStore, kind, CollectionsKt.emptyList()), module);
            // singletons of a module created at start are queued for eager creation
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(configStoreFactory);
            }
            StoreDispatcherDefinition storeDispatcher = StoreDispatcherDefinition.INSTANCE;
            SingleInstanceFactory storeDispatcherFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StoreDispatcher.class), null, storeDispatcher, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(storeDispatcherFactory);
            }
            CarRepositoryDefinition carRepository = CarRepositoryDefinition.INSTANCE;
            SingleInstanceFactory carRepositoryFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CarRepository.class), null, carRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carRepositoryFactory);
            }
            LocalStoreDefinition localStore = LocalStoreDefinition.INSTANCE;
            SingleInstanceFactory localStoreFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalStore.class), null, localStore, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(localStoreFactory);
            }
            PPRemoteApiServiceDefinition ppRemoteApiService = PPRemoteApiServiceDefinition.INSTANCE;
            SingleInstanceFactory ppRemoteApiServiceFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PPRemoteApiService.class), null, ppRemoteApiService, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(ppRemoteApiServiceFactory);
            }
            SiteApiDefinition siteApi = SiteApiDefinition.INSTANCE;
            SingleInstanceFactory siteApiFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SiteApi.class), null, siteApi, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(siteApiFactory);
            }
            UserRepositoryAdapterDefinition userRepositoryAdapter = UserRepositoryAdapterDefinition.INSTANCE;
            SingleInstanceFactory userRepositoryAdapterFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRepositoryAdapter.class), null, userRepositoryAdapter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userRepositoryAdapterFactory);
            }
            CachingGsonDefinition cachingGson = CachingGsonDefinition.INSTANCE;
            SingleInstanceFactory cachingGsonFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CachingGson.class), null, cachingGson, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(cachingGsonFactory);
            }
            AuthRepositoryDefinition authRepository = AuthRepositoryDefinition.INSTANCE;
            SingleInstanceFactory authRepositoryFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(authRepositoryFactory);
            }
            UserRepositoryDefinition userRepository = UserRepositoryDefinition.INSTANCE;
            SingleInstanceFactory userRepositoryFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userRepositoryFactory);
            }
            ProxyServiceDefinition proxyService = ProxyServiceDefinition.INSTANCE;
            SingleInstanceFactory proxyServiceFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProxyService.class), null, proxyService, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(proxyServiceFactory);
            }
            VehicleRepositoryDefinition vehicleRepository = VehicleRepositoryDefinition.INSTANCE;
            SingleInstanceFactory vehicleRepositoryFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(VehicleRepository.class), null, vehicleRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(vehicleRepositoryFactory);
            }
            CentralRepositoryAdapterDefinition centralRepositoryAdapter = CentralRepositoryAdapterDefinition.INSTANCE;
            SingleInstanceFactory centralRepositoryAdapterFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CentralRepositoryAdapter.class), null, centralRepositoryAdapter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(centralRepositoryAdapterFactory);
            }
            CarsAdapterDefinition carsAdapter = CarsAdapterDefinition.INSTANCE;
            SingleInstanceFactory carsAdapterFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CarsAdapter.class), null, carsAdapter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carsAdapterFactory);
            }
            SharedPreferenceStoreDefinition sharedPreferenceStore = SharedPreferenceStoreDefinition.INSTANCE;
            SingleInstanceFactory sharedPreferenceStoreFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferenceStore.class), null, sharedPreferenceStore, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(sharedPreferenceStoreFactory);
            }
            AppDatabaseDefinition appDatabase = AppDatabaseDefinition.INSTANCE;
            SingleInstanceFactory appDatabaseFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(appDatabaseFactory);
            }
            UserDatabaseDefinition userDatabase = UserDatabaseDefinition.INSTANCE;
            SingleInstanceFactory userDatabaseFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserDatabase.class), null, userDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(userDatabaseFactory);
            }
            CarDatabaseDefinition carDatabase = CarDatabaseDefinition.INSTANCE;
            SingleInstanceFactory carDatabaseFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CarDatabase.class), null, carDatabase, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(carDatabaseFactory);
            }
            CrypterDefinition crypter = CrypterDefinition.INSTANCE;
            SingleInstanceFactory crypterFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Crypter.class), null, crypter, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(crypterFactory);
            }
            DataRepositoryDefinition dataRepository = DataRepositoryDefinition.INSTANCE;
            SingleInstanceFactory dataRepositoryFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DataRepository.class), null, dataRepository, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(dataRepositoryFactory);
            }
            UseCaseExternalSiteDefinition useCaseExternalSite = UseCaseExternalSiteDefinition.INSTANCE;
            SingleInstanceFactory useCaseExternalSiteFactory = SingleRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, useCaseExternalSite, kind, CollectionsKt.emptyList()), module);
            if (module.get_createdAtStart()) {
                module.getEagerInstances().add(useCaseExternalSiteFactory);
            }
            ProvidedInstanceDefinition providedInstance = ProvidedInstanceDefinition.INSTANCE;
            // ProvidedInstance is the only core type registered with Kind.Factory, so a new
            // instance is built on each lookup. It is not a singleton and is never added to
            // module.JJQbJ, which is why its registration result is not kept.
            Kind factoryKind = Kind.Factory;
            // The registration result is dropped, since factories are not queued for eager
            // creation.
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProvidedInstance.class), null, providedInstance, factoryKind, CollectionsKt.emptyList()), module);
            // Returns the same constant on every call, carrying no result of the registrations
            // above.
            return Unit.INSTANCE;
        }

        public CoreModuleDefinitions() {
            super(1);
        }
    }

    /**
     * Fills the view-model module with fifteen factories, each keyed by the view-model class it
     * builds. No class is registered twice.
     */
    public static final class ViewModelModuleDefinitions extends Lambda implements Function1 {
        public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

        @Override
        public final Object invoke(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // Module throws ClassCastException before any factory is registered.
            Module module = (Module) o;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Every view model is registered with Kind.Factory, so each request builds a new
            // instance and none is queued for eager creation. Their dependencies, DataRepository
            // and UseCaseExternalSite, are registered only in the core module, so this module can
            // build nothing unless coreModule is loaded with it.
            Kind kind = Kind.Factory;
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RallaLorApplyTConnectViewModel.class), null, RepositoryViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryUseCaseViewModel.class), null, RepositoryUseCaseViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryStateViewModel.class), null, RepositoryStateViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryUseCaseStateViewModel.class), null, RepositoryUseCaseStateViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryDetailViewModel.class), null, RepositoryDetailViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryListViewModel.class), null, RepositoryListViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryProfileViewModel.class), null, RepositoryProfileViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryHomeViewModel.class), null, RepositoryHomeViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositorySettingsViewModel.class), null, RepositorySettingsViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CameraPermissionViewModel.class), null, CameraPermissionViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryMapViewModel.class), null, RepositoryMapViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RepositoryScreenViewModel.class), null, RepositoryScreenViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // The start path: the activity's view model, the splash screen and the top screen before
            // login.
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, CarImageViewModelModule.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(MU21_01_SplashViewModel.class), null, SplashViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            FactoryRegistration.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TopBeforeLoginViewModel.class), null, TopBeforeLoginViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList()), module);
            // Returns the same constant on every call, carrying no result of the registrations
            // above.
            return Unit.INSTANCE;
        }

        public ViewModelModuleDefinitions() {
            super(1);
        }

        /**
         * Builds MU21_01_SplashViewModel from DataRepository and the SavedStateHandle passed as the
         * first parameter of the request.
         */
        public static final class SplashViewModelFactory extends Lambda implements Function2 {
            public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new MU21_01_SplashViewModel(
                        (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public SplashViewModelFactory() {
                super(2);
            }
        }

        /**
         * Builds TopBeforeLoginViewModel from DataRepository and the SavedStateHandle passed as the
         * first parameter of the request.
         */
        public static final class TopBeforeLoginViewModelFactory extends Lambda implements Function2 {
            public static final TopBeforeLoginViewModelFactory INSTANCE = new TopBeforeLoginViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new TopBeforeLoginViewModel(
                        (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public TopBeforeLoginViewModelFactory() {
                super(2);
            }
        }

        /**
         * Builds one view model per request. The scope o supplies the dependencies, and o1 carries
         * the caller's parameters.
         */
        public static final class RepositoryViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryViewModelFactory INSTANCE = new RepositoryViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                // Callers must pass an SavedStateHandle as the first parameter of the
                // request, because it becomes the view model's owner. The same rule holds for
                // every factory in this class.
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                // Despite the factory's name, this builds RallaLorApplyTConnectViewModel, the
                // first type registered in this module.
                return new RallaLorApplyTConnectViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory, but the view model also takes
         * UseCaseExternalSite.
         */
        public static final class RepositoryUseCaseViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryUseCaseViewModelFactory INSTANCE = new RepositoryUseCaseViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                // This view model needs both DataRepository and UseCaseExternalSite. They are
                // resolved in constructor order, and both are core singletons shared with
                // RepositoryUseCaseStateViewModel.
                return new RepositoryUseCaseViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                        (UseCaseExternalSite) scope.DNRdD(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
                        owner);
            }

            public RepositoryUseCaseViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryStateViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryStateViewModelFactory INSTANCE = new RepositoryStateViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryStateViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryStateViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryUseCaseViewModelFactory: DataRepository, UseCaseExternalSite,
         * then the owner.
         */
        public static final class RepositoryUseCaseStateViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryUseCaseStateViewModelFactory INSTANCE =
                    new RepositoryUseCaseStateViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                // Takes the same two dependencies as RepositoryUseCaseViewModel, resolved in the
                // same order, with the owner passed last.
                return new RepositoryUseCaseStateViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                        (UseCaseExternalSite) scope.DNRdD(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
                        owner);
            }

            public RepositoryUseCaseStateViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryDetailViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryDetailViewModelFactory INSTANCE = new RepositoryDetailViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryDetailViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryDetailViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryListViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryListViewModelFactory INSTANCE = new RepositoryListViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryListViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryListViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryProfileViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryProfileViewModelFactory INSTANCE = new RepositoryProfileViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryProfileViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryProfileViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryHomeViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryHomeViewModelFactory INSTANCE = new RepositoryHomeViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryHomeViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryHomeViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositorySettingsViewModelFactory extends Lambda implements Function2 {
            public static final RepositorySettingsViewModelFactory INSTANCE = new RepositorySettingsViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositorySettingsViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositorySettingsViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner, even though
         * it serves camera permission.
         */
        public static final class CameraPermissionViewModelFactory extends Lambda implements Function2 {
            public static final CameraPermissionViewModelFactory INSTANCE = new CameraPermissionViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new CameraPermissionViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public CameraPermissionViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryMapViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryMapViewModelFactory INSTANCE = new RepositoryMapViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryMapViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryMapViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryScreenViewModelFactory extends Lambda implements Function2 {
            public static final RepositoryScreenViewModelFactory INSTANCE = new RepositoryScreenViewModelFactory();

            @Override
            public final Object invoke(Object o, Object o1) {
                Scope scope = (Scope) o;
                SavedStateHandle owner = (SavedStateHandle) ViewModelParameters.first(scope,
                        "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                        SavedStateHandle.class);
                return new RepositoryScreenViewModel(
                        (DataRepository) scope.DNRdD(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
            }

            public RepositoryScreenViewModelFactory() {
                super(2);
            }
        }
    }
}
