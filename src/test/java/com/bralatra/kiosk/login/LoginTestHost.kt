package com.bralatra.kiosk.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bralatra.facerecognition.ui.BaseFaceAuthFragment_MembersInjector
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment_GeneratedInjector
import com.bralatra.kiosk.login.adminlogin.ui.KioskLoginFragment_MembersInjector
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewFragment_GeneratedInjector
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment_GeneratedInjector
import com.bralatra.kiosk.login.adminlogin.ui.KioskWebViewLoginFragment_MembersInjector
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment_GeneratedInjector
import com.bralatra.kiosk.login.codelogin.ui.EmployeeCodeLoginFragment_MembersInjector
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment
import com.bralatra.kiosk.login.confirmfacedata.ui.ConfirmFaceDataFragment_GeneratedInjector
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment_GeneratedInjector
import com.bralatra.kiosk.login.employeecodeselfielogin.ui.EmployeeCodeSelfieLoginFragment_MembersInjector
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment_GeneratedInjector
import com.bralatra.kiosk.login.facelogin.ui.FaceLoginFragment_MembersInjector
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment_GeneratedInjector
import com.bralatra.kiosk.login.faceregistration.ui.FaceRegistrationFragment_MembersInjector
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment_GeneratedInjector
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationGuideDialogFragment_MembersInjector
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment_GeneratedInjector
import com.bralatra.kiosk.login.faceregistrationreminder.ui.FaceRegistrationReminderFragment_MembersInjector
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment_GeneratedInjector
import com.bralatra.kiosk.login.kioskactivation.ui.KioskActivationFragment_MembersInjector
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragment
import com.bralatra.kiosk.login.privilegeinfo.ui.PrivilegeErrorFragment_GeneratedInjector
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeFragment
import com.bralatra.kiosk.login.showlogincode.ui.ViewLoginCodeFragment_GeneratedInjector
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment
import com.bralatra.kiosk.login.standbymode.ui.StandByModeFragment_GeneratedInjector
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.KioskLocationPermissionDialog_GeneratedInjector
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.info_dialog.InfoKioskDialog_GeneratedInjector
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog
import com.bralatra.xhr.core.ui.components.kiosk.dialog.kiosk_dialog.KioskDialog_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.testInternalFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Test host for kiosk.login's screens: it stands where the kiosk's activities and their generated
 * components stand. It shows [graph] in a NavHostFragment from [start] (with [startArgs]), injects
 * each screen with the pieces of [standIn] through the screens' own members injectors, and gives
 * screens and activity the view models [LoginStandIn.viewModels] builds.
 */
class LoginTestHost : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Reads the NavHostFragment that onCreate commits, so it only works after onCreate has run;
     * before that findFragmentById returns null and the non-null cast throws.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(CONTAINER) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created afterwards, the screens
        // included, use the kiosk theme.
        setTheme(com.bralatra.xhr.core.ui.R.style.CoreDesignSystemTheme_Kiosk)
        super.onCreate(savedInstanceState)
        standIn.putOnline(this)
        // The container is made in code and given the fixed CONTAINER id, which the transaction
        // below and navController use to find the host.
        setContentView(FragmentContainerView(this).apply { id = CONTAINER })
        val host = NavHostFragment()
        // commitNow runs the transaction at once, so host.navController is ready on the next line;
        // as primary navigation fragment the host handles back presses.
        supportFragmentManager.beginTransaction().replace(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
        // The graph's own start destination is replaced by start, so a test can open any screen
        // directly; startArgs become that screen's arguments.
        val navGraph = host.navController.navInflater.inflate(graph).apply { setStartDestination(start) }
        host.navController.setGraph(navGraph, startArgs)
    }

    /**
     * Hilt's fragment component manager reads this to build each fragment's component, so every
     * fragment gets its component from ActivityComponent.
     */
    override fun generatedComponent(): Any = ActivityComponent

    /**
     * Each create looks the class up in standIn.viewModels and calls the factory stored there, so
     * a class with no entry makes getValue throw NoSuchElementException. The getter builds a new
     * factory on every read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            // The map's factories return an untyped model, so the result is cast to T, and the
            // cast is not checked at this point.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = standIn.viewModels.getValue(modelClass)() as T
        }

    /**
     * The builder ignores the fragment it is given and always builds FragmentComponentImpl, so
     * every fragment in every test shares that one object.
     */
    private object ActivityComponent : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = FragmentComponentImpl
        }
    }

    private object FragmentComponentImpl : GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        KioskLoginFragment_GeneratedInjector, KioskWebViewFragment_GeneratedInjector,
        KioskWebViewLoginFragment_GeneratedInjector, PrivilegeErrorFragment_GeneratedInjector,
        KioskActivationFragment_GeneratedInjector, FaceRegistrationReminderFragment_GeneratedInjector,
        ViewLoginCodeFragment_GeneratedInjector, EmployeeCodeLoginFragment_GeneratedInjector,
        FaceLoginFragment_GeneratedInjector, StandByModeFragment_GeneratedInjector,
        FaceRegistrationFragment_GeneratedInjector, FaceRegistrationGuideDialogFragment_GeneratedInjector,
        ConfirmFaceDataFragment_GeneratedInjector, EmployeeCodeSelfieLoginFragment_GeneratedInjector,
        InfoKioskDialog_GeneratedInjector, KioskDialog_GeneratedInjector,
        KioskLocationPermissionDialog_GeneratedInjector {

        /**
         * Wraps a value in a Provider whose get returns that same value every time, because the
         * members injectors take Providers.
         */
        private fun <T> p(value: T) = Provider { value }
        private val s get() = standIn

        /**
         * The providers are passed in the order this injector's constructor takes them; swapping
         * two of the same type would still compile.
         */
        override fun injectKioskLoginFragment(kioskLoginFragment: KioskLoginFragment) =
            KioskLoginFragment_MembersInjector(
                p(s.stateManager), p(s.loginHelper), p(s.preferences), p(s.buildConfig)
            ).injectMembers(kioskLoginFragment)

        /**
         * Like the other Unit bodies below, this sets no fields on the screen.
         */
        override fun injectKioskWebViewFragment(kioskWebViewFragment: KioskWebViewFragment) = Unit

        override fun injectKioskWebViewLoginFragment(kioskWebViewLoginFragment: KioskWebViewLoginFragment) =
            KioskWebViewLoginFragment_MembersInjector(
                p(s.buildConfig), p(s.preferences), p(s.stateManager), p(s.loginHelper), p(s.workInitializer)
            ).injectMembers(kioskWebViewLoginFragment)

        override fun injectPrivilegeErrorFragment(privilegeErrorFragment: PrivilegeErrorFragment) = Unit

        override fun injectKioskActivationFragment(kioskActivationFragment: KioskActivationFragment) =
            KioskActivationFragment_MembersInjector(p(s.preferences)).injectMembers(kioskActivationFragment)

        override fun injectFaceRegistrationReminderFragment(faceRegistrationReminderFragment: FaceRegistrationReminderFragment) =
            FaceRegistrationReminderFragment_MembersInjector(p(s.preferences)).injectMembers(faceRegistrationReminderFragment)

        override fun injectViewLoginCodeFragment(fragment: ViewLoginCodeFragment) = Unit

        override fun injectEmployeeCodeLoginFragment(employeeCodeLoginFragment: EmployeeCodeLoginFragment) =
            EmployeeCodeLoginFragment_MembersInjector(p(s.preferences), p(s.voiceCommandUtils))
                .injectMembers(employeeCodeLoginFragment)

        override fun injectFaceLoginFragment(faceLoginFragment: FaceLoginFragment) =
            FaceLoginFragment_MembersInjector(p(s.cameraFacing), p(s.frameAnalyser), p(s.preferences), p(s.voiceCommandUtils))
                .injectMembers(faceLoginFragment)

        override fun injectStandByModeFragment(fragment: StandByModeFragment) = Unit

        /**
         * Sets each field through the injectors' static methods: camera facing and frame analyser
         * through BaseFaceAuthFragment's injector, preferences and voice commands through the
         * screen's own.
         */
        override fun injectFaceRegistrationFragment(faceRegistrationFragment: FaceRegistrationFragment) {
            BaseFaceAuthFragment_MembersInjector.injectCameraFacing(faceRegistrationFragment, s.cameraFacing)
            BaseFaceAuthFragment_MembersInjector.injectFrameAnalyser(faceRegistrationFragment, s.frameAnalyser)
            FaceRegistrationFragment_MembersInjector.injectAppPreferences(faceRegistrationFragment, s.preferences)
            FaceRegistrationFragment_MembersInjector.injectVoiceCommandUtils(faceRegistrationFragment, s.voiceCommandUtils)
        }

        override fun injectFaceRegistrationGuideDialogFragment(faceRegistrationGuideDialogFragment: FaceRegistrationGuideDialogFragment) =
            FaceRegistrationGuideDialogFragment_MembersInjector(p(s.preferences)).injectMembers(faceRegistrationGuideDialogFragment)

        override fun injectEmployeeCodeSelfieLoginFragment(employeeCodeSelfieLoginFragment: EmployeeCodeSelfieLoginFragment) =
            EmployeeCodeSelfieLoginFragment_MembersInjector(p(s.cameraFacing), p(s.frameAnalyser), p(s.voiceCommandUtils))
                .injectMembers(employeeCodeSelfieLoginFragment)

        override fun injectConfirmFaceDataFragment(confirmFaceDataFragment: ConfirmFaceDataFragment) = Unit
        override fun injectInfoKioskDialog(infoKioskDialog: InfoKioskDialog) = Unit
        override fun injectKioskDialog(kioskDialog: KioskDialog) = Unit
        override fun injectKioskLocationPermissionDialog(kioskLocationPermissionDialog: KioskLocationPermissionDialog) = Unit

        /**
         * Hilt's fragments get their default view model factory through this; it receives a lambda
         * that reads standIn.viewModels, not the map itself.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            testInternalFactoryFactory { standIn.viewModels }
    }

    /**
     * Static settings read in onCreate: a test assigns them before building the activity, and
     * because they persist between tests, each test sets all four.
     */
    companion object {
        /**
         * View id shared by the container view, the fragment transaction and navController's
         * lookup.
         */
        private const val CONTAINER = 0x7f0a7777

        /**
         * Reading it before a test assigns it throws UninitializedPropertyAccessException, whether
         * in onCreate, a view model factory or an injection.
         */
        lateinit var standIn: LoginStandIn
        var graph: Int = 0
        /**
         * A destination id in graph, made its start destination.
         */
        var start: Int = 0
        /**
         * Arguments for the start destination; null gives it none.
         */
        var startArgs: Bundle? = null
    }
}
