/*
 * Builds one provider for each of 27 view models plus one cached provider, and exposes the
 * view-model providers in a map keyed by class name. The constructor gives each SwitchingProvider2
 * the application component, this component and an integer id, so every provider works from the
 * same shared graph. The static helpers and deleteAllTablesUseCase build use-case objects afresh
 * on every call from the application component's repository providers. The view-model map holds 27
 * entries, and the assisted map is always empty.
 */
package com.bralatra.kiosk.application;

import com.google.common.collect.ImmutableMap;
import com.bralatra.xhr.core.datasource.di.RepositoryModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.domain.attendance.usecase.GetKioskAttendanceLogUseCase;
import com.bralatra.xhr.core.domain.attendance.usecase.GetLatestClockInDetailsUseCase;
import com.bralatra.xhr.core.domain.hr.usecase.GetEmployeeDetailUseCase;
import com.bralatra.xhr.core.domain.login.usecase.AuthUseCases;
import com.bralatra.xhr.core.domain.login.usecase.DeleteAllTablesUseCase;
import com.bralatra.xhr.core.domain.login.usecase.DeleteLoginSessionByIdUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLatestLoginSessionUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionCountUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetLoginSessionUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetProfileUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetRolesUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetSessionByIdUseCase;
import com.bralatra.xhr.core.domain.login.usecase.GetTenantByTenantIdUseCases;
import com.bralatra.xhr.core.domain.login.usecase.GetUserProfileAndInsertAuthStateUseCase;
import com.bralatra.xhr.core.domain.login.usecase.LogoutAndGetLatestSessionUseCase;
import com.bralatra.xhr.core.domain.login.usecase.LogoutTenantUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeAccessTokenUseCase;
import com.bralatra.xhr.core.domain.login.usecase.RevokeRefreshTokenUseCase;
import com.bralatra.xhr.core.domain.login.usecase.SendDeviceInfoUseCase;
import com.bralatra.xhr.core.domain.login.usecase.TraceLoginUseCase;
import com.bralatra.xhr.core.domain.login.usecase.UpdateAuthStateUseCase;
import com.bralatra.xhr.core.domain.login.usecase.UpdateDeviceInfoUseCase;
import com.bralatra.xhr.core.domain.login.usecase.UpdateUserRolesUseCase;
import com.bralatra.xhr.core.domain.shared.EmployeeDetails;
import com.bralatra.xhr.core.domain.shared.GetSASUrl;
import com.bralatra.xhr.core.domain.shared.SharedUseCases;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.SwitchingProvider2;
import unnamed.TextContainer;

/**
 * Supplies view-model providers for one view-model scope. Every provider shares the
 * application-wide graph in singletonCImpl; only the view-model-scoped
 * GetIsFirstClockingOfTheDayUseCase (id 8, held in authUseCases) is cached per instance of this
 * component.
 */
public final class HiltViewModelComponent extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Application-wide component. Every provider below receives it, and each static helper reads
     * its repository providers through component.singletonCImpl instead of keeping its own
     * references.
     */
    public final ApplicationComponent singletonCImpl;

    /**
     * Each view-model field holds a SwitchingProvider2 that differs from the others only in the id
     * passed to it: 0 to 27, with 8 skipped here.
     */
    public final SwitchingProvider2 aboutUsViewModelProvider;

    public final SwitchingProvider2 adminActionViewModelProvider;

    public final SwitchingProvider2 attendanceAdjustmentViewModelProvider;

    public final SwitchingProvider2 attendanceLogDetailsViewModelProvider;

    public final SwitchingProvider2 attendanceLogViewModelProvider;

    public final SwitchingProvider2 clockInViewModelProvider;

    public final SwitchingProvider2 confirmFaceDataViewModelProvider;

    /**
     * Declared as the plain Provider type because DoubleCheck.provider returns its own wrapper,
     * not a SwitchingProvider2. Despite the name, it holds the id 8 provider, and getAuthUseCases
     * below never reads this field.
     */
    public final Provider authUseCases;

    public final SwitchingProvider2 employeeCodeLoginViewModelProvider;

    public final SwitchingProvider2 employeeCodeSelfieLoginViewModelProvider;

    public final SwitchingProvider2 employeeDetailsViewModelProvider;

    public final SwitchingProvider2 employeeDirectoryViewModelProvider;

    public final SwitchingProvider2 employeeViewModelProvider;

    public final SwitchingProvider2 faceLoginViewModelProvider;

    public final SwitchingProvider2 faceRegistrationViewModelProvider;

    public final SwitchingProvider2 homeViewModelProvider;

    public final SwitchingProvider2 kioskActivationViewModelProvider;

    public final SwitchingProvider2 kioskEmployeeViewModelProvider;

    public final SwitchingProvider2 kioskLanguageSelectionViewModelProvider;

    public final SwitchingProvider2 kioskLoginViewModelProvider;

    public final SwitchingProvider2 kioskLogoutViewModelProvider;

    public final SwitchingProvider2 kioskSharedViewModelProvider;

    public final SwitchingProvider2 languageSelectionViewModelProvider;

    public final SwitchingProvider2 logOutViewModelProvider;

    public final SwitchingProvider2 loginCodeViewModelProvider;

    public final SwitchingProvider2 loginViewModelProvider;

    public final SwitchingProvider2 markAttendanceViewModelProvider;

    public final SwitchingProvider2 sharedArgsViewModelProvider;

    /**
     * Passing this gives every SwitchingProvider2 a reference to this component, which is the
     * argument the static helpers below expect. Ids 0 to 27 each appear exactly once across the
     * assignments.
     */
    public HiltViewModelComponent(ApplicationComponent singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonCImpl = singletonCImpl;
        this.aboutUsViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 0);
        this.adminActionViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 1);
        this.attendanceAdjustmentViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 2);
        this.attendanceLogDetailsViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 3);
        this.attendanceLogViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 4);
        this.clockInViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 5);
        this.confirmFaceDataViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 6);
        // Id 8 is assigned before id 7. Ids are matched to fields one by one, not by position, so
        // this order is harmless. Id 8 is the view-model-scoped GetIsFirstClockingOfTheDayUseCase:
        // DoubleCheck makes the first get() build it and every later get() on this component
        // return that same object. The view-model providers are not
        // wrapped and may build a new instance on each get().
        this.authUseCases = DoubleCheck.provider(new SwitchingProvider2(singletonCImpl, this, 8));
        this.employeeCodeLoginViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 7);
        this.employeeCodeSelfieLoginViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 9);
        this.employeeDetailsViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 10);
        this.employeeDirectoryViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 11);
        this.employeeViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 12);
        this.faceLoginViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 13);
        this.faceRegistrationViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 14);
        this.homeViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 15);
        this.kioskActivationViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 16);
        this.kioskEmployeeViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 17);
        this.kioskLanguageSelectionViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 18);
        this.kioskLoginViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 19);
        this.kioskLogoutViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 20);
        this.kioskSharedViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 21);
        this.languageSelectionViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 22);
        this.logOutViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 23);
        this.loginCodeViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 24);
        this.loginViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 25);
        this.markAttendanceViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 26);
        this.sharedArgsViewModelProvider = new SwitchingProvider2(singletonCImpl, this, 27);
    }

    /**
     * Builds a new AuthUseCases on each call from 19 positional arguments. Seventeen are use cases
     * built on authRepositoryProvider alone, one comes from deleteAllTablesUseCase(), and
     * GetSessionByIdUseCase also takes profileRepositoryProvider. authRepositoryProvider.get()
     * runs once for each of the 19 arguments, so whether they share one repository depends on that
     * provider's own scoping.
     */
    public static AuthUseCases getAuthUseCases(HiltViewModelComponent component) {
        ApplicationComponent singletonCImpl = component.singletonCImpl;
        return new AuthUseCases(new GetLoginSessionUseCase(singletonCImpl.authRepositoryProvider.get()), new UpdateAuthStateUseCase(singletonCImpl.authRepositoryProvider.get()), new GetRolesUseCase(singletonCImpl.authRepositoryProvider.get()), new GetProfileUseCase(singletonCImpl.authRepositoryProvider.get()), new SendDeviceInfoUseCase(singletonCImpl.authRepositoryProvider.get()), new UpdateDeviceInfoUseCase(singletonCImpl.authRepositoryProvider.get()), new TraceLoginUseCase(singletonCImpl.authRepositoryProvider.get()), new GetUserProfileAndInsertAuthStateUseCase(singletonCImpl.authRepositoryProvider.get()), new GetTenantByTenantIdUseCases(singletonCImpl.authRepositoryProvider.get()), new LogoutTenantUseCase(singletonCImpl.authRepositoryProvider.get()), new RevokeAccessTokenUseCase(singletonCImpl.authRepositoryProvider.get()), new RevokeRefreshTokenUseCase(singletonCImpl.authRepositoryProvider.get()), new DeleteLoginSessionByIdUseCase(singletonCImpl.authRepositoryProvider.get()), new LogoutAndGetLatestSessionUseCase(singletonCImpl.authRepositoryProvider.get()), component.deleteAllTablesUseCase(), new GetSessionByIdUseCase(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.profileRepositoryProvider.get()), new GetLoginSessionCountUseCase(singletonCImpl.authRepositoryProvider.get()), new GetLatestLoginSessionUseCase(singletonCImpl.authRepositoryProvider.get()), new UpdateUserRolesUseCase(singletonCImpl.authRepositoryProvider.get())
        );
    }

    /**
     * Returns a new GetEmployeeDetailUseCase on every call, wired to the application's employee
     * directory repository.
     */
    public static GetEmployeeDetailUseCase getGetEmployeeDetailUseCase(HiltViewModelComponent component) {
        return new GetEmployeeDetailUseCase(component.singletonCImpl.employeeDirectoryRepositoryProvider.get());
    }

    /**
     * Builds a fresh use case from the attendance details repository and the IO dispatcher that
     * RepositoryModule's static factory method returns.
     */
    public static GetKioskAttendanceLogUseCase getGetKioskAttendanceLogUseCase(HiltViewModelComponent component) {
        return new GetKioskAttendanceLogUseCase(component.singletonCImpl.attendanceDetailsRepositoryProvider.get(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Same wiring as the kiosk attendance-log helper above; only the use-case class differs.
     */
    public static GetLatestClockInDetailsUseCase getGetLatestClockInDetailsUseCase(HiltViewModelComponent component) {
        return new GetLatestClockInDetailsUseCase(component.singletonCImpl.attendanceDetailsRepositoryProvider.get(), RepositoryModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Fills three constructor slots in order. GetSASUrl and EmployeeDetails each take
     * sharedRepositoryProvider.get(), and the upload-document slot comes from the static
     * ApplicationComponent.provideUploadDocument, given this same application component.
     */
    public static SharedUseCases getSharedUseCases(HiltViewModelComponent component) {
        ApplicationComponent singletonCImpl = component.singletonCImpl;
        return new SharedUseCases(new GetSASUrl(singletonCImpl.sharedRepositoryProvider.get()), ApplicationComponent.provideUploadDocument(singletonCImpl), new EmployeeDetails(singletonCImpl.sharedRepositoryProvider.get())
        );
    }

    /**
     * The only instance builder here. getAuthUseCases calls it through the component, so the
     * delete-all-tables slot is built exactly as a direct call would build it. Each call makes a
     * new use case.
     */
    public final DeleteAllTablesUseCase deleteAllTablesUseCase() {
        return new DeleteAllTablesUseCase(singletonCImpl.authRepositoryProvider.get());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model here uses assisted injection, so this map is empty. Because the map is
        // immutable, any attempt by a caller to put into it throws.
        return ImmutableMap.of();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The expected size, 27, equals the number of put calls below. ImmutableMap's build()
        // throws if any key repeats.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
        // Reading the static field makes sure its holder class is loaded.
        int initMarker = TextContainer.initMarker;
        // Keys are fully qualified class names written as strings. LazyClassKeyMap lets lookups
        // use Class keys without loading every named class just to build the map. If a string
        // stops matching its class's real name, a Class lookup never finds that view model's
        // provider.
        return LazyClassKeyMap.of(builder.put("com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel", aboutUsViewModelProvider).put("com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel", adminActionViewModelProvider).put("com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel", attendanceAdjustmentViewModelProvider).put("com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel", attendanceLogDetailsViewModelProvider).put("com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel", attendanceLogViewModelProvider).put("com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel", clockInViewModelProvider).put("com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel", confirmFaceDataViewModelProvider).put("com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel", employeeCodeLoginViewModelProvider).put("com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel", employeeCodeSelfieLoginViewModelProvider).put("com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel", employeeDetailsViewModelProvider).put("com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel", employeeDirectoryViewModelProvider).put("com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel", employeeViewModelProvider).put("com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel", faceLoginViewModelProvider).put("com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel", faceRegistrationViewModelProvider).put("com.bralatra.kiosk.home.viewmodel.HomeViewModel", homeViewModelProvider).put("com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel", kioskActivationViewModelProvider).put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel", kioskEmployeeViewModelProvider).put("com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel", kioskLanguageSelectionViewModelProvider).put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel", kioskLoginViewModelProvider).put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel", kioskLogoutViewModelProvider).put("com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel", kioskSharedViewModelProvider).put("com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel", languageSelectionViewModelProvider).put("com.bralatra.xhr.login.login.viewmodel.LogOutViewModel", logOutViewModelProvider).put("com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel", loginCodeViewModelProvider).put("com.bralatra.xhr.login.login.viewmodel.LoginViewModel", loginViewModelProvider).put("com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel", markAttendanceViewModelProvider).put("com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel", sharedArgsViewModelProvider).build());
    }
}
