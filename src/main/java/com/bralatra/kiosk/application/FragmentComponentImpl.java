/*
 * Sets up the dependencies of fragments, dialogs and face-capture screens hosted in an activity.
 * Each inject method takes a fragment and sets its fields through that type's MembersInjector
 * helpers, one call per dependency. Most values come from a get() on a provider of the application
 * component; VoiceCommandUtils comes from a provider owned by this instance. View-model factory
 * lookups are forwarded to the activity component. A fragment's fields stay unset until its inject
 * method has run, and several inject methods set nothing at all.
 */
package com.bralatra.kiosk.application;

import com.bralatra.facerecognition.ui.BaseFaceAuthFragment;
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_MembersInjector;
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment;
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment;
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment;
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment_MembersInjector;
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment;
import com.bralatra.kiosk.hr.adminaction.ui.AdminActionsFragment;
import com.bralatra.kiosk.hr.employeedetails.ui.EmployeeDetailsFragment;
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment;
import com.bralatra.kiosk.hr.employeedirectory.ui.EmployeeDirectoryFragment_MembersInjector;
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment;
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment_MembersInjector;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment_MembersInjector;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment;
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment_MembersInjector;
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment;
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment_MembersInjector;
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment;
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment;
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment_MembersInjector;
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment;
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment_MembersInjector;
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment;
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment_MembersInjector;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment_MembersInjector;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderDialogFragment;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment;
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment_MembersInjector;
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment;
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment_MembersInjector;
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragment;
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeDialogFragment;
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeFragment;
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment;
import com.bralatra.kiosk.miscellaneous.aboutus.ui.AboutUsFragment;
import com.bralatra.kiosk.splash.ui.KioskSplashFragment;
import com.bralatra.kiosk.splash.ui.KioskSplashFragment_MembersInjector;
import com.bralatra.xhr.core.common.voicecommand.VoiceCommandUtils;
import com.bralatra.xhr.core.device.ui.KioskLanguageSelectionFragment;
import com.bralatra.xhr.core.device.ui.LanguageSelectionFragment;
import com.bralatra.xhr.core.device.ui.LanguageSelectionFragment_MembersInjector;
import com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment;
import com.bralatra.xhr.core.device.ui.ThemeBottomDialogFragment_MembersInjector;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog;
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog;
import com.bralatra.xhr.login.base.LoginWebViewFragment;
import com.bralatra.xhr.login.base.LoginWebViewFragment_MembersInjector;
import com.bralatra.xhr.login.login.ui.ErrorFragment;
import com.bralatra.xhr.login.login.ui.LoginFragment;
import com.bralatra.xhr.login.login.ui.LoginFragment_MembersInjector;
import com.bralatra.xhr.login.login.ui.WebViewFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import unnamed.VoiceCommandUtilsFactory;

public final class FragmentComponentImpl extends BaseApplication_HiltComponents.FragmentC {
  /**
   * Kept only so that getHiltInternalFactoryFactory can delegate to it, which lets fragments
   * resolve view-model factories through their hosting activity.
   */
  public final ActivityComponentImpl activityComponentImpl;

  /**
   * Source of every injected value except VoiceCommandUtils; the inject methods read its provider
   * fields at the moment of injection, not when this component is built.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the VoiceCommandUtils and each later get()
   * on this same component returns that object. FaceLoginFragment, FaceRegistrationFragment,
   * EmployeeCodeLoginFragment and EmployeeCodeSelfieLoginFragment injected through one component
   * therefore share a single instance.
   */
  public final Provider<VoiceCommandUtils> voiceCommandUtilsProvider;

  public FragmentComponentImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.activityComponentImpl = activityComponentImpl;
    // DoubleCheck caches the factory's first result under a lock, so two threads asking at once
    // still end up with one VoiceCommandUtils for this component.
    this.voiceCommandUtilsProvider = DoubleCheck.provider(new VoiceCommandUtilsFactory(singletonComponent, 1));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns the activity component's factory, so view models requested from a fragment are
    // created with the same default factories as those of its activity.
    return activityComponentImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new, unconfigured builder; the caller fills it in and builds a component
    // for a view that lives inside a fragment.
    return new ViewWithFragmentComponentBuilderImpl();
  }

  /**
   * Sets nothing; ErrorFragment receives no members from this component.
   */
  @Override
  public void injectErrorFragment(ErrorFragment errorFragment) {
  }

  /**
   * Sets five fields in turn, each from a fresh get(): OAuth state manager, login helper,
   * build-config details, preferences and coroutine dispatchers. Whether these are shared objects
   * depends on how the application component scopes its providers.
   */
  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    LoginFragment_MembersInjector.injectMOAuthStateManager(loginFragment, singletonComponent.oAuthStateManagerProvider.get());
    LoginFragment_MembersInjector.injectLoginHelper(loginFragment, singletonComponent.loginHelperProvider.get());
    LoginFragment_MembersInjector.injectBuildConfigDetails(loginFragment, singletonComponent.buildConfigDetailsProvider.get());
    LoginFragment_MembersInjector.injectAppPreferences(loginFragment, singletonComponent.appPreferencesProvider.get());
    LoginFragment_MembersInjector.injectAppCoroutineDispatchers(loginFragment, singletonComponent.appCoroutineDispatchersProvider.get());
  }

  /**
   * Same first four dependencies as LoginFragment, in a different order, but with the events
   * object instead of coroutine dispatchers.
   */
  @Override
  public void injectLoginWebViewFragment(LoginWebViewFragment loginWebViewFragment) {
    LoginWebViewFragment_MembersInjector.injectBuildConfigDetails(loginWebViewFragment, singletonComponent.buildConfigDetailsProvider.get());
    LoginWebViewFragment_MembersInjector.injectAppPreferences(loginWebViewFragment, singletonComponent.appPreferencesProvider.get());
    LoginWebViewFragment_MembersInjector.injectMOAuthStateManager(loginWebViewFragment, singletonComponent.oAuthStateManagerProvider.get());
    LoginWebViewFragment_MembersInjector.injectLoginHelper(loginWebViewFragment, singletonComponent.loginHelperProvider.get());
    LoginWebViewFragment_MembersInjector.injectEvents(loginWebViewFragment, singletonComponent.eventsProvider.get());
  }

  /**
   * Uses LoginWebViewFragment's injector helpers, so WebViewFragment receives exactly the five
   * dependencies that injectLoginWebViewFragment sets.
   */
  @Override
  public void injectWebViewFragment(WebViewFragment webViewFragment) {
    LoginWebViewFragment_MembersInjector.injectBuildConfigDetails(webViewFragment, singletonComponent.buildConfigDetailsProvider.get());
    LoginWebViewFragment_MembersInjector.injectAppPreferences(webViewFragment, singletonComponent.appPreferencesProvider.get());
    LoginWebViewFragment_MembersInjector.injectMOAuthStateManager(webViewFragment, singletonComponent.oAuthStateManagerProvider.get());
    LoginWebViewFragment_MembersInjector.injectLoginHelper(webViewFragment, singletonComponent.loginHelperProvider.get());
    LoginWebViewFragment_MembersInjector.injectEvents(webViewFragment, singletonComponent.eventsProvider.get());
  }

  /**
   * This and the next two kiosk dialog methods set no members.
   */
  @Override
  public void injectInfoKioskDialog(InfoKioskDialog infoKioskDialog) {
  }

  @Override
  public void injectKioskDialog(KioskDialog kioskDialog) {
  }

  @Override
  public void injectKioskLocationPermissionDialog(
      KioskLocationPermissionDialog kioskLocationPermissionDialog) {
  }

  @Override
  public void injectEmployeeDetailsFragment(EmployeeDetailsFragment employeeDetailsFragment) {
  }

  /**
   * Only the preferences field is set for the employee directory.
   */
  @Override
  public void injectEmployeeDirectoryFragment(EmployeeDirectoryFragment employeeDirectoryFragment) {
    EmployeeDirectoryFragment_MembersInjector.injectAppPreferences(employeeDirectoryFragment, singletonComponent.appPreferencesProvider.get());
  }

  @Override
  public void injectAdminActionsFragment(AdminActionsFragment adminActionsFragment) {
  }

  @Override
  public void injectBaseAttendanceFragment(BaseAttendanceFragment baseAttendanceFragment) {
  }

  /**
   * Sets preferences and the events object, both from the application component, the same sources
   * the login web-view fragments use.
   */
  @Override
  public void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment) {
    LanguageSelectionFragment_MembersInjector.injectPreferences(languageSelectionFragment, singletonComponent.appPreferencesProvider.get());
    LanguageSelectionFragment_MembersInjector.injectEvents(languageSelectionFragment, singletonComponent.eventsProvider.get());
  }

  /**
   * Sets nothing, unlike injectLanguageSelectionFragment, which sets preferences and events.
   */
  @Override
  public void injectKioskLanguageSelectionFragment(
      KioskLanguageSelectionFragment kioskLanguageSelectionFragment) {
  }

  /**
   * Same two dependencies as LanguageSelectionFragment, set through the theme dialog's own
   * injector helpers.
   */
  @Override
  public void injectThemeBottomDialogFragment(ThemeBottomDialogFragment themeBottomDialogFragment) {
    ThemeBottomDialogFragment_MembersInjector.injectPreferences(themeBottomDialogFragment, singletonComponent.appPreferencesProvider.get());
    ThemeBottomDialogFragment_MembersInjector.injectEvents(themeBottomDialogFragment, singletonComponent.eventsProvider.get());
  }

  @Override
  public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
  }

  @Override
  public void injectFaceRegistrationReminderDialogFragment(
      FaceRegistrationReminderDialogFragment faceRegistrationReminderDialogFragment) {
  }

  /**
   * Sets the camera-facing and frame-analyser fields first, through BaseFaceAuthFragment's
   * injector, then the kiosk work initializer. Each face-capture inject method here sets that same
   * pair: clock-in, face login, face registration, code-plus-selfie login and BaseFaceAuthFragment
   * itself.
   */
  @Override
  public void injectClockInFragment(ClockInFragment clockInFragment) {
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(clockInFragment, singletonComponent.cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(clockInFragment, singletonComponent.frameAnalyserProvider.get());
    ClockInFragment_MembersInjector.injectWorkInitializer(clockInFragment, singletonComponent.kioskWorkInitializerProvider.get());
  }

  @Override
  public void injectAttendanceAdjustmentFragment(
      AttendanceAdjustmentFragment attendanceAdjustmentFragment) {
  }

  @Override
  public void injectAttendanceLogFragment(AttendanceLogFragment attendanceLogFragment) {
  }

  @Override
  public void injectViewLoginCodeFragment(ViewLoginCodeFragment viewLoginCodeFragment) {
  }

  @Override
  public void injectViewLoginCodeDialogFragment(
      ViewLoginCodeDialogFragment viewLoginCodeDialogFragment) {
  }

  @Override
  public void injectPrivilegeErrorFragment(PrivilegeErrorFragment privilegeErrorFragment) {
  }

  @Override
  public void injectStandByModeFragment(StandByModeFragment standByModeFragment) {
  }

  /**
   * Only preferences are set for kiosk activation.
   */
  @Override
  public void injectKioskActivationFragment(KioskActivationFragment kioskActivationFragment) {
    KioskActivationFragment_MembersInjector.injectAppPreferences(kioskActivationFragment, singletonComponent.appPreferencesProvider.get());
  }

  /**
   * Adds preferences and this component's cached VoiceCommandUtils on top of the face-capture
   * pair.
   */
  @Override
  public void injectFaceLoginFragment(FaceLoginFragment faceLoginFragment) {
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(faceLoginFragment, singletonComponent.cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(faceLoginFragment, singletonComponent.frameAnalyserProvider.get());
    FaceLoginFragment_MembersInjector.injectAppPreferences(faceLoginFragment, singletonComponent.appPreferencesProvider.get());
    FaceLoginFragment_MembersInjector.injectVoiceCommandUtils(faceLoginFragment, voiceCommandUtilsProvider.get());
  }

  @Override
  public void injectConfirmFaceDataFragment(ConfirmFaceDataFragment confirmFaceDataFragment) {
  }

  /**
   * Sets four of LoginFragment's dependencies, without the coroutine dispatchers, through
   * KioskLoginFragment's own helpers.
   */
  @Override
  public void injectKioskLoginFragment(KioskLoginFragment kioskLoginFragment) {
    KioskLoginFragment_MembersInjector.injectMOAuthStateManager(kioskLoginFragment, singletonComponent.oAuthStateManagerProvider.get());
    KioskLoginFragment_MembersInjector.injectLoginHelper(kioskLoginFragment, singletonComponent.loginHelperProvider.get());
    KioskLoginFragment_MembersInjector.injectAppPreferences(kioskLoginFragment, singletonComponent.appPreferencesProvider.get());
    KioskLoginFragment_MembersInjector.injectBuildConfigDetails(kioskLoginFragment, singletonComponent.buildConfigDetailsProvider.get());
  }

  /**
   * Calls KioskWebViewFragment's four injector helpers, then adds the kiosk work initializer,
   * which only this subtype receives among the web-view fragments.
   */
  @Override
  public void injectKioskWebViewLoginFragment(KioskWebViewLoginFragment kioskWebViewLoginFragment) {
    KioskWebViewFragment_MembersInjector.injectBuildConfigDetails(kioskWebViewLoginFragment, singletonComponent.buildConfigDetailsProvider.get());
    KioskWebViewFragment_MembersInjector.injectAppPreferences(kioskWebViewLoginFragment, singletonComponent.appPreferencesProvider.get());
    KioskWebViewFragment_MembersInjector.injectMOAuthStateManager(kioskWebViewLoginFragment, singletonComponent.oAuthStateManagerProvider.get());
    KioskWebViewFragment_MembersInjector.injectLoginHelper(kioskWebViewLoginFragment, singletonComponent.loginHelperProvider.get());
    KioskWebViewLoginFragment_MembersInjector.injectKioskWorkInitializer(kioskWebViewLoginFragment, singletonComponent.kioskWorkInitializerProvider.get());
  }

  /**
   * Same four dependencies as the first four steps of injectKioskWebViewLoginFragment, without the
   * work initializer.
   */
  @Override
  public void injectKioskWebViewFragment(KioskWebViewFragment kioskWebViewFragment) {
    KioskWebViewFragment_MembersInjector.injectBuildConfigDetails(kioskWebViewFragment, singletonComponent.buildConfigDetailsProvider.get());
    KioskWebViewFragment_MembersInjector.injectAppPreferences(kioskWebViewFragment, singletonComponent.appPreferencesProvider.get());
    KioskWebViewFragment_MembersInjector.injectMOAuthStateManager(kioskWebViewFragment, singletonComponent.oAuthStateManagerProvider.get());
    KioskWebViewFragment_MembersInjector.injectLoginHelper(kioskWebViewFragment, singletonComponent.loginHelperProvider.get());
  }

  /**
   * Face-capture pair, then the shared VoiceCommandUtils, then preferences.
   */
  @Override
  public void injectFaceRegistrationFragment(FaceRegistrationFragment faceRegistrationFragment) {
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(faceRegistrationFragment, singletonComponent.cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(faceRegistrationFragment, singletonComponent.frameAnalyserProvider.get());
    FaceRegistrationFragment_MembersInjector.injectVoiceCommandUtils(faceRegistrationFragment, voiceCommandUtilsProvider.get());
    FaceRegistrationFragment_MembersInjector.injectAppPreferences(faceRegistrationFragment, singletonComponent.appPreferencesProvider.get());
  }

  /**
   * Only preferences are set for the splash screen.
   */
  @Override
  public void injectKioskSplashFragment(KioskSplashFragment kioskSplashFragment) {
    KioskSplashFragment_MembersInjector.injectAppPreferences(kioskSplashFragment, singletonComponent.appPreferencesProvider.get());
  }

  /**
   * Preferences plus the shared VoiceCommandUtils; no camera fields are set here.
   */
  @Override
  public void injectEmployeeCodeLoginFragment(EmployeeCodeLoginFragment employeeCodeLoginFragment) {
    EmployeeCodeLoginFragment_MembersInjector.injectAppPreferences(employeeCodeLoginFragment, singletonComponent.appPreferencesProvider.get());
    EmployeeCodeLoginFragment_MembersInjector.injectVoiceCommandUtils(employeeCodeLoginFragment, voiceCommandUtilsProvider.get());
  }

  /**
   * Face-capture pair plus the shared VoiceCommandUtils. Unlike injectFaceLoginFragment, no
   * preferences are set.
   */
  @Override
  public void injectEmployeeCodeSelfieLoginFragment(
      EmployeeCodeSelfieLoginFragment employeeCodeSelfieLoginFragment) {
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(employeeCodeSelfieLoginFragment, singletonComponent.cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(employeeCodeSelfieLoginFragment, singletonComponent.frameAnalyserProvider.get());
    EmployeeCodeSelfieLoginFragment_MembersInjector.injectVoiceCommandUtils(employeeCodeSelfieLoginFragment, voiceCommandUtilsProvider.get());
  }

  /**
   * Sets just the pair that each face-capture inject method above also sets.
   */
  @Override
  public void injectBaseFaceAuthFragment(BaseFaceAuthFragment baseFaceAuthFragment) {
    BaseFaceAuthFragment_MembersInjector.injectCameraFacing(baseFaceAuthFragment, singletonComponent.cameraFacingProvider.get());
    BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(baseFaceAuthFragment, singletonComponent.frameAnalyserProvider.get());
  }

  /**
   * Only preferences are set for the registration guide dialog.
   */
  @Override
  public void injectFaceRegistrationGuideDialogFragment(
      FaceRegistrationGuideDialogFragment faceRegistrationGuideDialogFragment) {
    FaceRegistrationGuideDialogFragment_MembersInjector.injectAppPreferences(faceRegistrationGuideDialogFragment, singletonComponent.appPreferencesProvider.get());
  }

  /**
   * Only preferences are set for the registration reminder screen.
   */
  @Override
  public void injectFaceRegistrationReminderFragment(
      FaceRegistrationReminderFragment faceRegistrationReminderFragment) {
    FaceRegistrationReminderFragment_MembersInjector.injectAppPreferences(faceRegistrationReminderFragment, singletonComponent.appPreferencesProvider.get());
  }
}
