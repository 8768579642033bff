package app.di;

import adapter.CentralRepositoryAdapter;
import adapter.UserRepositoryAdapter;
import api.SiteApi;
import api.VehicleRepository;
import app.carinfo2.RallaLorApplyTConnectViewModel;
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

public final class AppModules {
    /**
     * Assigned once in the static block below and never rebuilt, so the same module object is
     * handed out for the life of the class.
     */
    public static final app.registry.DNRdD_2 coreModule;
    public static final app.registry.DNRdD_2 viewModelModule;

    static {
        // A static initializer runs once per class loader, so both modules are built a single time
        // and every reader of coreModule and viewModelModule shares the same module objects.
        CoreModuleDefinitions coreDefinitions = CoreModuleDefinitions.INSTANCE;
        app.registry.DNRdD_2 core = new app.registry.DNRdD_2(false);
        coreDefinitions.R4aCb(core);
        coreModule = core;
        ViewModelModuleDefinitions viewModelDefinitions = ViewModelModuleDefinitions.INSTANCE;
        app.registry.DNRdD_2 viewModels = new app.registry.DNRdD_2(false);
        viewModelDefinitions.R4aCb(viewModels);
        viewModelModule = viewModels;
    }

    /**
     * Fills the core module with twenty-one singletons and one factory, each keyed by the class it
     * provides.
     */
    public static final class CoreModuleDefinitions extends kd.pamUn_2 implements jd.pamUn_2 {
        public static final CoreModuleDefinitions INSTANCE = new CoreModuleDefinitions();

        @Override
        public final Object R4aCb(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // app.registry.DNRdD_2 throws ClassCastException before any definition is registered.
            app.registry.DNRdD_2 module = (app.registry.DNRdD_2) o;
            bfaE2.JJQbJ_2.Ki83Q(module, "$this$module");
            ConfigStoreDefinition configStore = ConfigStoreDefinition.INSTANCE;
            lh.YeCHt_2 rootQualifier = mh.DNRdD_2.JGgdZ;
            // This one kind value is reused by all twenty-one definitions from ConfigStore through
            // UseCaseExternalSite, so changing it changes every one of them at once.
            // ProvidedInstance takes its own kind further down.
            Kind kind = Kind.Singleton;
            // Each type is keyed only by its class under rootQualifier. A new singleton needs both
            // a registration like this one and the module.DNRdD check after it, or it will not be
            // queued for eager creation like its neighbours.
            hh.JJQbJ_2 configStoreFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(ConfigStore.class), configStore, kind), module);
            // singletons of a module created at start are queued for eager creation
            if (module.DNRdD) {
                module.JJQbJ.add(configStoreFactory);
            }
            StoreDispatcherDefinition storeDispatcher = StoreDispatcherDefinition.INSTANCE;
            hh.JJQbJ_2 storeDispatcherFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(StoreDispatcher.class), storeDispatcher, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(storeDispatcherFactory);
            }
            CarRepositoryDefinition carRepository = CarRepositoryDefinition.INSTANCE;
            hh.JJQbJ_2 carRepositoryFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CarRepository.class), carRepository, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(carRepositoryFactory);
            }
            LocalStoreDefinition localStore = LocalStoreDefinition.INSTANCE;
            hh.JJQbJ_2 localStoreFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(LocalStore.class), localStore, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(localStoreFactory);
            }
            PPRemoteApiServiceDefinition ppRemoteApiService = PPRemoteApiServiceDefinition.INSTANCE;
            hh.JJQbJ_2 ppRemoteApiServiceFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(PPRemoteApiService.class), ppRemoteApiService, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(ppRemoteApiServiceFactory);
            }
            SiteApiDefinition siteApi = SiteApiDefinition.INSTANCE;
            hh.JJQbJ_2 siteApiFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(SiteApi.class), siteApi, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(siteApiFactory);
            }
            UserRepositoryAdapterDefinition userRepositoryAdapter = UserRepositoryAdapterDefinition.INSTANCE;
            hh.JJQbJ_2 userRepositoryAdapterFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(UserRepositoryAdapter.class), userRepositoryAdapter, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(userRepositoryAdapterFactory);
            }
            CachingGsonDefinition cachingGson = CachingGsonDefinition.INSTANCE;
            hh.JJQbJ_2 cachingGsonFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CachingGson.class), cachingGson, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(cachingGsonFactory);
            }
            AuthRepositoryDefinition authRepository = AuthRepositoryDefinition.INSTANCE;
            hh.JJQbJ_2 authRepositoryFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(AuthRepository.class), authRepository, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(authRepositoryFactory);
            }
            UserRepositoryDefinition userRepository = UserRepositoryDefinition.INSTANCE;
            hh.JJQbJ_2 userRepositoryFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(UserRepository.class), userRepository, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(userRepositoryFactory);
            }
            ProxyServiceDefinition proxyService = ProxyServiceDefinition.INSTANCE;
            hh.JJQbJ_2 proxyServiceFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(ProxyService.class), proxyService, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(proxyServiceFactory);
            }
            VehicleRepositoryDefinition vehicleRepository = VehicleRepositoryDefinition.INSTANCE;
            hh.JJQbJ_2 vehicleRepositoryFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(VehicleRepository.class), vehicleRepository, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(vehicleRepositoryFactory);
            }
            CentralRepositoryAdapterDefinition centralRepositoryAdapter = CentralRepositoryAdapterDefinition.INSTANCE;
            hh.JJQbJ_2 centralRepositoryAdapterFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CentralRepositoryAdapter.class), centralRepositoryAdapter, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(centralRepositoryAdapterFactory);
            }
            CarsAdapterDefinition carsAdapter = CarsAdapterDefinition.INSTANCE;
            hh.JJQbJ_2 carsAdapterFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CarsAdapter.class), carsAdapter, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(carsAdapterFactory);
            }
            SharedPreferenceStoreDefinition sharedPreferenceStore = SharedPreferenceStoreDefinition.INSTANCE;
            hh.JJQbJ_2 sharedPreferenceStoreFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(SharedPreferenceStore.class), sharedPreferenceStore, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(sharedPreferenceStoreFactory);
            }
            AppDatabaseDefinition appDatabase = AppDatabaseDefinition.INSTANCE;
            hh.JJQbJ_2 appDatabaseFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(AppDatabase.class), appDatabase, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(appDatabaseFactory);
            }
            UserDatabaseDefinition userDatabase = UserDatabaseDefinition.INSTANCE;
            hh.JJQbJ_2 userDatabaseFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(UserDatabase.class), userDatabase, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(userDatabaseFactory);
            }
            CarDatabaseDefinition carDatabase = CarDatabaseDefinition.INSTANCE;
            hh.JJQbJ_2 carDatabaseFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CarDatabase.class), carDatabase, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(carDatabaseFactory);
            }
            CrypterDefinition crypter = CrypterDefinition.INSTANCE;
            hh.JJQbJ_2 crypterFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(Crypter.class), crypter, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(crypterFactory);
            }
            DataRepositoryDefinition dataRepository = DataRepositoryDefinition.INSTANCE;
            hh.JJQbJ_2 dataRepositoryFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(DataRepository.class), dataRepository, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(dataRepositoryFactory);
            }
            UseCaseExternalSiteDefinition useCaseExternalSite = UseCaseExternalSiteDefinition.INSTANCE;
            hh.JJQbJ_2 useCaseExternalSiteFactory = SingleRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(UseCaseExternalSite.class), useCaseExternalSite, kind), module);
            if (module.DNRdD) {
                module.JJQbJ.add(useCaseExternalSiteFactory);
            }
            ProvidedInstanceDefinition providedInstance = ProvidedInstanceDefinition.INSTANCE;
            // ProvidedInstance is the only core type registered with Kind.Factory, so a new
            // instance is built on each lookup. It is not a singleton and is never added to
            // module.JJQbJ, which is why its registration result is not kept.
            Kind factoryKind = Kind.Factory;
            // The registration result is dropped, since factories are not queued for eager
            // creation.
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier, kd.FuRDY_2.DNRdD(ProvidedInstance.class),
                    providedInstance, factoryKind), module);
            // Returns the same constant on every call, carrying no result of the registrations
            // above.
            return app.cast.VxeNP_2.DNRdD;
        }

        public CoreModuleDefinitions() {
            super(1);
        }
    }

    /**
     * Fills the view-model module with twelve factories, each keyed by the view-model class it
     * builds. No class is registered twice.
     */
    public static final class ViewModelModuleDefinitions extends kd.pamUn_2 implements jd.pamUn_2 {
        public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

        @Override
        public final Object R4aCb(Object o) {
            // The cast is unchecked until it runs. Passing anything other than an
            // app.registry.DNRdD_2 throws ClassCastException before any factory is registered.
            app.registry.DNRdD_2 module = (app.registry.DNRdD_2) o;
            bfaE2.JJQbJ_2.Ki83Q(module, "$this$module");
            lh.YeCHt_2 rootQualifier = mh.DNRdD_2.JGgdZ;
            // Every view model is registered with Kind.Factory, so each request builds a new
            // instance and none is queued for eager creation. Their dependencies, DataRepository
            // and UseCaseExternalSite, are registered only in the core module, so this module can
            // build nothing unless coreModule is loaded with it.
            Kind kind = Kind.Factory;
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RallaLorApplyTConnectViewModel.class), RepositoryViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryUseCaseViewModel.class), RepositoryUseCaseViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryStateViewModel.class), RepositoryStateViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryUseCaseStateViewModel.class),
                    RepositoryUseCaseStateViewModelFactory.INSTANCE, kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryDetailViewModel.class), RepositoryDetailViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryListViewModel.class), RepositoryListViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryProfileViewModel.class), RepositoryProfileViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryHomeViewModel.class), RepositoryHomeViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositorySettingsViewModel.class), RepositorySettingsViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(CameraPermissionViewModel.class), CameraPermissionViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryMapViewModel.class), RepositoryMapViewModelFactory.INSTANCE,
                    kind), module);
            FactoryRegistration.register(new app.callbacks.DNRdD_2<>(rootQualifier,
                    kd.FuRDY_2.DNRdD(RepositoryScreenViewModel.class), RepositoryScreenViewModelFactory.INSTANCE,
                    kind), module);
            // Returns the same constant on every call, carrying no result of the registrations
            // above.
            return app.cast.VxeNP_2.DNRdD;
        }

        public ViewModelModuleDefinitions() {
            super(1);
        }

        /**
         * Builds one view model per request. The scope o supplies the dependencies, and o1 carries
         * the caller's parameters.
         */
        public static final class RepositoryViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryViewModelFactory INSTANCE = new RepositoryViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                // Callers must pass an androidx.lifecycle.ZZAjr_2 as the first parameter of the
                // request, because it becomes the view model's owner. The same rule holds for
                // every factory in this class.
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                // Despite the factory's name, this builds RallaLorApplyTConnectViewModel, the
                // first type registered in this module.
                return new RallaLorApplyTConnectViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory, but the view model also takes
         * UseCaseExternalSite.
         */
        public static final class RepositoryUseCaseViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryUseCaseViewModelFactory INSTANCE = new RepositoryUseCaseViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                // This view model needs both DataRepository and UseCaseExternalSite. They are
                // resolved in constructor order, and both are core singletons shared with
                // RepositoryUseCaseStateViewModel.
                return new RepositoryUseCaseViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null),
                        (UseCaseExternalSite) scope.DNRdD(kd.FuRDY_2.DNRdD(UseCaseExternalSite.class), null, null),
                        owner);
            }

            public RepositoryUseCaseViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryStateViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryStateViewModelFactory INSTANCE = new RepositoryStateViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryStateViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryStateViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryUseCaseViewModelFactory: DataRepository, UseCaseExternalSite,
         * then the owner.
         */
        public static final class RepositoryUseCaseStateViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryUseCaseStateViewModelFactory INSTANCE =
                    new RepositoryUseCaseStateViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                // Takes the same two dependencies as RepositoryUseCaseViewModel, resolved in the
                // same order, with the owner passed last.
                return new RepositoryUseCaseStateViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null),
                        (UseCaseExternalSite) scope.DNRdD(kd.FuRDY_2.DNRdD(UseCaseExternalSite.class), null, null),
                        owner);
            }

            public RepositoryUseCaseStateViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryDetailViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryDetailViewModelFactory INSTANCE = new RepositoryDetailViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryDetailViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryDetailViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryListViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryListViewModelFactory INSTANCE = new RepositoryListViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryListViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryListViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryProfileViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryProfileViewModelFactory INSTANCE = new RepositoryProfileViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryProfileViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryProfileViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryHomeViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryHomeViewModelFactory INSTANCE = new RepositoryHomeViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryHomeViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryHomeViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositorySettingsViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositorySettingsViewModelFactory INSTANCE = new RepositorySettingsViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositorySettingsViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositorySettingsViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner, even though
         * it serves camera permission.
         */
        public static final class CameraPermissionViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final CameraPermissionViewModelFactory INSTANCE = new CameraPermissionViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new CameraPermissionViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public CameraPermissionViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryMapViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryMapViewModelFactory INSTANCE = new RepositoryMapViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryMapViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryMapViewModelFactory() {
                super(2);
            }
        }

        /**
         * Same shape as RepositoryViewModelFactory: one DataRepository plus the owner.
         */
        public static final class RepositoryScreenViewModelFactory extends kd.pamUn_2 implements jd.VxeNP_2 {
            public static final RepositoryScreenViewModelFactory INSTANCE = new RepositoryScreenViewModelFactory();

            @Override
            public final Object cCZJR(Object o, Object o1) {
                nh.DNRdD_2 scope = (nh.DNRdD_2) o;
                androidx.lifecycle.ZZAjr_2 owner = (androidx.lifecycle.ZZAjr_2) ViewModelParameters.first(scope,
                        "$this$viewModel", (kh.DNRdD_2) o1, "<name for destructuring parameter 0>",
                        androidx.lifecycle.ZZAjr_2.class);
                return new RepositoryScreenViewModel(
                        (DataRepository) scope.DNRdD(kd.FuRDY_2.DNRdD(DataRepository.class), null, null), owner);
            }

            public RepositoryScreenViewModelFactory() {
                super(2);
            }
        }
    }
}
