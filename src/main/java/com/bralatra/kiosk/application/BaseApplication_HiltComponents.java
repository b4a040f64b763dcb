/*
 * Declares the Hilt component tree for the app: SingletonC is the root @Component, and each nested
 * @Subcomponent sits at one level under it, for services, activity-retained state, activities,
 * ViewModels, fragments or views. The Hilt interface a class extends fixes its level, its modules
 * list adds bindings at that level, and the injector interfaces it implements fix which Android
 * classes it can inject. ViewModel support is split across two levels: ActivityRetainedC holds
 * each ViewModel's KeyModule, whose key set ActivityC exposes, and ViewModelC holds the matching
 * BindsModule that builds instances. Each scope annotation gives a binding with that scope one
 * instance per component instance.
 */
package com.bralatra.kiosk.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.bralatra.facerecognition.di.FaceModelsModule;
import com.bralatra.facerecognition.overlay.BoundingBoxOverlay_GeneratedInjector;
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_GeneratedInjector;
import com.bralatra.kiosk.attendance.attendacelogdetails.viewmodel.AttendanceLogDetailsViewModel_HiltModules;
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment_GeneratedInjector;
import com.bralatra.kiosk.attendance.attendanceadjustment.viewmodel.AttendanceAdjustmentViewModel_HiltModules;
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment_GeneratedInjector;
import com.bralatra.kiosk.attendance.attendancelog.viewmodel.AttendanceLogViewModel_HiltModules;
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment_GeneratedInjector;
import com.bralatra.kiosk.attendance.clockin.viewmodel.ClockInViewModel_HiltModules;
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment_GeneratedInjector;
import com.bralatra.kiosk.attendance.markattendance.viewmodel.MarkAttendanceViewModel_HiltModules;
import com.bralatra.kiosk.authentication.ui.AdminLoginActivity_GeneratedInjector;
import com.bralatra.kiosk.di.AppBindsModule;
import com.bralatra.kiosk.di.AppModule;
import com.bralatra.kiosk.home.ui.activity.HomeActivity_GeneratedInjector;
import com.bralatra.kiosk.home.viewmodel.HomeViewModel_HiltModules;
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsFragment_GeneratedInjector;
import com.bralatra.kiosk.hr.adminaction.viewmodel.AdminActionViewModel_HiltModules;
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsFragment_GeneratedInjector;
import com.bralatra.kiosk.hr.employeedetails.viewmodel.EmployeeDetailsViewModel_HiltModules;
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment_GeneratedInjector;
import com.bralatra.kiosk.hr.employeedirectory.viewmodel.EmployeeDirectoryViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment_GeneratedInjector;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment_GeneratedInjector;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment_GeneratedInjector;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskEmployeeViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.adminlogin.viewmodel.KioskLogoutViewModel_HiltModules;
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment_GeneratedInjector;
import com.bralatra.kiosk.login.codelogin.viewmodel.EmployeeCodeLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment_GeneratedInjector;
import com.bralatra.kiosk.login.confirmfacedata.viewmodel.ConfirmFaceDataViewModel_HiltModules;
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment_GeneratedInjector;
import com.bralatra.kiosk.login.employeecodeselfielogin.viewmodel.EmployeeCodeSelfieLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment_GeneratedInjector;
import com.bralatra.kiosk.login.facelogin.viewmodel.FaceLoginViewModel_HiltModules;
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment_GeneratedInjector;
import com.bralatra.kiosk.login.faceregistration.viewmodel.FaceRegistrationViewModel_HiltModules;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment_GeneratedInjector;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderDialogFragment_GeneratedInjector;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment_GeneratedInjector;
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment_GeneratedInjector;
import com.bralatra.kiosk.login.kioskactivation.viewmodel.KioskActivationViewModel_HiltModules;
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragment_GeneratedInjector;
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeDialogFragment_GeneratedInjector;
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeFragment_GeneratedInjector;
import com.bralatra.kiosk.login.showlogincode.viewmodel.LoginCodeViewModel_HiltModules;
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment_GeneratedInjector;
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsFragment_GeneratedInjector;
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsViewModel_HiltModules;
import com.bralatra.kiosk.splash.ui.KioskSplashFragment_GeneratedInjector;
import com.bralatra.xhr.core.analytics.AnalyticsModule;
import com.bralatra.xhr.core.database.DaoModule;
import com.bralatra.xhr.core.database.DatabaseModule;
import com.bralatra.xhr.core.datasource.di.KioskRepositoryModule;
import com.bralatra.xhr.core.datasource.di.RepositoryModule;
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment_GeneratedInjector;
import com.bralatra.xhr.core.device.ui.LanguageSelectionFragment_GeneratedInjector;
import com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment_GeneratedInjector;
import com.bralatra.xhr.core.device.viewmodels.KioskLanguageSelectionViewModel_HiltModules;
import com.bralatra.xhr.core.device.viewmodels.LanguageSelectionViewModel_HiltModules;
import com.bralatra.xhr.core.domain.di.DomainModule;
import com.bralatra.xhr.core.network.di.NetworkModule;
import com.bralatra.xhr.core.network.di.NetworkServiceModule;
import com.bralatra.xhr.core.sharedpreferences.PreferenceModule;
import com.bralatra.xhr.core.ui.components.employee_selection.viewmodel.SharedArgsViewModel_HiltModules;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog_GeneratedInjector;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog_GeneratedInjector;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog_GeneratedInjector;
import com.bralatra.xhr.core.ui.di.CommonDIModule;
import com.bralatra.xhr.core.ui.di.LottieDialogModule;
import com.bralatra.xhr.core.ui.kiosk.kioskshared.KioskSharedViewModel_HiltModules;
import com.bralatra.xhr.core.ui.kiosk.ui.KioskBaseActivity_GeneratedInjector;
import com.bralatra.xhr.login.base.LoginWebViewFragment_GeneratedInjector;
import com.bralatra.xhr.login.di.LoginModule;
import com.bralatra.xhr.login.login.ui.ErrorFragment_GeneratedInjector;
import com.bralatra.xhr.login.login.ui.LoginFragment_GeneratedInjector;
import com.bralatra.xhr.login.login.ui.WebViewFragment_GeneratedInjector;
import com.bralatra.xhr.login.login.viewmodel.EmployeeViewModel_HiltModules;
import com.bralatra.xhr.login.login.viewmodel.LogOutViewModel_HiltModules;
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel_HiltModules;
import com.bralatra.xhr.sync.work.workers.di.WorkerModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.AttendanceClockingWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskBulkSyncWorker_GeneratedInjector;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskCaptureSchemaWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskEmployeeDirectoryWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskLastAccessLocationWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskRolesAndPrivilegeWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.KioskShiftAndWeekOffWorker_HiltModule;
import com.bralatra.xhr.sync.work.workers.kioskworker.SelfieImageUploadWorker_HiltModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: it declares no fields or methods of its own. A nested class's parent
 * in the tree comes from the Hilt component interface it extends, not from where it sits in this
 * file.
 */
public final class BaseApplication_HiltComponents {
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements KioskBulkSyncWorker_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.BindsModule.class,
          AdminActionViewModel_HiltModules.BindsModule.class,
          AttendanceAdjustmentViewModel_HiltModules.BindsModule.class,
          AttendanceLogDetailsViewModel_HiltModules.BindsModule.class,
          AttendanceLogViewModel_HiltModules.BindsModule.class,
          ClockInViewModel_HiltModules.BindsModule.class,
          ConfirmFaceDataViewModel_HiltModules.BindsModule.class,
          EmployeeCodeLoginViewModel_HiltModules.BindsModule.class,
          EmployeeCodeSelfieLoginViewModel_HiltModules.BindsModule.class,
          EmployeeDetailsViewModel_HiltModules.BindsModule.class,
          EmployeeDirectoryViewModel_HiltModules.BindsModule.class,
          EmployeeViewModel_HiltModules.BindsModule.class,
          FaceLoginViewModel_HiltModules.BindsModule.class,
          FaceRegistrationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KioskActivationViewModel_HiltModules.BindsModule.class,
          KioskEmployeeViewModel_HiltModules.BindsModule.class,
          KioskLanguageSelectionViewModel_HiltModules.BindsModule.class,
          KioskLoginViewModel_HiltModules.BindsModule.class,
          KioskLogoutViewModel_HiltModules.BindsModule.class,
          KioskSharedViewModel_HiltModules.BindsModule.class,
          LanguageSelectionViewModel_HiltModules.BindsModule.class,
          LogOutViewModel_HiltModules.BindsModule.class,
          LoginCodeViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MarkAttendanceViewModel_HiltModules.BindsModule.class,
          SharedArgsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityRetainedMarker.class,
          ViewMarker.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LottieDialogModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AdminLoginActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      KioskBaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hands the Hilt ViewModel factory a builder for ViewModelC. Each ViewModel that factory
    // creates gets its own ViewModelC, and with it its own @ViewModelScoped instances.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Exposes the @HiltViewModelMap.KeySet assembled from the KeyModule entries in
    // ActivityRetainedC, which this component inherits as its child. HiltViewModelFactory checks a
    // requested class against these keys. A class found there is built through ViewModelC, and any
    // other class falls back to the activity's default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          AboutUsViewModel_HiltModules.KeyModule.class,
          AdminActionViewModel_HiltModules.KeyModule.class,
          AttendanceAdjustmentViewModel_HiltModules.KeyModule.class,
          AttendanceLogDetailsViewModel_HiltModules.KeyModule.class,
          AttendanceLogViewModel_HiltModules.KeyModule.class,
          ApplicationMarker.class,
          ViewModelMarker.class,
          ClockInViewModel_HiltModules.KeyModule.class,
          ConfirmFaceDataViewModel_HiltModules.KeyModule.class,
          EmployeeCodeLoginViewModel_HiltModules.KeyModule.class,
          EmployeeCodeSelfieLoginViewModel_HiltModules.KeyModule.class,
          EmployeeDetailsViewModel_HiltModules.KeyModule.class,
          EmployeeDirectoryViewModel_HiltModules.KeyModule.class,
          EmployeeViewModel_HiltModules.KeyModule.class,
          FaceLoginViewModel_HiltModules.KeyModule.class,
          FaceRegistrationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KioskActivationViewModel_HiltModules.KeyModule.class,
          KioskEmployeeViewModel_HiltModules.KeyModule.class,
          KioskLanguageSelectionViewModel_HiltModules.KeyModule.class,
          KioskLoginViewModel_HiltModules.KeyModule.class,
          KioskLogoutViewModel_HiltModules.KeyModule.class,
          KioskSharedViewModel_HiltModules.KeyModule.class,
          LanguageSelectionViewModel_HiltModules.KeyModule.class,
          LogOutViewModel_HiltModules.KeyModule.class,
          LoginCodeViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MarkAttendanceViewModel_HiltModules.KeyModule.class,
          SharedArgsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per fragment, built from ActivityC, so it sees activity, retained and singleton
   * bindings. Each fragment and dialog type injected here must have its injector interface in this
   * list, because Hilt casts the component to that interface before injecting. FragmentEntryPoint
   * lets fragments use the Hilt ViewModel factory. ViewWithFragmentComponentBuilderEntryPoint
   * makes this component the parent of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = FragmentCModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFaceAuthFragment_GeneratedInjector,
      AttendanceAdjustmentFragment_GeneratedInjector,
      AttendanceLogFragment_GeneratedInjector,
      ClockInFragment_GeneratedInjector,
      BaseAttendanceFragment_GeneratedInjector,
      AdminActionsFragment_GeneratedInjector,
      EmployeeDetailsFragment_GeneratedInjector,
      EmployeeDirectoryFragment_GeneratedInjector,
      KioskLoginFragment_GeneratedInjector,
      KioskWebViewFragment_GeneratedInjector,
      KioskWebViewLoginFragment_GeneratedInjector,
      EmployeeCodeLoginFragment_GeneratedInjector,
      ConfirmFaceDataFragment_GeneratedInjector,
      EmployeeCodeSelfieLoginFragment_GeneratedInjector,
      FaceLoginFragment_GeneratedInjector,
      FaceRegistrationFragment_GeneratedInjector,
      FaceRegistrationGuideDialogFragment_GeneratedInjector,
      FaceRegistrationReminderDialogFragment_GeneratedInjector,
      FaceRegistrationReminderFragment_GeneratedInjector,
      KioskActivationFragment_GeneratedInjector,
      PrivilegeErrorFragment_GeneratedInjector,
      ViewLoginCodeDialogFragment_GeneratedInjector,
      ViewLoginCodeFragment_GeneratedInjector,
      StandByModeFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      KioskSplashFragment_GeneratedInjector,
      KioskLanguageSelectionFragment_GeneratedInjector,
      LanguageSelectionFragment_GeneratedInjector,
      ThemeBottomDialogFragment_GeneratedInjector,
      KioskLocationPermissionDialog_GeneratedInjector,
      InfoKioskDialog_GeneratedInjector,
      KioskDialog_GeneratedInjector,
      LoginWebViewFragment_GeneratedInjector,
      ErrorFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements BoundingBoxOverlay_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
  }

  /**
   * Child of FragmentC, so a view built inside a fragment can also see fragment-scoped bindings.
   * It implements no injector interface, so no view type gets members from this component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          AppBindsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          AttendanceClockingWorker_HiltModule.class,
          ActivityMarker.class,
          FragmentMarker.class,
          CommonDIModule.class,
          DaoModule.class,
          DatabaseModule.class,
          DomainModule.class,
          FaceModelsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          KioskCaptureSchemaWorker_HiltModule.class,
          KioskEmployeeDirectoryWorker_HiltModule.class,
          KioskLastAccessLocationWorker_HiltModule.class,
          KioskRepositoryModule.class,
          KioskRolesAndPrivilegeWorker_HiltModule.class,
          KioskShiftAndWeekOffWorker_HiltModule.class,
          LoginModule.class,
          NetworkModule.class,
          NetworkServiceModule.class,
          PreferenceModule.class,
          RepositoryModule.class,
          SelfieImageUploadWorker_HiltModule.class,
          WorkerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
