/*
 * Builds and holds the application-wide object graph, lazily. The constructor keeps the six module
 * instances and wraps eighty numbered SwitchingProvider entries, ids 0 to 79, in DoubleCheck or
 * SingleCheck, so no object exists until its provider's first get(). Bindings without a scope (the
 * Retrofit, the image base URL, UploadDocument, the kiosk login repository and HiltWorkerFactory)
 * have no field and are built anew on every call from the shared providers. injectBaseApplication
 * reads four bindings, so the face detection model, notification manager and analytics libraries
 * are built when the application is injected, unless something asked for them earlier.
 */
package com.bralatra.kiosk.application;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.RoomDatabase;
import androidx.security.crypto.MasterKey;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.bralatra.facerecognition.analyse.CameraFrameAnalyser;
import com.bralatra.facerecognition.analyse.FaceAlignmentChecker;
import com.bralatra.facerecognition.analyse.FaceDetector;
import com.bralatra.facerecognition.analyse.TensorEmbeddingsComputation;
import com.bralatra.facerecognition.data.CameraFacing;
import com.bralatra.facerecognition.detection.FaceDetectionModel;
import com.bralatra.facerecognition.detection.FaceRecognitionModels;
import com.bralatra.facerecognition.di.FaceModelsModule;
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector;
import com.bralatra.xhr.core.analytics.Events;
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs;
import com.bralatra.xhr.core.auth.OAuthStateManager;
import com.bralatra.xhr.core.common.basedetails.LoginRedirection;
import com.bralatra.xhr.core.common.basedetails.RetrofitRequestBuilder;
import com.bralatra.xhr.core.common.builddetails.BuildConfigDetails;
import com.bralatra.xhr.core.common.facerecognition.SelfieBitmapUtils;
import com.bralatra.xhr.core.common.utils.ImageCompressor;
import com.bralatra.xhr.core.database.AppDatabase;
import com.bralatra.xhr.core.database.DaoModule_ProvidesAuthenticationDaoFactory;
import com.bralatra.xhr.core.database.auth.daos.EmployeeRolesDao;
import com.bralatra.xhr.core.database.auth.daos.LoginSessionDao;
import com.bralatra.xhr.core.database.hr.dao.EmployeeDao;
import com.bralatra.xhr.core.database.hr.dao.ProfileDao;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceBulkSyncRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceClockInRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceDetailsRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.AttendanceRepository;
import com.bralatra.xhr.core.datasource.attendance.repository.RemoteAttendanceDataSynchronizer;
import com.bralatra.xhr.core.datasource.auth.repository.AuthRepository;
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepository;
import com.bralatra.xhr.core.datasource.auth.repository.KioskLoginRepositoryImpl;
import com.bralatra.xhr.core.datasource.hr.repository.EmployeeDirectoryRepository;
import com.bralatra.xhr.core.datasource.hr.repository.ProfileRepository;
import com.bralatra.xhr.core.datasource.shared.repository.CacheRepository;
import com.bralatra.xhr.core.datasource.shared.repository.SharedRepository;
import com.bralatra.xhr.core.domain.attendance.usecase.GetClockEntryDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskShiftAndWeekUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskUnsyncedEntriesUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.KioskAttendanceBulkSyncUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceAdjustmentUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkAttendanceClockInUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.UpdateSelfieInLocalDbUseCase;
import com.bralatra.xhr.core.domain.di.DomainModule;
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.KioskRolesAndPrivilegeUseCase;
import com.bralatra.xhr.core.domain.login.facelogin.FaceLoginUseCase;
import com.bralatra.xhr.core.domain.login.facelogin.FaceMatchingComputations;
import com.bralatra.xhr.core.domain.shared.GetIsAutomaticTimeZoneEnabled;
import com.bralatra.xhr.core.domain.shared.GetIsFaceAuthenticationEnabledUseCase;
import com.bralatra.xhr.core.domain.shared.GetKioskOfflineThresholdUseCase;
import com.bralatra.xhr.core.domain.shared.KioskCaptureSchemaUseCase;
import com.bralatra.xhr.core.domain.shared.UploadDocument;
import com.bralatra.xhr.core.network.AuthAPi;
import com.bralatra.xhr.core.network.EmployeeAttendanceApi;
import com.bralatra.xhr.core.network.EmployeeDirectoryAPi;
import com.bralatra.xhr.core.network.SharedAPI;
import com.bralatra.xhr.core.network.di.NetworkModule_ProvideRetrofitFactory;
import com.bralatra.xhr.core.network.hr.ProfileAllApi;
import com.bralatra.xhr.core.network.login.KioskActivationApi;
import com.bralatra.xhr.core.sharedpreferences.AppPreferences;
import com.bralatra.xhr.core.ui.di.CommonDIModule;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvideImageBaseUrlFactory;
import com.bralatra.xhr.core.ui.utils.AppCoroutineDispatchers;
import com.bralatra.xhr.login.di.LoginModule;
import com.bralatra.xhr.login.utils.LoginHelper;
import com.bralatra.xhr.login.utils.Configuration;
import com.bralatra.xhr.sync.work.workers.di.WorkerModule;
import com.bralatra.xhr.sync.work.workers.foregroundnotification.ForegroundNotificationHelper;
import com.bralatra.xhr.sync.work.workers.initializer.KioskWorkInitializer;
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker_AssistedFactory;
import com.bralatra.xhr.sync.work.workers.synchelper.AdjustmentBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.AttendanceBulkSyncHelper;
import com.bralatra.xhr.sync.work.workers.synchelper.RegularisationBulkSyncHelper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import net.openid.appauth.AuthorizationService;
import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.SwitchingProvider;

/**
 * The singleton component: the root of the graph, one per application (SingletonComponentSupplier
 * builds it through DaggerBaseApplication_HiltComponents_SingletonC). It holds the module
 * instances and one provider per binding that others read; unnamed.SwitchingProvider builds each
 * binding from its id. Scoped bindings are wrapped in DoubleCheck, so every get() returns the one
 * instance; the worker factories are wrapped in SingleCheck, as Dagger does for assisted factories.
 * The activity-retained, activity, fragment, view, view-model and service components reach
 * application-wide bindings through these fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationComponent extends BaseApplication_HiltComponents.SingletonC {
  // Supplies the application Context through ApplicationContextModule_ProvideContextFactory, as
  // provideImageBaseUrl does. It is public and final so the child components and SwitchingProvider
  // can read it from this component.
  public final ApplicationContextModule applicationContextModule;

  // Passed as an instance into provideImageBaseUrl, so that binding's factory method runs on this
  // module object and not statically.
  public final CommonDIModule commonDIModule;

  // None of this class's own methods reads this module. It stays reachable as a public field for
  // whatever builds through this component.
  public final DomainModule domainModule;

  // Kept like domainModule. The face model bindings (ids 0 to 2) are among those built through
  // this component.
  public final FaceModelsModule faceModelsModule;

  public final LoginModule loginModule;

  public final WorkerModule workerModule;

  // An alias of this, set in the field initializer before the constructor body runs. Every builder
  // from retainedComponentBuilder and serviceComponentBuilder gets this one component, so their
  // scoped application bindings are the instances held here.
  public final ApplicationComponent applicationComponent = this;

  // Id 0, under DoubleCheck. injectBaseApplication reads it first, so the face detection model is
  // built once and the application gets the same instance as any later reader.
  public final Provider<FaceDetectionModel> faceDetectionModelProvider;

  public final Provider<FaceRecognitionModels> faceRecognitionModelsProvider;

  // One of three CoroutineDispatcher providers. The other two are workerIoDispatcherProvider (id
  // 41) and dbOperationDispatcherProvider (id 72). Their type is the same, so only the field and
  // its id tell them apart. Reading the wrong field compiles and hands out the wrong dispatcher.
  public final Provider<CoroutineDispatcher> faceIoDispatcherProvider;

  // The first of seven worker-factory providers (ids 3, 24, 28, 30, 33, 44 and 48), all wrapped in
  // SingleCheck. SingleCheck takes no lock, so two threads racing on the first get() may each
  // build a factory. Every call after the value is stored returns that stored one.
  public final Provider<AttendanceClockingWorker_AssistedFactory> attendanceClockingWorker_AssistedFactoryProvider;

  public final Provider<MarkAttendanceClockInUseCase> markAttendanceClockInUseCaseProvider;

  public final Provider<AttendanceClockInRepository> attendanceClockInRepositoryProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MasterKey> masterKeyProvider;

  // One database for the whole application. kioskRepository asks it for the authentication DAO on
  // each call instead of holding that DAO in a field of its own.
  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<RoomDatabase.Callback> databaseCallbackProvider;

  public final Provider<SupportFactory> supportFactoryProvider;

  public final Provider<SelfieBitmapUtils> selfieBitmapUtilsProvider;

  public final Provider<EmployeeAttendanceApi> employeeAttendanceApiProvider;

  // The one OkHttpClient. Every Retrofit built by retrofit() is made on it, so all of those share
  // its configuration and connections.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<OAuthStateManager> oAuthStateManagerProvider;

  public final Provider<LoginSessionDao> loginSessionDaoProvider;

  public final Provider<LoginRedirection> loginRedirectionProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<BuildConfigDetails> buildConfigDetailsProvider;

  public final Provider<RetrofitRequestBuilder> retrofitRequestBuilderProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  // Id 23. It is scoped by DoubleCheck like the other non-worker bindings, so each reader gets the
  // one helper.
  public final Provider<ForegroundNotificationHelper> foregroundNotificationHelperProvider;

  public final Provider<KioskCaptureSchemaWorker_AssistedFactory> kioskCaptureSchemaWorker_AssistedFactoryProvider;

  public final Provider<EmployeeDirectoryRepository> employeeDirectoryRepositoryProvider;

  public final Provider<EmployeeDirectoryAPi> employeeDirectoryApiProvider;

  public final Provider<EmployeeDao> employeeDaoProvider;

  public final Provider<KioskEmployeeDirectoryWorker_AssistedFactory> kioskEmployeeDirectoryWorker_AssistedFactoryProvider;

  public final Provider<GetKioskEmployeeUseCase> getKioskEmployeeUseCaseProvider;

  public final Provider<KioskLastAccessLocationWorker_AssistedFactory> kioskLastAccessLocationWorker_AssistedFactoryProvider;

  public final Provider<KioskActivationApi> kioskActivationApiProvider;

  public final Provider<AuthAPi> authApiProvider;

  public final Provider<KioskRolesAndPrivilegeWorker_AssistedFactory> kioskRolesAndPrivilegeWorker_AssistedFactoryProvider;

  public final Provider<KioskRolesAndPrivilegeUseCase> kioskRolesAndPrivilegeUseCaseProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<EmployeeRolesDao> employeeRolesDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<CacheRepository> cacheRepositoryProvider;

  public final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public final Provider<RemoteAttendanceDataSynchronizer> remoteAttendanceDataSynchronizerProvider;

  public final Provider<CoroutineDispatcher> workerIoDispatcherProvider;

  public final Provider<SharedRepository> sharedRepositoryProvider;

  public final Provider<SharedAPI> sharedApiProvider;

  public final Provider<KioskShiftAndWeekOffWorker_AssistedFactory> kioskShiftAndWeekOffWorker_AssistedFactoryProvider;

  public final Provider<GetKioskOfflineThresholdUseCase> getKioskOfflineThresholdUseCaseProvider;

  public final Provider<GetKioskShiftAndWeekUseCase> getKioskShiftAndWeekUseCaseProvider;

  public final Provider<AttendanceDetailsRepository> attendanceDetailsRepositoryProvider;

  public final Provider<SelfieImageUploadWorker_AssistedFactory> selfieImageUploadWorker_AssistedFactoryProvider;

  public final Provider<GetClockEntryDetailsUseCase> getClockEntryDetailsUseCaseProvider;

  public final Provider<UpdateSelfieInLocalDbUseCase> updateSelfieInLocalDbUseCaseProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<KioskWorkInitializer> kioskWorkInitializerProvider;

  public final Provider<WorkManager> workManagerProvider;

  // The one CameraFacing instance. BaseFaceAuthFragment.switchCamera replaces the fragment's own
  // field with getRotatedValue() and does not change what this provider holds.
  public final Provider<CameraFacing> cameraFacingProvider;

  // Id 55, under DoubleCheck, so every screen reading this provider shares one
  // CameraFrameAnalyser. Whatever one screen sets on that object (listeners, the spoofing flag) is
  // still on it for the next screen.
  public final Provider<CameraFrameAnalyser> frameAnalyserProvider;

  public final Provider<FaceDetector> faceDetectorProvider;

  // Spelled out in full because the imported FaceDetector at 526 is the app's own class, a
  // different type that shares the simple name.
  public final Provider<com.google.mlkit.vision.face.FaceDetector> mlKitFaceDetectorProvider;

  public final Provider<TensorEmbeddingsComputation> tensorEmbeddingsComputationProvider;

  public final Provider<FaceAlignmentChecker> faceAlignmentCheckerProvider;

  // The one FaceSpoofDetector. Its isNotSpoof returns true for every frame and rect.
  public final Provider<FaceSpoofDetector> faceSpoofDetectorProvider;

  public final Provider<LoginHelper> loginHelperProvider;

  public final Provider<Events> eventsProvider;

  public final Provider<AnalyticsLibs> analyticsLibsProvider;

  public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public final Provider<GetIsFaceAuthenticationEnabledUseCase> faceAuthenticationEnabledUseCaseProvider;

  public final Provider<MarkAttendanceAdjustmentUseCase> markAttendanceAdjustmentUseCaseProvider;

  public final Provider<KioskCaptureSchemaUseCase> kioskCaptureSchemaUseCaseProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileAllApi> profileAllApiProvider;

  public final Provider<FaceLoginUseCase> faceLoginUseCaseProvider;

  public final Provider<FaceMatchingComputations> faceMatchingComputationsProvider;

  public final Provider<CoroutineDispatcher> dbOperationDispatcherProvider;

  public final Provider<GetIsAutomaticTimeZoneEnabled> automaticTimeZoneEnabledProvider;

  public final Provider<AttendanceBulkSyncHelper> attendanceBulkSyncHelperProvider;

  public final Provider<GetKioskUnsyncedEntriesUseCase> getKioskUnsyncedEntriesUseCaseProvider;

  public final Provider<AttendanceBulkSyncRepository> attendanceBulkSyncRepositoryProvider;

  public final Provider<KioskAttendanceBulkSyncUseCase> kioskAttendanceBulkSyncUseCaseProvider;

  public final Provider<RegularisationBulkSyncHelper> regularisationBulkSyncHelperProvider;

  public final Provider<AdjustmentBulkSyncHelper> adjustmentBulkSyncHelperProvider;

  // Takes the six module instances in this order. It stores them before creating any provider, so
  // a provider's first get() always finds them set.
  public ApplicationComponent(ApplicationContextModule applicationContextModule,
      CommonDIModule commonDIModule, DomainModule domainModule, FaceModelsModule faceModelsModule,
      LoginModule loginModule, WorkerModule workerModule) {
    this.applicationContextModule = applicationContextModule;
    this.commonDIModule = commonDIModule;
    this.domainModule = domainModule;
    this.faceModelsModule = faceModelsModule;
    this.loginModule = loginModule;
    this.workerModule = workerModule;
    // Nothing is built here: a SwitchingProvider builds its binding on the first get(), reading
    // the fields it needs from this component at that moment.
    this.faceDetectionModelProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 0));
    // The id passed to each SwitchingProvider picks the binding it builds. The raw (Provider) cast
    // makes the assignment compile whatever the id yields. If an id is paired with the wrong
    // field, nothing fails here; the mistake shows as a ClassCastException where the value is
    // used.
    this.faceRecognitionModelsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 1));
    this.faceIoDispatcherProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 2));
    // SingleCheck here, not DoubleCheck. This is the pattern for all seven worker factories that
    // mapOfStringAndProviderOfWorkerAssistedFactoryOf puts in its map.
    this.attendanceClockingWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 3));
    this.markAttendanceClockInUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 4));
    this.attendanceClockInRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 5));
    this.appPreferencesProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 6));
    this.sharedPreferencesProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 7));
    this.masterKeyProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 8));
    this.appDatabaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 9));
    this.databaseCallbackProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 10));
    this.supportFactoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 11));
    this.selfieBitmapUtilsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 12));
    this.employeeAttendanceApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 13));
    this.okHttpClientProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 14));
    this.oAuthStateManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 15));
    this.loginSessionDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 16));
    this.loginRedirectionProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 17));
    this.authorizationServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 18));
    this.configurationProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 19));
    this.buildConfigDetailsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 20));
    this.retrofitRequestBuilderProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 21));
    this.imageCompressorProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 22));
    this.foregroundNotificationHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 23));
    // Id 24, the second SingleCheck worker factory. Its field is the value stored under
    // KioskCaptureSchemaWorker's name in the worker map.
    this.kioskCaptureSchemaWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 24));
    this.employeeDirectoryRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 25));
    this.employeeDirectoryApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 26));
    this.employeeDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 27));
    this.kioskEmployeeDirectoryWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 28));
    this.getKioskEmployeeUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 29));
    this.kioskLastAccessLocationWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 30));
    this.kioskActivationApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 31));
    this.authApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 32));
    this.kioskRolesAndPrivilegeWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 33));
    this.kioskRolesAndPrivilegeUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 34));
    this.authRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 35));
    this.employeeRolesDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 36));
    this.profileDaoProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 37));
    this.cacheRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 38));
    this.attendanceRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 39));
    this.remoteAttendanceDataSynchronizerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 40));
    // Id 41: the worker I/O dispatcher. It is kept apart from ids 2 and 72 even though all three
    // have the same type.
    this.workerIoDispatcherProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 41));
    this.sharedRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 42));
    this.sharedApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 43));
    this.kioskShiftAndWeekOffWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 44));
    this.getKioskOfflineThresholdUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 45));
    this.getKioskShiftAndWeekUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 46));
    this.attendanceDetailsRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 47));
    this.selfieImageUploadWorker_AssistedFactoryProvider = SingleCheck.provider((Provider) new SwitchingProvider(this, 48));
    this.getClockEntryDetailsUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 49));
    this.updateSelfieInLocalDbUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 50));
    this.notificationManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 51));
    this.kioskWorkInitializerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 52));
    this.workManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 53));
    // Ids 54 to 60 are the camera and face-analysis bindings. All are DoubleCheck, so the
    // analyser, detectors, embedding computation, alignment checker and spoof detector are each
    // built once per application.
    this.cameraFacingProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 54));
    this.frameAnalyserProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 55));
    this.faceDetectorProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 56));
    this.mlKitFaceDetectorProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 57));
    this.tensorEmbeddingsComputationProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 58));
    this.faceAlignmentCheckerProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 59));
    this.faceSpoofDetectorProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 60));
    this.loginHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 61));
    this.eventsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 62));
    this.analyticsLibsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 63));
    this.appCoroutineDispatchersProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 64));
    this.faceAuthenticationEnabledUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 65));
    this.markAttendanceAdjustmentUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 66));
    this.kioskCaptureSchemaUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 67));
    this.profileRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 68));
    this.profileAllApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 69));
    this.faceLoginUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 70));
    this.faceMatchingComputationsProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 71));
    // Id 72: the third CoroutineDispatcher, for database work, distinct from ids 2 and 41.
    this.dbOperationDispatcherProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 72));
    this.automaticTimeZoneEnabledProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 73));
    this.attendanceBulkSyncHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 74));
    this.getKioskUnsyncedEntriesUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 75));
    this.attendanceBulkSyncRepositoryProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 76));
    this.kioskAttendanceBulkSyncUseCaseProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 77));
    this.regularisationBulkSyncHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 78));
    // Id 79, the last one: ids run 0 to 79 without gaps, one for each provider field, in the order
    // the fields are declared.
    this.adjustmentBulkSyncHelperProvider = DoubleCheck.provider((Provider) new SwitchingProvider(this, 79));
  }

  /**
   * NetworkModule's Retrofit is unscoped: every call builds a new one on the shared OkHttpClient.
   */
  public static Retrofit retrofit(ApplicationComponent component) {
    // Static, and takes the component explicitly. The first call also builds the shared
    // OkHttpClient; later calls reuse that client but return a new Retrofit each time.
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(component.okHttpClientProvider.get());
  }

  public static String provideImageBaseUrl(ApplicationComponent component) {
    // Nothing is cached. Each call hands the module, the application Context from
    // ApplicationContextModule and the one AppPreferences to the module's method and returns what
    // it computes then.
    return CommonDIModule_ProvideImageBaseUrlFactory.provideImageBaseUrl(component.commonDIModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.appPreferencesProvider.get());
  }

  /**
   * Unscoped: a new use case on each call, on the shared repository.
   */
  public static UploadDocument provideUploadDocument(ApplicationComponent component) {
    // The first call may build the shared SharedRepository through id 42. Every call returns a
    // separate UploadDocument around that one repository.
    return new UploadDocument(component.sharedRepositoryProvider.get());
  }

  /**
   * KioskLoginRepositoryImpl is unscoped (KioskRepositoryModule binds it without a scope), so
   * every call builds a new repository on the shared APIs, preferences and database.
   */
  public final KioskLoginRepository kioskRepository() {
    // The arguments are read left to right. The activation API, auth API and preferences come from
    // their scoped providers. The DAO comes from DaoModule applied to the one AppDatabase, so
    // every repository built here works on the same database.
    return new KioskLoginRepositoryImpl(kioskActivationApiProvider.get(), authApiProvider.get(), appPreferencesProvider.get(), DaoModule_ProvidesAuthenticationDaoFactory.providesAuthenticationDao(appDatabaseProvider.get()));
  }

  /**
   * The worker factories keyed by the worker's class name, as HiltWorkerFactory looks them up.
   */
  public final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
    // The expected size of 7 matches the seven put calls. Each key must equal its worker's fully
    // qualified class name, or HiltWorkerFactory finds no factory under that name. Guava's build()
    // rejects a duplicate key with IllegalArgumentException. The raw casts fit the typed provider
    // fields to the wildcard value type.
    return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(7)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker", (Provider) attendanceClockingWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker", (Provider) kioskCaptureSchemaWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker", (Provider) kioskEmployeeDirectoryWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker", (Provider) kioskLastAccessLocationWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker", (Provider) kioskRolesAndPrivilegeWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker", (Provider) kioskShiftAndWeekOffWorker_AssistedFactoryProvider)
        .put("com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker", (Provider) selfieImageUploadWorker_AssistedFactoryProvider)
        .build();
  }

  /**
   * Unscoped, like Hilt's own binding: a new factory over the same worker map on each call.
   */
  public final HiltWorkerFactory hiltWorkerFactory() {
    // Builds a new worker map and a new HiltWorkerFactory on each call. The map's values are the
    // same SingleCheck providers, so every factory returned hands out the same worker factories.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  @Override
  public final void injectBaseApplication(BaseApplication baseApplication) {
    // Forces id 0 to be built now if nothing asked for it earlier: loading the face detection
    // model happens during application injection.
    BaseApplication_MembersInjector.injectFaceDetectionModel(baseApplication, faceDetectionModelProvider.get());
    // The only call of hiltWorkerFactory() in this class, so the application holds one factory
    // over the seven-entry worker map.
    BaseApplication_MembersInjector.injectWorkerFactory(baseApplication, hiltWorkerFactory());
    BaseApplication_MembersInjector.injectNotificationManager(baseApplication, notificationManagerProvider.get());
    // The last of four injections. The application gets the same AnalyticsLibs instance that any
    // later reader of analyticsLibsProvider receives.
    BaseApplication_MembersInjector.injectAnalyticsLibs(baseApplication, analyticsLibsProvider.get());
  }

  /**
   * No module contributes to the set, so the fix stays enabled.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns a new empty immutable set, so nothing here supplies a Boolean to it, and adding to
    // the set throws UnsupportedOperationException.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call, always over this same component, so every activity-retained
    // component shares the application bindings held here.
    return new ActivityRetainedComponentBuilderImpl(applicationComponent);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Like retainedComponentBuilder: a new builder per call, over this one component, so services
    // see the same scoped instances.
    return new ServiceComponentBuilderImpl(applicationComponent);
  }
}
