/*
 * Builds on demand any one of eighty dependency objects for the kiosk app, covering face detection
 * and recognition, encrypted preferences and database, OAuth-backed networking, attendance and
 * employee repositories, use cases and background sync helpers. A single SwitchingProvider
 * instance is bound to one integer id, and get() runs only the branch for that id. Each branch
 * builds its object from two sources: get() on other provider fields of the shared
 * ApplicationComponent, and static module factory methods called directly with the component's
 * module instances. Dependencies are resolved only at the moment get() is called, and this class
 * keeps no cache of what it returns.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.room.RoomDatabase;
import androidx.security.crypto.MasterKey;
import androidx.work.WorkManager;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.analyse.FaceAlignmentChecker;
import com.bralatra.facerecognition.analyse.FaceDetector;
import com.bralatra.facerecognition.analyse.TensorEmbeddingsComputation;
import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.detection.FaceDetectionModel;
import com.bralatra.facerecognition.detection.FaceRecognitionModels;
import com.bralatra.facerecognition.di.FaceModelsModule_FaceDetectorFactory;
import com.bralatra.facerecognition.di.FaceModelsModule_GetFaceDetectionModelFactory;
import com.bralatra.facerecognition.di.FaceModelsModule_ProvidesIoDispatcherFactory;
import com.bralatra.facerecognition.di.FaceModelsModule_SetDefaultCameraSelectorFactory;
import com.bralatra.facerecognition.di.FaceModelsModule_SetModelInfoFactory;
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector;
import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.kiosk.di.AppModule_ProvideNotificationManagerFactory;
import com.bralatra.kiosk.utils.KioskBuildConfig;
import com.bralatra.kiosk.utils.KioskLoginRedirection;
import com.bralatra.kiosk.utils.KioskRetrofitRequestBuilder;
import com.bralatra.xhr.core.analytics.AnalyticsModule_ProvideAnalyticsLibsFactory;
import com.bralatra.xhr.core.analytics.Events;
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs;
import com.bralatra.xhr.core.auth.OAuthAuthenticator;
import com.bralatra.xhr.core.auth.OAuthInterceptor;
import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.basedetails.LoginRedirection;
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils;
import com.bralatra.xhr.core.common.utils.ImageCompressor;
import com.bralatra.xhr.core.database.AppDatabase;
import com.bralatra.xhr.core.database.DaoModule_ProvideAttendanceRequestDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvideKioskCaptureSchemeDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvideKioskEmployeeDetailsDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesAuthenticationDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesCacheDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesEmployeeDirectoryDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesEmployeeRolesDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesKioskAttendanceDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesLoginSessionDaoFactory;
import com.bralatra.xhr.core.database.DaoModule_ProvidesProfileDetailDaoFactory;
import com.bralatra.xhr.core.database.DatabaseModule_ProvideSupportFactoryFactory;
import com.bralatra.xhr.core.database.DatabaseModule_ProvidesAppDatabaseFactory;
import com.bralatra.xhr.core.database.DatabaseModule_ProvidesDatabaseCallbackFactory;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepositoryImpl;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepositoryImpl;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepositoryImpl;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepositoryImpl;
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepositoryImpl;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideAuthRepositoryFactory;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideCacheRepoFactory;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideProfileRepositoryFactory;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvideSharedRepoFactory;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepositoryImpl;
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepositoryImpl;
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepositoryImpl;
import com.bralatra.xhr.core.domain.attendance.usecase.GetClockEntryDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceAdjustmentUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase;
import com.bralatra.xhr.core.domain.di.DomainModule_ProvideDbOperationDispatcherFactory;
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase;
import com.bralatra.xhr.core.domain.login.facelogin.FaceMatchingComputations;
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
import com.bralatra.xhr.core.domain.shared.GetKioskOfflineThresholdUseCase;
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase;
import com.bralatra.xhr.core.network.AuthAPi;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi;
import com.bralatra.xhr.core.network.SharedAPI;
import com.bralatra.xhr.core.network.di.NetworkModule_ProvidesOkHttpClientFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvideActivationServiceFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvideApiServiceFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvideProfileDetailServiceFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvideSharedServiceFactory;
import com.bralatra.xhr.core.network.di.NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory;
import com.bralatra.xhr.core.network.hr.ProfileAllApi;
import com.bralatra.xhr.core.notification.NotificationUtility;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.core.sharedpreferences.PreferenceModule_ProvideMasterKeyFactory;
import com.bralatra.xhr.core.sharedpreferences.PreferenceModule_ProvideSharedPreferenceFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesDefaultDispatcherFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesMainDispatcherFactory;
import com.bralatra.xhr.core.ui.utils.AppCoroutineDispatchers;
import com.bralatra.xhr.login.di.LoginModule_ProvideLoginModuleFactory;
import com.bralatra.xhr.login.di.LoginModule_ProvidesAuthorizationServiceFactory;
import com.bralatra.xhr.login.di.LoginModule_ProvidesConfigurationFactory;
import com.bralatra.xhr.login.utils.Configuration;
import com.bralatra.xhr.sync.work.workers.di.WorkerModule_ProvideIoDispatcherFactory;
import com.bralatra.xhr.sync.work.workers.di.WorkerModule_ProvideWorkManagerFactory;
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.openid.appauth.AuthorizationService;
import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

/**
 * Creates the binding selected by {@code switchId} from the modules and providers of the application component.
 */
public final class SwitchingProvider implements Provider<Object> {
  /**
   * The one piece of shared state: every branch reads its modules, provider fields and helper
   * methods through this reference, so the component must have its providers and modules set
   * before any get() call reaches them.
   */
  public final ApplicationComponent component;

  /**
   * Picks the branch get() runs; only values 0 through 79 have a case, and any other value fails
   * only when get() is first called, not at construction.
   */
  public final int switchId;

  /**
   * Stores the component and id without checking either, so a null component or an out-of-range id
   * is only noticed inside get().
   */
  public SwitchingProvider(
      ApplicationComponent component, int switchId) {
    this.component = component;
    this.switchId = switchId;
  }

  /**
   * Because this implements Provider<Object>, each dependency read from another provider comes
   * back as Object and is cast to the parameter type it is passed as; a provider wired to the
   * wrong id would fail there with a ClassCastException. Each call runs its branch again, so
   * constructor branches return a new object each time unless the caller wraps this provider.
   */
  @Override
  public Object get() {
    switch (switchId) {
      // The detection model needs the application context, the FaceRecognitionModels binding and
      // the face module's own IO dispatcher, so it can only be built once those providers are
      // usable.
      case 0:
        return FaceModelsModule_GetFaceDetectionModelFactory.getFaceDetectionModel(component.faceModelsModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (FaceRecognitionModels) component.faceRecognitionModelsProvider.get(), (CoroutineDispatcher) component.faceIoDispatcherProvider.get());

      // Depends on nothing but the face models module, so it can be requested before any other
      // binding exists.
      case 1:
        return FaceModelsModule_SetModelInfoFactory.setModelInfo(component.faceModelsModule);

      // The face module's IO dispatcher, kept apart from the repository, worker, domain and common
      // dispatchers built in other branches.
      case 2:
        return FaceModelsModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.faceModelsModule);

      // Hands this provider to the factory; through its public component field the factory can
      // reach every other binding when it is used later.
      case 3:
        return new ClockInSyncFactory(this);

      // The use case receives whatever attendanceClockInRepositoryProvider returns, which has the
      // type case 5 constructs; asking for case 4 therefore pulls in preferences, database, API
      // and image helpers indirectly.
      case 4:
        return new MarkAttendanceClockInUseCase((AttendanceClockInRepository) component.attendanceClockInRepositoryProvider.get());

      // Each of the three DAOs is read separately from appDatabaseProvider, and the IO dispatcher
      // comes straight from RepositoryModule's static method rather than a component provider. The
      // argument order must match the repository constructor exactly, since several parameters
      // share a similar role.
      case 5:
        return new AttendanceClockInRepositoryImpl((AppPreferences) component.appPreferencesProvider.get(), DaoModule_ProvidesKioskAttendanceDaoFactory.providesKioskAttendanceDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideAttendanceRequestDaoFactory.provideAttendanceRequestDao((AppDatabase) component.appDatabaseProvider.get()), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (SelfieBitmapUtils) component.selfieBitmapUtilsProvider.get(), (EmployeeAttendanceApi) component.employeeAttendanceApiProvider.get(), (ImageCompressor) component.imageCompressorProvider.get(), DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory.provideKioskWeekShiftAndWeekOffDao((AppDatabase) component.appDatabaseProvider.get()));

      // Wraps the SharedPreferences from the component provider, which case 7 builds with a
      // MasterKey, so preference access depends on the key being creatable.
      case 6:
        return new AppPreferences((SharedPreferences) component.sharedPreferencesProvider.get());

      // Preferences need both the application context and a MasterKey of the kind case 8 produces;
      // a failure creating the key surfaces here.
      case 7:
        return PreferenceModule_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (MasterKey) component.masterKeyProvider.get());

      // Depends only on the application context, so it sits at the root of the preferences and
      // database chains.
      case 8:
        return PreferenceModule_ProvideMasterKeyFactory.provideMasterKey(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // The Room database takes a callback and an SQLCipher SupportFactory, so opening it pulls in
      // AppPreferences through the callback (case 10) and the MasterKey through the support
      // factory (case 11).
      case 9:
        return DatabaseModule_ProvidesAppDatabaseFactory.providesAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (RoomDatabase.Callback) component.databaseCallbackProvider.get(), (SupportFactory) component.supportFactoryProvider.get());

      // The database callback captures AppPreferences, so the database chain also depends on the
      // encrypted preferences.
      case 10:
        return DatabaseModule_ProvidesDatabaseCallbackFactory.providesDatabaseCallback((AppPreferences) component.appPreferencesProvider.get());

      // Builds the SQLCipher support factory from the MasterKey alone; every DAO requested from
      // the database therefore depends on that key being available.
      case 11:
        return DatabaseModule_ProvideSupportFactoryFactory.provideSupportFactory((MasterKey) component.masterKeyProvider.get());

      // Constructed directly from the application context with no other dependencies.
      case 12:
        return new SelfieBitmapUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // Passes the result of ApplicationComponent.retrofit(component) to the module; cases 26, 31,
      // 32, 43 and 69 turn that same call into their own API interfaces.
      case 13:
        return NetworkServiceModule_ProvidesClockInOnBehalfOfEmployeeAPIFactory.providesClockInOnBehalfOfEmployeeAPI(ApplicationComponent.retrofit(component));

      // A new OAuthInterceptor and OAuthAuthenticator are built on every call, but both take their
      // OAuthStateManager from the same component provider. The interceptor also needs the
      // authorization service, preferences, login session DAO and request builder, so the HTTP
      // client transitively depends on the database and preferences.
      case 14:
        return NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), new OAuthInterceptor((OAuthStateManager) component.oAuthStateManagerProvider.get(), (AuthorizationService) component.authorizationServiceProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (LoginSessionDao) component.loginSessionDaoProvider.get(), (RetrofitRequestBuilder) component.retrofitRequestBuilderProvider.get()), new OAuthAuthenticator((OAuthStateManager) component.oAuthStateManagerProvider.get()));

      // Combines preferences, the login session DAO and a LoginRedirection, which case 17 supplies
      // as a kiosk-specific implementation.
      case 15:
        return new OAuthStateManager((AppPreferences) component.appPreferencesProvider.get(), (LoginSessionDao) component.loginSessionDaoProvider.get(), (LoginRedirection) component.loginRedirectionProvider.get());

      // Read from the database provider, so a login session lookup triggers the encrypted database
      // chain.
      case 16:
        return DaoModule_ProvidesLoginSessionDaoFactory.providesLoginSessionDao((AppDatabase) component.appDatabaseProvider.get());

      // The kiosk's LoginRedirection, needing only the application context.
      case 17:
        return new KioskLoginRedirection(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // The authorization service needs the Configuration from case 19, which in turn needs
      // BuildConfigDetails.
      case 18:
        return LoginModule_ProvidesAuthorizationServiceFactory.providesAuthorizationService(component.loginModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (Configuration) component.configurationProvider.get());

      // Built from the login module, application context and the build details supplied as
      // BuildConfigDetails, which case 20 implements.
      case 19:
        return LoginModule_ProvidesConfigurationFactory.providesConfiguration(component.loginModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (BuildConfigDetails) component.buildConfigDetailsProvider.get());

      // No dependencies; serves as the kiosk's BuildConfigDetails for configuration, request
      // building and the auth repository.
      case 20:
        return new KioskBuildConfig();

      // The request builder depends on the OAuthStateManager, and case 14's interceptor depends on
      // the request builder, so both share the one state manager provider.
      case 21:
        return new KioskRetrofitRequestBuilder((AppPreferences) component.appPreferencesProvider.get(), (OAuthStateManager) component.oAuthStateManagerProvider.get(), (BuildConfigDetails) component.buildConfigDetailsProvider.get());

      // Constructed directly from the application context.
      case 22:
        return new ImageCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // The NotificationUtility is created fresh inside each call and handed only to this helper.
      case 23:
        return new ForegroundNotificationHelper(new NotificationUtility(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));

      // Like case 3, passes this provider so the factory can reach bindings through its component.
      case 24:
        return new EmployeeDirectorySyncFactory(this);

      // The concrete repository is built here and passed through the module method, which returns
      // it as the EmployeeDirectoryRepository binding. It draws on two APIs, four DAOs,
      // preferences and RepositoryModule's IO dispatcher.
      case 25:
        return RepositoryModule_ProvideEmployeeDirectoryRepositoryFactory.provideEmployeeDirectoryRepository(new EmployeeDirectoryRepositoryImpl((EmployeeDirectoryAPi) component.employeeDirectoryApiProvider.get(), (EmployeeAttendanceApi) component.employeeAttendanceApiProvider.get(), (EmployeeDao) component.employeeDaoProvider.get(), DaoModule_ProvideKioskCaptureSchemeDaoFactory.provideKioskCaptureSchemeDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskEmployeeDetailsDaoFactory.provideKioskEmployeeDetailsDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvidesAuthenticationDaoFactory.providesAuthenticationDao((AppDatabase) component.appDatabaseProvider.get()), (AppPreferences) component.appPreferencesProvider.get(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));

      // Same retrofit pattern as case 13, producing the employee directory API.
      case 26:
        return NetworkServiceModule_ProvideEmployeeDirectoryServiceFactory.provideEmployeeDirectoryService(ApplicationComponent.retrofit(component));

      // Another DAO read from the shared database provider.
      case 27:
        return DaoModule_ProvidesEmployeeDirectoryDaoFactory.providesEmployeeDirectoryDao((AppDatabase) component.appDatabaseProvider.get());

      // Factory branch; see case 3.
      case 28:
        return new KioskEmployeeFactory(this);

      // Reads its repository from employeeDirectoryRepositoryProvider, whose type case 25 builds.
      case 29:
        return new GetKioskEmployeeUseCase((EmployeeDirectoryRepository) component.employeeDirectoryRepositoryProvider.get());

      // Factory branch; see case 3.
      case 30:
        return new ActivationFactory(this);

      // Same retrofit pattern as case 13.
      case 31:
        return NetworkServiceModule_ProvideActivationServiceFactory.provideActivationService(ApplicationComponent.retrofit(component));

      // Same retrofit pattern as case 13.
      case 32:
        return NetworkServiceModule_ProvideApiServiceFactory.provideApiService(ApplicationComponent.retrofit(component));

      // Factory branch; see case 3.
      case 33:
        return new RolesAndPrivilegeFactory(this);

      // Needs four repositories at once (auth, employee directory, attendance, shared), so
      // requesting it resolves the chains of cases 35, 25, 39 and 42.
      case 34:
        return new KioskRolesAndPrivilegeUseCase((AuthRepository) component.authRepositoryProvider.get(), (EmployeeDirectoryRepository) component.employeeDirectoryRepositoryProvider.get(), (AttendanceRepository) component.attendanceRepositoryProvider.get(), (SharedRepository) component.sharedRepositoryProvider.get());

      // BuildConfigDetails is read twice, once for the repository constructor and once for the
      // module method that wraps it. The repository also receives the whole AppDatabase alongside
      // DAOs taken from it.
      case 35:
        return RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthRepositoryImpl((EmployeeRolesDao) component.employeeRolesDaoProvider.get(), (LoginSessionDao) component.loginSessionDaoProvider.get(), DaoModule_ProvideKioskEmployeeRolesAndPrivilegeDaoFactory.provideKioskEmployeeRolesAndPrivilegeDao((AppDatabase) component.appDatabaseProvider.get()), (AppDatabase) component.appDatabaseProvider.get(), (AuthAPi) component.authApiProvider.get(), (ProfileDao) component.profileDaoProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (CacheRepository) component.cacheRepositoryProvider.get(), (BuildConfigDetails) component.buildConfigDetailsProvider.get()), (BuildConfigDetails) component.buildConfigDetailsProvider.get());

      // DAO read from the shared database provider.
      case 36:
        return DaoModule_ProvidesEmployeeRolesDaoFactory.providesEmployeeRolesDao((AppDatabase) component.appDatabaseProvider.get());

      // DAO read from the shared database provider.
      case 37:
        return DaoModule_ProvidesProfileDetailDaoFactory.providesProfileDetailDao((AppDatabase) component.appDatabaseProvider.get());

      // The cache repository receives both the database and a cache DAO taken from that database,
      // plus preferences.
      case 38:
        return RepositoryModule_ProvideCacheRepoFactory.provideCacheRepo((AppDatabase) component.appDatabaseProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), DaoModule_ProvidesCacheDaoFactory.providesCacheDao((AppDatabase) component.appDatabaseProvider.get()));

      // Shares the RemoteAttendanceDataSynchronizer provider with case 47, so both repositories
      // depend on case 40's type.
      case 39:
        return new AttendanceRepositoryImpl((AppPreferences) component.appPreferencesProvider.get(), DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory.provideKioskWeekShiftAndWeekOffDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskCaptureSchemeDaoFactory.provideKioskCaptureSchemeDao((AppDatabase) component.appDatabaseProvider.get()), (RemoteAttendanceDataSynchronizer) component.remoteAttendanceDataSynchronizerProvider.get());

      // Unlike the repositories in cases 5, 25, 47 and 76, which call RepositoryModule's static IO
      // dispatcher, the synchronizer takes the worker module's dispatcher (case 41) from a
      // component provider. It reads five DAOs separately from the database provider.
      case 40:
        return new RemoteAttendanceDataSynchronizer((EmployeeAttendanceApi) component.employeeAttendanceApiProvider.get(), DaoModule_ProvidesKioskAttendanceDaoFactory.providesKioskAttendanceDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideAttendanceRequestDaoFactory.provideAttendanceRequestDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory.provideKioskWeekShiftAndWeekOffDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskCaptureSchemeDaoFactory.provideKioskCaptureSchemeDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskEmployeeDetailsDaoFactory.provideKioskEmployeeDetailsDao((AppDatabase) component.appDatabaseProvider.get()), (AppPreferences) component.appPreferencesProvider.get(), (CoroutineDispatcher) component.workerIoDispatcherProvider.get());

      // Dispatcher taken from the worker module instance held by the component.
      case 41:
        return WorkerModule_ProvideIoDispatcherFactory.provideIoDispatcher(component.workerModule);

      // Same wrapping pattern as case 25: the concrete shared repository goes through the module
      // method to become the SharedRepository binding.
      case 42:
        return RepositoryModule_ProvideSharedRepoFactory.provideSharedRepo(new SharedRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (SharedAPI) component.sharedApiProvider.get(), (AppDatabase) component.appDatabaseProvider.get(), (AppPreferences) component.appPreferencesProvider.get()));

      // Same retrofit pattern as case 13.
      case 43:
        return NetworkServiceModule_ProvideSharedServiceFactory.provideSharedService(ApplicationComponent.retrofit(component));

      // Factory branch; see case 3.
      case 44:
        return new OfflineThresholdFactory(this);

      // Reads the shared repository built as in case 42.
      case 45:
        return new GetKioskOfflineThresholdUseCase((SharedRepository) component.sharedRepositoryProvider.get());

      // Reads the attendance details repository whose type case 47 builds.
      case 46:
        return new GetKioskShiftAndWeekUseCase((AttendanceDetailsRepository) component.attendanceDetailsRepositoryProvider.get());

      // Combines three DAOs, the attendance API, preferences, RepositoryModule's dispatcher and
      // the synchronizer that case 39 also uses.
      case 47:
        return new AttendanceDetailsRepositoryImpl(DaoModule_ProvidesKioskAttendanceDaoFactory.providesKioskAttendanceDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideKioskWeekShiftAndWeekOffDaoFactory.provideKioskWeekShiftAndWeekOffDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideAttendanceRequestDaoFactory.provideAttendanceRequestDao((AppDatabase) component.appDatabaseProvider.get()), (EmployeeAttendanceApi) component.employeeAttendanceApiProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (RemoteAttendanceDataSynchronizer) component.remoteAttendanceDataSynchronizerProvider.get());

      // Factory branch; see case 3.
      case 48:
        return new ClockEntryFactory(this);

      // Shares the attendance details repository provider with case 46.
      case 49:
        return new GetClockEntryDetailsUseCase((AttendanceDetailsRepository) component.attendanceDetailsRepositoryProvider.get());

      // Shares the clock-in repository provider with cases 4 and 66.
      case 50:
        return new UpdateSelfieInLocalDbUseCase((AttendanceClockInRepository) component.attendanceClockInRepositoryProvider.get());

      // Needs only the application context.
      case 51:
        return AppModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // Takes the WorkManager from the component provider, whose value case 53 builds from the
      // worker module.
      case 52:
        return new KioskWorkInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (WorkManager) component.workManagerProvider.get());

      // Built from the worker module and application context.
      case 53:
        return WorkerModule_ProvideWorkManagerFactory.provideWorkManager(component.workerModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // Depends only on the face models module; the analyser in case 55 reads a CameraFacing value
      // from a component provider.
      case 54:
        return FaceModelsModule_SetDefaultCameraSelectorFactory.setDefaultCameraSelector(component.faceModelsModule);

      // Brings the whole face pipeline together: detector, embeddings, face IO dispatcher, camera
      // facing, alignment checker and spoof detector, each read from its own component provider.
      case 55:
        return new CameraFrameAnalyser((FaceDetector) component.faceDetectorProvider.get(), (TensorEmbeddingsComputation) component.tensorEmbeddingsComputationProvider.get(), (CoroutineDispatcher) component.faceIoDispatcherProvider.get(), (CameraFacing) component.cameraFacingProvider.get(), (FaceAlignmentChecker) component.faceAlignmentCheckerProvider.get(), (FaceSpoofDetector) component.faceSpoofDetectorProvider.get());

      // The ML Kit detector is cast using its fully qualified name because the imported
      // FaceDetector refers to the app's own wrapper class of the same simple name.
      case 56:
        return new FaceDetector((com.google.mlkit.vision.face.FaceDetector) component.mlKitFaceDetectorProvider.get());

      // Built from the face models module only and used as the ML Kit detector that case 56 wraps.
      case 57:
        return FaceModelsModule_FaceDetectorFactory.faceDetector(component.faceModelsModule);

      // Combines the detection model from case 0 with the FaceRecognitionModels provider that case
      // 0 also reads.
      case 58:
        return new TensorEmbeddingsComputation((FaceDetectionModel) component.faceDetectionModelProvider.get(), (FaceRecognitionModels) component.faceRecognitionModelsProvider.get());

      // No dependencies.
      case 59:
        return new FaceAlignmentChecker();

      // Uses the same face IO dispatcher provider as cases 0 and 55.
      case 60:
        return new FaceSpoofDetector(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (CoroutineDispatcher) component.faceIoDispatcherProvider.get());

      // The login module receives the OkHttpClient from the component provider, so building it
      // also resolves the interceptor and authenticator chain of case 14.
      case 61:
        return LoginModule_ProvideLoginModuleFactory.provideLoginModule(component.loginModule, (AuthorizationService) component.authorizationServiceProvider.get(), (OAuthStateManager) component.oAuthStateManagerProvider.get(), (Configuration) component.configurationProvider.get(), (OkHttpClient) component.okHttpClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      // Wraps the analytics libraries that case 63 builds.
      case 62:
        return new Events((AnalyticsLibs) component.analyticsLibsProvider.get());

      // Static module call with no arguments.
      case 63:
        return AnalyticsModule_ProvideAnalyticsLibsFactory.provideAnalyticsLibs();

      // The three dispatchers are passed in the order IO, main, default, which must match the
      // AppCoroutineDispatchers constructor because all three share one type and a swap would
      // still compile.
      case 64:
        return new AppCoroutineDispatchers(CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.commonDIModule), CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(component.commonDIModule), CommonDIModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(component.commonDIModule));

      // Reads the shared repository as in case 45.
      case 65:
        return new GetIsFaceAuthenticationEnabledUseCase((SharedRepository) component.sharedRepositoryProvider.get());

      // Shares the clock-in repository provider with cases 4 and 50.
      case 66:
        return new MarkAttendanceAdjustmentUseCase((AttendanceClockInRepository) component.attendanceClockInRepositoryProvider.get());

      // Reads the attendance repository whose type case 39 builds.
      case 67:
        return new KioskCaptureSchemaUseCase((AttendanceRepository) component.attendanceRepositoryProvider.get());

      // Same wrapping pattern as case 25, for the profile repository.
      case 68:
        return RepositoryModule_ProvideProfileRepositoryFactory.provideProfileRepository(new ProfileRepositoryImpl((ProfileAllApi) component.profileAllApiProvider.get(), (ProfileDao) component.profileDaoProvider.get(), (AppPreferences) component.appPreferencesProvider.get()));

      // Same retrofit pattern as case 13.
      case 69:
        return NetworkServiceModule_ProvideProfileDetailServiceFactory.provideProfileDetailService(ApplicationComponent.retrofit(component));

      // Reads the face matching computations that case 71 builds.
      case 70:
        return new FaceLoginUseCase((FaceMatchingComputations) component.faceMatchingComputationsProvider.get());

      // Gets its repository from the component's kioskRepository() method rather than a provider
      // field, and runs on the domain module's database dispatcher from case 72.
      case 71:
        return new FaceMatchingComputations(component.kioskRepository(), (CoroutineDispatcher) component.dbOperationDispatcherProvider.get());

      // Domain module dispatcher, separate from the repository and worker IO dispatchers.
      case 72:
        return DomainModule_ProvideDbOperationDispatcherFactory.provideDbOperationDispatcher(component.domainModule);

      // Reads the shared repository as in case 45.
      case 73:
        return new GetIsAutomaticTimeZoneEnabled((SharedRepository) component.sharedRepositoryProvider.get());

      // Besides three use case providers, this calls
      // ApplicationComponent.provideUploadDocument(component) on every get(), so the helper gets
      // whatever that method returns at construction time.
      case 74:
        return new AttendanceBulkSyncHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (GetKioskUnsyncedEntriesUseCase) component.getKioskUnsyncedEntriesUseCaseProvider.get(), ApplicationComponent.provideUploadDocument(component), (UpdateSelfieInLocalDbUseCase) component.updateSelfieInLocalDbUseCaseProvider.get(), (KioskAttendanceBulkSyncUseCase) component.kioskAttendanceBulkSyncUseCaseProvider.get());

      // Reads the bulk sync repository whose type case 76 builds.
      case 75:
        return new GetKioskUnsyncedEntriesUseCase((AttendanceBulkSyncRepository) component.attendanceBulkSyncRepositoryProvider.get());

      // The constructor takes the dispatcher first and the API last, an order that differs from
      // the other attendance repositories here.
      case 76:
        return new AttendanceBulkSyncRepositoryImpl(RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), DaoModule_ProvidesKioskAttendanceDaoFactory.providesKioskAttendanceDao((AppDatabase) component.appDatabaseProvider.get()), DaoModule_ProvideAttendanceRequestDaoFactory.provideAttendanceRequestDao((AppDatabase) component.appDatabaseProvider.get()), (EmployeeAttendanceApi) component.employeeAttendanceApiProvider.get());

      // Shares the bulk sync repository provider with case 75.
      case 77:
        return new KioskAttendanceBulkSyncUseCase((AttendanceBulkSyncRepository) component.attendanceBulkSyncRepositoryProvider.get());

      // Takes the same two use case providers as case 79.
      case 78:
        return new RegularisationBulkSyncHelper((GetKioskUnsyncedEntriesUseCase) component.getKioskUnsyncedEntriesUseCaseProvider.get(), (KioskAttendanceBulkSyncUseCase) component.kioskAttendanceBulkSyncUseCaseProvider.get());

      // Same dependencies as case 78.
      case 79:
        return new AdjustmentBulkSyncHelper((GetKioskUnsyncedEntriesUseCase) component.getKioskUnsyncedEntriesUseCaseProvider.get(), (KioskAttendanceBulkSyncUseCase) component.kioskAttendanceBulkSyncUseCaseProvider.get());

      // Any id outside 0 to 79 ends here; the AssertionError carries the bad id as its message.
      default:
        throw new AssertionError(switchId);
    }
  }
}
