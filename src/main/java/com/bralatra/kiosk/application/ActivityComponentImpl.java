/*
 * Serves one Activity: it fills the injected fields of the kiosk activities, supplies the view
 * model key map and factory used to resolve Hilt view models, and creates builders for fragment,
 * view and view model components beneath it. Dispatchers, preferences and the work initializer
 * come from the application component, while this component keeps its own memoized PermissionUtils
 * provider, so every injection through one instance shares one PermissionUtils. The application
 * and retained component references are passed unchanged to every child builder, tying each child
 * to the same parents. The inject methods do not depend on each other and can be called in any
 * order.
 */
package com.bralatra.kiosk.application;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel_HiltModules;
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel_HiltModules;
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel_HiltModules;
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel_HiltModules;
import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel_HiltModules;
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity;
import com.bralatra.kiosk.home.ui.activity.HomeActivity;
import com.bralatra.kiosk.home.ui.activity.HomeActivity_MembersInjector;
import com.bralatra.kiosk.home.viewmodel.HomeViewModel_HiltModules;
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel_HiltModules;
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel_HiltModules;
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel_HiltModules;
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel_HiltModules;
import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel_HiltModules;
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel_HiltModules;
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel_HiltModules;
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel_HiltModules;
import com.bralatra.xhr.core.common.runtime_permissions.PermissionUtils;
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel_HiltModules;
import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel_HiltModules;
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel_HiltModules;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesIoDispatcherFactory;
import com.bralatra.xhr.core.ui.di.CommonDIModule_ProvidesMainDispatcherFactory;
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel_HiltModules;
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity;
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity_MembersInjector;
import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel_HiltModules;
import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel_HiltModules;
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel_HiltModules;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.VoiceCommandUtilsFactory;
import unnamed.ViewModelKeyConstants;

/**
 * Activity-level component; when built through ActivityComponentBuilderImpl, the activity stored
 * here has already passed a non-null check.
 */
public final class ActivityComponentImpl extends BaseApplication_HiltComponents.ActivityC {
  public final ApplicationComponent applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self-reference handed to the fragment and view builders so their components can reach this
   * activity component.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  public final Activity activity;

  /**
   * Memoized per instance: the first get() runs the factory and every later call returns that same
   * PermissionUtils.
   */
  public final Provider<PermissionUtils> permissionUtilsProvider;

  public ActivityComponentImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
    // Assigned last, once the other fields are already set, because the factory is handed this
    // component.
    this.permissionUtilsProvider = DoubleCheck.provider(new VoiceCommandUtilsFactory(this, 0));
  }

  @Override
  public final void injectAdminLoginActivity(AdminLoginActivity adminLoginActivity) {
    // Both dispatchers are fetched from the application's CommonDIModule on each injection instead
    // of being cached in this component.
    KioskBaseActivity_MembersInjector.injectIoDispatcher(adminLoginActivity, CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(applicationComponent.commonDIModule));
    KioskBaseActivity_MembersInjector.injectMainDispatcher(adminLoginActivity, CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(applicationComponent.commonDIModule));
  }

  @Override
  public final void injectHomeActivity(HomeActivity homeActivity) {
    // Base-class fields are injected first, in the same way as injectKioskBaseActivity, then the
    // fields HomeActivity declares itself.
    KioskBaseActivity_MembersInjector.injectIoDispatcher(homeActivity, CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(applicationComponent.commonDIModule));
    KioskBaseActivity_MembersInjector.injectMainDispatcher(homeActivity, CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(applicationComponent.commonDIModule));
    // Preferences and the work initializer come from application-level providers, while
    // permissionUtils comes from this component's memoized provider, so injecting a second time
    // through this component yields the same PermissionUtils.
    HomeActivity_MembersInjector.injectAppPreferences(homeActivity, applicationComponent.appPreferencesProvider.get());
    HomeActivity_MembersInjector.injectPermissionUtils(homeActivity, permissionUtilsProvider.get());
    HomeActivity_MembersInjector.injectWorkInitializer(homeActivity, applicationComponent.kioskWorkInitializerProvider.get());
  }

  @Override
  public final void injectKioskBaseActivity(KioskBaseActivity kioskBaseActivity) {
    // A plain KioskBaseActivity receives only the two dispatcher fields.
    KioskBaseActivity_MembersInjector.injectIoDispatcher(kioskBaseActivity, CommonDIModule_ProvidesIoDispatcherFactory.providesIoDispatcher(applicationComponent.commonDIModule));
    KioskBaseActivity_MembersInjector.injectMainDispatcher(kioskBaseActivity, CommonDIModule_ProvidesMainDispatcherFactory.providesMainDispatcher(applicationComponent.commonDIModule));
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key map from getViewModelKeys() with a new ViewModelComponentBuilderImpl on every
    // call; the map tells the factory which view model class names it should resolve through Hilt.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent));
  }

  @Override
  public final Map getViewModelKeys() {
    // The expected size of 27 equals the number of put calls below; it only presizes the builder,
    // so adding an entry without raising it still works.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(27);
    // The value read here is not used.
    int unusedValue = ViewModelKeyConstants.VALUE;
    // Keys are fully qualified class names as strings, ordered by simple class name, and Guava's
    // build() fails on a duplicate key, so each view model may appear only once;
    // LazyClassKeyMap.of lets callers look entries up by class while the keys stay strings.
    return LazyClassKeyMap.of(builder.put("com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel", Boolean.valueOf(AboutUsViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel", Boolean.valueOf(AdminActionViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel", Boolean.valueOf(AttendanceAdjustmentViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel", Boolean.valueOf(AttendanceLogDetailsViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel", Boolean.valueOf(AttendanceLogViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel", Boolean.valueOf(ClockInViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel", Boolean.valueOf(ConfirmFaceDataViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel", Boolean.valueOf(EmployeeCodeLoginViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel", Boolean.valueOf(EmployeeCodeSelfieLoginViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel", Boolean.valueOf(EmployeeDetailsViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel", Boolean.valueOf(EmployeeDirectoryViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel", Boolean.valueOf(EmployeeViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel", Boolean.valueOf(FaceLoginViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel", Boolean.valueOf(FaceRegistrationViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.home.viewmodel.HomeViewModel", Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel", Boolean.valueOf(KioskActivationViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel", Boolean.valueOf(KioskEmployeeViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel", Boolean.valueOf(KioskLanguageSelectionViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel", Boolean.valueOf(KioskLoginViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel", Boolean.valueOf(KioskLogoutViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel", Boolean.valueOf(KioskSharedViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel", Boolean.valueOf(LanguageSelectionViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.login.login.viewmodel.LogOutViewModel", Boolean.valueOf(LogOutViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel", Boolean.valueOf(LoginCodeViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.login.login.viewmodel.LoginViewModel", Boolean.valueOf(LoginViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel", Boolean.valueOf(MarkAttendanceViewModel_HiltModules.KeyModule.provide()))
        .put("com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel", Boolean.valueOf(SharedArgsViewModel_HiltModules.KeyModule.provide()))
        .build());
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on every call; it receives only the application and retained
    // components and no reference to this activity component.
    return new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Unlike the view model builder, the fragment and view builders also receive this component,
    // so the components they build sit beneath this activity.
    return new FragmentComponentBuilderImpl(applicationComponent, activityRetainedComponent, activityComponentImpl);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(applicationComponent, activityRetainedComponent, activityComponentImpl);
  }
}
