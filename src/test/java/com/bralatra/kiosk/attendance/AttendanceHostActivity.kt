/*
 * Stands in for the Hilt-generated activity and fragment components for the attendance screens, so
 * fragments shown through the navigation host get their fields and view models from the static
 * kiosk. When a Hilt fragment attaches, it asks the activity's generatedComponent for a fragment
 * component builder; ActivityComponent hands back a builder whose build returns the single
 * FragmentComponentImpl, whatever fragment is passed. That object builds ClockInFragment's face
 * analyser by hand from FaceModelsModule and injects nothing into the other screens. Both the
 * activity's default factory and Hilt's fragment factory look view models up in
 * kiosk.viewModels(), so kiosk must be set before any screen is shown.
 */
package com.bralatra.kiosk.attendance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bralatra.facerecognition.analyse.CameraFrameAnalyser
import com.bralatra.facerecognition.analyse.FaceAlignmentChecker
import com.bralatra.facerecognition.analyse.FaceDetector
import com.bralatra.facerecognition.analyse.TensorEmbeddingsComputation
import com.bralatra.facerecognition.data.CameraFacing
import com.bralatra.facerecognition.di.FaceModelsModule
import com.bralatra.facerecognition.spoofing.FaceSpoofDetector
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment
import com.bralatra.kiosk.attendance.attendanceadjustment.ui.AttendanceAdjustmentFragment_GeneratedInjector
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment
import com.bralatra.kiosk.attendance.attendancelog.ui.AttendanceLogFragment_GeneratedInjector
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment_GeneratedInjector
import com.bralatra.kiosk.attendance.clockin.ui.ClockInFragment_MembersInjector
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment
import com.bralatra.kiosk.attendance.markattendance.ui.BaseAttendanceFragment_GeneratedInjector
import com.bralatra.xhr.core.ui.R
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
 * Test host for the attendance screens: it stands where the kiosk's home activity and its
 * generated components stand. Its navigation host shows the attendance graphs; the fragments get
 * their fields and view models from [kiosk], as the Dagger graph would give them.
 */
class AttendanceHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * The cast holds only after onCreate has committed the NavHostFragment; before that the lookup
     * finds nothing and the cast throws.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that everything inflated from then on uses the
        // kiosk design system theme.
        setTheme(R.style.CoreDesignSystemTheme_Kiosk)
        super.onCreate(savedInstanceState)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so navController is usable as soon as
        // onCreate returns; as primary navigation fragment the host handles back presses.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
    }

    /** Shows [graph] from [destination] (its start destination if none) with [args]. */
    fun show(graph: Int, destination: Int? = null, args: Bundle? = null) {
        val navGraph = navController.navInflater.inflate(graph)
        // Overriding the start destination makes destination the first screen shown, and setGraph
        // passes args to it.
        destination?.let { navGraph.setStartDestination(it) }
        navController.setGraph(navGraph, args)
    }

    /**
     * Hilt's fragment component managers reach the fragment component builder through this object.
     */
    override fun generatedComponent(): Any = ActivityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels().getValue(modelClass)() as T
        }

    private object ActivityComponent : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            // The fragment is ignored, so every fragment gets the same component, with no
            // per-fragment state.
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = FragmentComponentImpl
        }
    }

    private object FragmentComponentImpl : GeneratedComponent, FragmentComponent,
        ClockInFragment_GeneratedInjector, AttendanceLogFragment_GeneratedInjector,
        BaseAttendanceFragment_GeneratedInjector, AttendanceAdjustmentFragment_GeneratedInjector,
        KioskDialog_GeneratedInjector, InfoKioskDialog_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {

        override fun injectClockInFragment(clockInFragment: ClockInFragment) {
            val context = clockInFragment.requireContext().applicationContext
            // A new module and analyser are built on each injection, so each ClockInFragment
            // instance has its own analyser.
            val module = FaceModelsModule()
            val model = module.setModelInfo()
            // providesIoDispatcher is called once per consumer rather than shared.
            val analyser = CameraFrameAnalyser(
                FaceDetector(module.faceDetector()),
                TensorEmbeddingsComputation(module.getFaceDetectionModel(context, model, module.providesIoDispatcher()), model),
                module.providesIoDispatcher(),
                module.setDefaultCameraSelector(),
                FaceAlignmentChecker(),
                FaceSpoofDetector(context, module.providesIoDispatcher()),
            )
            // The camera facing provider calls setDefaultCameraSelector on each get, and
            // kiosk.workInitializer is read when the provider is used, not when the fragment is
            // injected.
            ClockInFragment_MembersInjector(
                Provider<CameraFacing> { module.setDefaultCameraSelector() },
                Provider { analyser },
                Provider { kiosk.workInitializer },
            ).injectMembers(clockInFragment)
        }

        /**
         * These screens receive no field injection from this component.
         */
        override fun injectAttendanceLogFragment(attendanceLogFragment: AttendanceLogFragment) = Unit
        override fun injectBaseAttendanceFragment(baseAttendanceFragment: BaseAttendanceFragment) = Unit
        override fun injectAttendanceAdjustmentFragment(attendanceAdjustmentFragment: AttendanceAdjustmentFragment) = Unit
        override fun injectKioskDialog(kioskDialog: KioskDialog) = Unit
        override fun injectInfoKioskDialog(infoKioskDialog: InfoKioskDialog) = Unit
        /**
         * Hilt's fragment view model factory resolves through the same kiosk lookup as the
         * activity's factory.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            testInternalFactoryFactory { viewModels() }
    }

    /**
     * kiosk is static and shared across tests, so each test sets it; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /** The kiosk whose use cases the screens' view models and fields are made from. */
        lateinit var kiosk: AttendanceKiosk

        /**
         * Reads kiosk on every call, so a kiosk reassigned between tests is picked up.
         */
        private fun viewModels() = kiosk.viewModels()
    }
}
