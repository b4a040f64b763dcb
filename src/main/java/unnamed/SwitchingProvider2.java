/*
 * Dagger switching provider that maps an integer id to the construction of one view model or use
 * case, for ids 0 to 27. Shared objects come from singletonCImpl's provider fields and static
 * helpers. Scoped use cases come from static getters on HiltViewModelComponent, its authUseCases
 * provider and deleteAllTablesUseCase(). Many use cases are built with new inside a branch. They
 * wrap a repository read through activityRetainedCImpl.singletonCImpl, not through this class's
 * own singletonCImpl field. Nothing is kept between calls, so every get() runs its branch again.
 */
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

public final class SwitchingProvider2<T> implements Provider<T> {
    /**
     * Source of the provider fields and of the static helpers provideImageBaseUrl and
     * provideUploadDocument, which most branches read directly.
     */
    public final ApplicationComponent singletonCImpl;
    /**
     * Passed to HiltViewModelComponent's static getters. Its authUseCases,
     * deleteAllTablesUseCase() and its own singletonCImpl are also read, and that singletonCImpl
     * supplies the repositories behind the use cases built with new.
     */
    public final HiltViewModelComponent activityRetainedCImpl;
    /**
     * Fixed at construction. It picks the branch in get() and must lie in 0..27.
     */
    public final int id;

    /**
     * Only stores references. No dependency is resolved until get() is called, so creating the
     * provider does no other work.
     */
    public SwitchingProvider2(ApplicationComponent singletonCImpl,
            HiltViewModelComponent activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    // Creates the view model or use case selected by id.
    @Override
    public T get() {
        // Each branch's cast to T is unchecked, so the caller must ask for the type that matches
        // id. A mismatch shows up as ClassCastException where the result is used, not here.
        switch (id) {
            case 0:
                // Its single dependency is the build-config details, which ids 16 and 25 also
                // receive.
                return (T) new AboutUsViewModel(singletonCImpl.buildConfigDetailsProvider.get());

            // The deactivation use case is built fresh here. deleteAllTablesUseCase() is called on
            // the component during construction and its result is passed in, rather than being
            // fetched through a provider.
            case 1:
                return (T) new AdminActionViewModel(
                        new KioskDeactivationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                                activityRetainedCImpl.deleteAllTablesUseCase(),
                        singletonCImpl.kioskRolesAndPrivilegeUseCaseProvider.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get(),
                        singletonCImpl.appPreferencesProvider.get(),
                        singletonCImpl.kioskWorkInitializerProvider.get());
            case 2:
                // Ids 2, 3 and 4 all get the attendance-log use case from the same static getter,
                // each together with the capture-schema use case. Id 2 also adds the adjustment
                // marker.
                return (T) new AttendanceAdjustmentViewModel(
                        HiltViewModelComponent.getGetKioskAttendanceLogUseCase(activityRetainedCImpl),
                                singletonCImpl.markAttendanceAdjustmentUseCaseProvider.get(),
                        singletonCImpl.kioskCaptureSchemaUseCaseProvider.get()
                );

            case 3:
                // The image base URL comes from a static call on ApplicationComponent, not from a
                // provider, as in ids 5, 10 and 11.
                return (T) new AttendanceLogDetailsViewModel(HiltViewModelComponent.getGetKioskAttendanceLogUseCase(activityRetainedCImpl), singletonCImpl.kioskCaptureSchemaUseCaseProvider.get(), singletonCImpl.appPreferencesProvider.get(), ApplicationComponent.provideImageBaseUrl(this.singletonCImpl));

            case 4:
                return (T) new AttendanceLogViewModel(HiltViewModelComponent.getGetKioskAttendanceLogUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskCaptureSchemaUseCaseProvider.get()

                );

            case 5:
                // The selfie-availability use case is built here around the attendance repository.
                // Ids 7 and 13 build it the same way, so each view model gets its own instance.
                return (T) new ClockInViewModel(HiltViewModelComponent.getGetLatestClockInDetailsUseCase(activityRetainedCImpl),
                        singletonCImpl.markAttendanceClockInUseCaseProvider.get(),
                        ApplicationComponent.provideImageBaseUrl(this.singletonCImpl),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepositoryProvider.get()),
                        singletonCImpl.appPreferencesProvider.get(),
                        singletonCImpl.kioskWorkInitializerProvider.get(),
                        HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl));

            case 6:
                // Needs the application Context. Both face use cases call kioskRepository()
                // separately and take the IO dispatcher from RepositoryModule's factory, not from
                // CommonDIModule as ids 16, 20 and 23 do.
                return (T) new ConfirmFaceDataViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.appPreferencesProvider.get(),
                                new FaceRegistrationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()),
                        singletonCImpl.faceRecognitionModelsProvider.get(),
                        HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl),
                        ApplicationComponent.provideUploadDocument(this.singletonCImpl),
                                new UpdateFaceIdsUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository(),
                                        RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));
            // The cast on authUseCases.get() is checked at run time. This branch and id 13 throw
            // ClassCastException if that provider returns anything other than a
            // GetIsFirstClockingOfTheDayUseCase.
            case 7:
                // This view model also receives the component's cached id-8 use case
                // (GetIsFirstClockingOfTheDayUseCase, held in authUseCases), as id 13 does.
                return (T) new EmployeeCodeLoginViewModel(
                        new EmployeeLoginCodeClockIn(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                        (GetIsFirstClockingOfTheDayUseCase) activityRetainedCImpl.authUseCases.get(),
                        HiltViewModelComponent.getGetLatestClockInDetailsUseCase(activityRetainedCImpl),
                        HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.markAttendanceClockInUseCaseProvider.get(),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepositoryProvider.get()),
                        singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get(),
                        singletonCImpl.appPreferencesProvider.get(),
                        singletonCImpl.kioskWorkInitializerProvider.get());
            case 8:
                // The only branch that returns a use case instead of a view model. The
                // attendance-details repository is passed before the attendance repository.
                return (T) new GetIsFirstClockingOfTheDayUseCase(singletonCImpl.attendanceDetailsRepositoryProvider.get(), singletonCImpl.attendanceRepositoryProvider.get());

            case 9:
                // Uses the same sources as id 7 minus the login-code, first-clocking, selfie and
                // preferences dependencies. The argument order also differs: the clock-in use case
                // comes first.
                return (T) new EmployeeCodeSelfieLoginViewModel(
                        singletonCImpl.markAttendanceClockInUseCaseProvider.get(),
                        HiltViewModelComponent.getGetLatestClockInDetailsUseCase(activityRetainedCImpl),
                        HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskWorkInitializerProvider.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get());

            case 10:
                // Shares the roles-and-privilege and face-authentication providers with id 1 and
                // reads the image base URL through this class's singletonCImpl.
                return (T) new EmployeeDetailsViewModel(HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskRolesAndPrivilegeUseCaseProvider.get(),
                        singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get(),
                        singletonCImpl.appPreferencesProvider.get(),
                        ApplicationComponent.provideImageBaseUrl(singletonCImpl));
            case 11: {
                // Built in two steps: the factory takes the constructor arguments, then the
                // members injector sets the employee image URL. That value is therefore not yet
                // set while the constructor runs.
                EmployeeDirectoryViewModel model = EmployeeDirectoryViewModel_Factory.newInstance(
                        new GetKioskEmployeeDirectoryUseCase(activityRetainedCImpl.singletonCImpl.employeeDirectoryRepositoryProvider.get()),
                        new GetKioskEmployeeReportsCount(activityRetainedCImpl.singletonCImpl.employeeDirectoryRepositoryProvider.get()),
                        singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get()
                );
                // The URL here is read through activityRetainedCImpl.singletonCImpl, whereas ids
                // 3, 5 and 10 pass this class's own singletonCImpl.
                EmployeeDirectoryViewModel_MembersInjector.injectEmployeeImageUrl(model,
                        ApplicationComponent.provideImageBaseUrl(activityRetainedCImpl.singletonCImpl));
                return (T) model;
            }

            case 12:
                // getAuthUseCases is a static call on the component. It is separate from the
                // authUseCases provider field read in ids 7 and 13.
                return (T) new EmployeeViewModel(singletonCImpl.appPreferencesProvider.get(), HiltViewModelComponent.getSharedUseCases(activityRetainedCImpl), HiltViewModelComponent.getAuthUseCases(activityRetainedCImpl));
            case 13:
                // Takes ten arguments. It shares the face-login and recognition-model providers
                // with id 14 and reads the automatic time-zone flag, as id 21 does.
                return (T) new FaceLoginViewModel(singletonCImpl.faceLoginUseCaseProvider.get(),
                        singletonCImpl.faceRecognitionModelsProvider.get(),
                        singletonCImpl.appPreferencesProvider.get(),
                        (GetIsFirstClockingOfTheDayUseCase) activityRetainedCImpl.authUseCases.get(),
                        singletonCImpl.markAttendanceClockInUseCaseProvider.get(),
                                HiltViewModelComponent.getGetLatestClockInDetailsUseCase(activityRetainedCImpl),
                                new GetSelfieAvailabilityDetailsUseCase(activityRetainedCImpl.singletonCImpl.attendanceRepositoryProvider.get()),
                        HiltViewModelComponent.getGetEmployeeDetailUseCase(activityRetainedCImpl),
                        singletonCImpl.kioskWorkInitializerProvider.get(),
                        singletonCImpl.automaticTimeZoneEnabledProvider.get());
            case 14:
                return (T) new FaceRegistrationViewModel(singletonCImpl.faceLoginUseCaseProvider.get(), singletonCImpl.faceRecognitionModelsProvider.get());

            case 15:
                // Both use cases are built with new here. UpdateOrgFeaturesUseCase is also built
                // in id 16, so the two view models never share an instance of it.
                return (T) new HomeViewModel(singletonCImpl.appPreferencesProvider.get(),
                        new GetIsSyncRequiredUseCase(activityRetainedCImpl.singletonCImpl.attendanceDetailsRepositoryProvider.get()),
                        singletonCImpl.kioskRolesAndPrivilegeUseCaseProvider.get(),
                        new UpdateOrgFeaturesUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()),
                        singletonCImpl.kioskWorkInitializerProvider.get());
            case 16:
                // Takes the Application object, not a Context. It uses three dispatchers: main and
                // IO from CommonDIModule, plus RepositoryModule's IO dispatcher inside the
                // logged-in-user use case.
                return (T) new KioskActivationViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.appPreferencesProvider.get(),
                        new KioskActivationUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()),
                        new UpdateLoggedInUserAndFaceRecognitionFlagUseCase(activityRetainedCImpl.singletonCImpl.sharedRepositoryProvider.get(),
                                activityRetainedCImpl.singletonCImpl.employeeDirectoryRepositoryProvider.get(),
                                RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher()),
                        singletonCImpl.kioskWorkInitializerProvider.get(),
                                CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                new UpdateOrgFeaturesUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()),
                        singletonCImpl.buildConfigDetailsProvider.get());
            case 17:
                // Combines the OAuth state manager and configuration with both the shared and the
                // auth use-case groups, each fetched by static getter.
                return (T) new KioskEmployeeViewModel(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.oAuthStateManagerProvider.get(), HiltViewModelComponent.getSharedUseCases(activityRetainedCImpl), HiltViewModelComponent.getAuthUseCases(activityRetainedCImpl), singletonCImpl.configurationProvider.get());
            case 18:
                // Its single dependency wraps the shared repository, while id 22's language
                // selection view model takes no arguments.
                return (T) new KioskLanguageSelectionViewModel(
                        new GetLocaleLanguageUseCase(activityRetainedCImpl.singletonCImpl.sharedRepositoryProvider.get()));
            case 19:
                return (T) new KioskLoginViewModel(singletonCImpl.appPreferencesProvider.get(), singletonCImpl.oAuthStateManagerProvider.get(), HiltViewModelComponent.getAuthUseCases(activityRetainedCImpl));

            // The dispatchers are passed IO first and default second, the same order as in id 23.
            case 20:
                // The logout, the revoking of each token and the session lookups are separate use
                // cases. Each one gets its own authRepository.get(). deleteAllTablesUseCase() is called
                // here too, as for id 1.
                return (T) new KioskLogoutViewModel(new LogoutTenantUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()), new RevokeAccessTokenUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()), new RevokeRefreshTokenUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()),
                        singletonCImpl.oAuthStateManagerProvider.get(), singletonCImpl.appPreferencesProvider.get(), CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(singletonCImpl.commonDIModule),
                                activityRetainedCImpl.deleteAllTablesUseCase(), new GetLoginSessionCountUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()), new GetLatestLoginSessionUseCase(activityRetainedCImpl.singletonCImpl.authRepositoryProvider.get()));
            case 21:
                // Built only from singleton providers, with nothing taken from
                // activityRetainedCImpl.
                return (T) new KioskSharedViewModel(singletonCImpl.faceAuthenticationEnabledUseCaseProvider.get(), singletonCImpl.automaticTimeZoneEnabledProvider.get(), singletonCImpl.appPreferencesProvider.get());
            case 22:
                return (T) new LanguageSelectionViewModel();
            case 23:
                return (T) new LogOutViewModel(HiltViewModelComponent.getAuthUseCases(activityRetainedCImpl),
                        singletonCImpl.oAuthStateManagerProvider.get(),
                        singletonCImpl.appPreferencesProvider.get(),
                        CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.commonDIModule),
                                CommonDIModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(singletonCImpl.commonDIModule));

            case 24:
                return (T) new LoginCodeViewModel(new GetLoginCodeUseCase(activityRetainedCImpl.singletonCImpl.kioskRepository()));
            case 25:
                // Takes a Context from ApplicationContextModule, unlike id 16, which takes the
                // Application.
                return (T) new LoginViewModel(singletonCImpl.appPreferencesProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                        singletonCImpl.oAuthStateManagerProvider.get(),
                                HiltViewModelComponent.getAuthUseCases(activityRetainedCImpl),
                        singletonCImpl.buildConfigDetailsProvider.get());
            case 26:
                // MarkPresentUseCase wraps the clock-in repository, not the attendance repository
                // used by the selfie and first-clocking use cases.
                return (T) new MarkAttendanceViewModel(new MarkPresentUseCase(activityRetainedCImpl.singletonCImpl.attendanceClockInRepositoryProvider.get()));
            case 27:
                // Like id 22, built with no dependencies.
                return (T) new SharedArgsViewModel();

            default:
                // An id outside 0..27 fails here; for example, id 28 throws an AssertionError
                // whose message is 28.
                throw new AssertionError(id);
        }
    }
}
