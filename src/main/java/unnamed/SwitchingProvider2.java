package unnamed;

import com.bralatra.kiosk.application.ApplicationComponent;
import com.bralatra.kiosk.application.HiltViewModelComponent;
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel;
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel;
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel;
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel;
import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel;
import com.bralatra.kiosk.home.viewmodel.HomeViewModel;
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel;
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel;
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel;
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel_Factory;
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel_MembersInjector;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel;
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel;
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel;
import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel;
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel;
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel;
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel;
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel;
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel;
import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel;
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsFirstClockingOfTheDayUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetIsSyncRequiredUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetSelfieAvailabilityDetailsUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.MarkPresentUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeDirectoryUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetKioskEmployeeReportsCount;
import com.bralatra.xhr.core.domain.hr.usecase.UpdateOrgFeaturesUseCase;
import com.bralatra.xhr.core.domain.login.faceregister.FaceRegistrationUseCase;
import com.bralatra.xhr.core.domain.login.faceregister.UpdateFaceIdsUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskActivationUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.KioskDeactivationUseCase;
import com.bralatra.xhr.core.domain.login.kioskactivation.UpdateLoggedInUserAndFaceRecognitionFlagUseCase;
import com.bralatra.xhr.core.domain.login.logincode.EmployeeLoginCodeClockIn;
import com.bralatra.xhr.core.domain.login.logincode.GetLoginCodeUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLatestLoginSessionUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionCountUseCase;
import com.bralatra.xhr.core.domain.login.usecase.LogoutTenantUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeAccessTokenUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeRefreshTokenUseCase;
import com.bralatra.xhr.core.domain.shared.GetLocaleLanguageUseCase;
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesDefaultDispatcherFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesMainDispatcherFactory;
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel;
import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel;
import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel;
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Each instance builds exactly one binding, chosen by id, so a single class can serve every view
 * model and use case listed below. A new object is built on every get() call, because nothing is
 * cached here. Dependencies taken through .get() come from the component's own providers. Use
 * cases created with new are fresh for each object built.
 */
public final class SwitchingProvider2<T> implements Provider<T> {
    public final ApplicationComponent singletonCImpl;
    public final HiltViewModelComponent activityRetainedCImpl;
    public final int id;

    public SwitchingProvider2(ApplicationComponent singletonCImpl,
            HiltViewModelComponent activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    // Creates the view model or use case selected by id.
    @Override
    public T get() {
        // The cast to T is unchecked. Each id must be paired with the matching type when the
        // provider is created. A wrong pairing does not fail here, because of type erasure; it
        // shows up as a ClassCastException where the caller uses the result.
        switch (id) {
            case 0:
                return (T) new AboutUsViewModel(singletonCImpl.buildConfigDetails.get());

            // The deactivation use case is built fresh here. deleteAllTables() is called on the
            // component during construction and its result is passed in, rather than being fetched
            // through a provider.
            case 1:
                return (T) new AdminActionViewModel(
                        new KioskDeactivationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                                activityRetainedCImpl.deleteAllTables(),
                        singletonCImpl.kioskRolesAndPrivilegeUseCase.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCase.get(),
                        singletonCImpl.appPreferences.get(),
                        singletonCImpl.kioskWorkInitializer.get());
            case 2:
                // The attendance log use case comes from a static helper that takes the component
                // as its argument. Ids 2, 3 and 4 each get their own result from that call.
                return (T) new AttendanceAdjustmentViewModel(
                        HiltViewModelComponent.kioskAttendanceLogUseCase(activityRetainedCImpl),
                                singletonCImpl.markAttendanceAdjustmentUseCase.get(),
                        singletonCImpl.kioskCaptureSchemaUseCase.get()
                );

            case 3:
                return (T) new AttendanceLogDetailsViewModel(HiltViewModelComponent.kioskAttendanceLogUseCase(activityRetainedCImpl), singletonCImpl.kioskCaptureSchemaUseCase.get(), singletonCImpl.appPreferences.get(), ApplicationComponent.provideImageBaseUrl(this.singletonCImpl));

            case 4:
                return (T) new AttendanceLogViewModel(HiltViewModelComponent.kioskAttendanceLogUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskCaptureSchemaUseCase.get()

                );

            case 5:
                // The selfie availability use case is built from attendanceRepository. Ids 5, 7
                // and 13 each construct their own instance the same way.
                return (T) new ClockInViewModel(HiltViewModelComponent.latestClockInDetailsUseCase(activityRetainedCImpl),
                        singletonCImpl.markAttendanceClockInUseCase.get(),
                        ApplicationComponent.provideImageBaseUrl(this.singletonCImpl),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepository.get()),
                        singletonCImpl.appPreferences.get(),
                        singletonCImpl.kioskWorkInitializer.get(),
                        HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl));

            case 6:
                // The two face use cases each receive a separate providesIoDispatcher() call from
                // the repository module, not the common module's dispatcher.
                return (T) new ConfirmFaceDataViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.application),
                        singletonCImpl.appPreferences.get(),
                                new FaceRegistrationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()),
                        singletonCImpl.faceRecognitionModels.get(),
                        HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl),
                        ApplicationComponent.provideUploadDocument(this.singletonCImpl),
                                new UpdateFaceIdsUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository(),
                                        RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));
            case 7:
                // This view model also receives cachedViewModelProvider.get() from the component,
                // as id 13 does.
                return (T) new EmployeeCodeLoginViewModel(
                        new EmployeeLoginCodeClockIn(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                        activityRetainedCImpl.cachedViewModelProvider.get(),
                        HiltViewModelComponent.latestClockInDetailsUseCase(activityRetainedCImpl),
                        HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.markAttendanceClockInUseCase.get(),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepository.get()),
                        singletonCImpl.faceAuthenticationEnabledUseCase.get(),
                        singletonCImpl.appPreferences.get(),
                        singletonCImpl.kioskWorkInitializer.get());
            // This id yields a use case, not a view model, so T for id 8 must be
            // GetIsFirstClockingOfTheDayUseCase.
            case 8:
                return (T) new GetIsFirstClockingOfTheDayUseCase(singletonCImpl.attendanceDetailsRepository.get(), singletonCImpl.attendanceRepository.get());

            case 9:
                return (T) new EmployeeCodeSelfieLoginViewModel(
                        singletonCImpl.markAttendanceClockInUseCase.get(),
                        HiltViewModelComponent.latestClockInDetailsUseCase(activityRetainedCImpl),
                        HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskWorkInitializer.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCase.get());

            case 10:
                return (T) new EmployeeDetailsViewModel(HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskRolesAndPrivilegeUseCase.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCase.get(),
                        singletonCImpl.appPreferences.get(),
                        ApplicationComponent.provideImageBaseUrl(singletonCImpl));
            case 11: {
                // The view model is created through its factory first, and only then receives the
                // image URL by member injection. Its constructor and init code therefore run
                // before the URL is set.
                EmployeeDirectoryViewModel model = EmployeeDirectoryViewModel_Factory.newInstance(
                        new GetKioskEmployeeDirectoryUseCase(activityRetainedCImpl.singletonCImpl.employeeDirectoryRepository.get()),
                        new GetKioskEmployeeReportsCount(activityRetainedCImpl.singletonCImpl.employeeDirectoryRepository.get()),
                        singletonCImpl.faceAuthenticationEnabledUseCase.get()
                );
                // This injection must happen before the model is returned. Otherwise the caller
                // would get an object whose image URL was never assigned.
                EmployeeDirectoryViewModel_MembersInjector.injectEmployeeImageUrl(model,
                        ApplicationComponent.provideImageBaseUrl(activityRetainedCImpl.singletonCImpl));
                return (T) model;
            }

            case 12:
                return (T) new EmployeeViewModel(singletonCImpl.appPreferences.get(), HiltViewModelComponent.sharedUseCases(activityRetainedCImpl), HiltViewModelComponent.authUseCases(activityRetainedCImpl));
            case 13:
                return (T) new FaceLoginViewModel(singletonCImpl.faceLoginUseCase.get(),
                        singletonCImpl.faceRecognitionModels.get(),
                        singletonCImpl.appPreferences.get(),
                        activityRetainedCImpl.cachedViewModelProvider.get(),
                        singletonCImpl.markAttendanceClockInUseCase.get(),
                                HiltViewModelComponent.latestClockInDetailsUseCase(activityRetainedCImpl),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepository.get()),
                        HiltViewModelComponent.employeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskWorkInitializer.get(),
                        singletonCImpl.automaticTimeZoneEnabled.get());
            case 14:
                return (T) new FaceRegistrationViewModel(singletonCImpl.faceLoginUseCase.get(), singletonCImpl.faceRecognitionModels.get());

            case 15:
                return (T) new HomeViewModel(singletonCImpl.appPreferences.get(),
                        new GetIsSyncRequiredUseCase(activityRetainedCImpl.singletonCImpl.attendanceDetailsRepository.get()),
                        singletonCImpl.kioskRolesAndPrivilegeUseCase.get(),
                        new UpdateOrgFeaturesUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()),
                        singletonCImpl.kioskWorkInitializer.get());
            case 16:
                // This view model takes three dispatchers. Main and IO come from the common
                // module, and a further IO dispatcher is passed into the login-flag use case from
                // the repository module.
                return (T) new KioskActivationViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.application),
                        singletonCImpl.appPreferences.get(),
                        new KioskActivationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                        new UpdateLoggedInUserAndFaceRecognitionFlagUseCase(activityRetainedCImpl.singletonCImpl.sharedRepository.get(),
                                activityRetainedCImpl.singletonCImpl.employeeDirectoryRepository.get(),
                                RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()),
                        singletonCImpl.kioskWorkInitializer.get(),
                                CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                new UpdateOrgFeaturesUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()),
                        singletonCImpl.buildConfigDetails.get());
            case 17:
                return (T) new KioskEmployeeViewModel(singletonCImpl.appPreferences.get(), singletonCImpl.oauthStateManager.get(), HiltViewModelComponent.sharedUseCases(activityRetainedCImpl), HiltViewModelComponent.authUseCases(activityRetainedCImpl), singletonCImpl.configuration.get());
            case 18:
                return (T) new KioskLanguageSelectionViewModel(
                        new GetLocaleLanguageUseCase(activityRetainedCImpl.singletonCImpl.sharedRepository.get()));
            case 19:
                return (T) new KioskLoginViewModel(singletonCImpl.appPreferences.get(), singletonCImpl.oauthStateManager.get(), HiltViewModelComponent.authUseCases(activityRetainedCImpl));

            case 20:
                // The logout, the revoking of each token and the session lookups are separate use
                // cases. Each one gets its own authRepository.get(). deleteAllTables() is called
                // here too, as for id 1.
                return (T) new KioskLogoutViewModel(new LogoutTenantUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()), new RevokeAccessTokenUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()), new RevokeRefreshTokenUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()),
                        singletonCImpl.oauthStateManager.get(), singletonCImpl.appPreferences.get(), CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(singletonCImpl.commonDIModule),
                                activityRetainedCImpl.deleteAllTables(), new GetLoginSessionCountUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()), new GetLatestLoginSessionUseCase(activityRetainedCImpl.singletonCImpl.authRepository.get()));
            case 21:
                return (T) new KioskSharedViewModel(singletonCImpl.faceAuthenticationEnabledUseCase.get(), singletonCImpl.automaticTimeZoneEnabled.get(), singletonCImpl.appPreferences.get());
            case 22:
                // This binding needs no dependencies.
                return (T) new LanguageSelectionViewModel();
            case 23:
                return (T) new LogOutViewModel(HiltViewModelComponent.authUseCases(activityRetainedCImpl),
                        singletonCImpl.oauthStateManager.get(),
                        singletonCImpl.appPreferences.get(),
                        CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(singletonCImpl.commonDIModule));

            case 24:
                return (T) new LoginCodeViewModel(new GetLoginCodeUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()));
            case 25:
                return (T) new LoginViewModel(singletonCImpl.appPreferences.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.application),
                        singletonCImpl.oauthStateManager.get(),
                                HiltViewModelComponent.authUseCases(activityRetainedCImpl),
                        singletonCImpl.buildConfigDetails.get());
            case 26:
                return (T) new MarkAttendanceViewModel(new MarkPresentUseCase(activityRetainedCImpl.singletonCImpl.attendanceClockInRepository.get()));
            case 27:
                // This binding needs no dependencies.
                return (T) new SharedArgsViewModel();

            default:
                // Valid ids run from 0 to 27. Any other id is a wiring mismatch and fails with the
                // id in the AssertionError.
                throw new AssertionError(id);
        }
    }
}
