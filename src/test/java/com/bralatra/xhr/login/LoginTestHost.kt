/*
 * Builds a navigation host on the sign-in graph inside a bare activity that also acts as its own
 * Hilt component. Every fragment on the graph gets the same FragmentComponentImpl. That component
 * fills LoginFragment and WebViewFragment fields from the companion standIn through the generated
 * members injectors, and its view model factory builds LoginViewModel from standIn as well. Tests
 * set standIn, and startDestination when it is not the login screen, before building the host, and
 * reset them afterwards.
 */
package com.bralatra.xhr.login

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.bralatra.xhr.login.base.LoginWebViewFragment_MembersInjector
import com.bralatra.xhr.login.login.ui.ErrorFragment
import com.bralatra.xhr.login.login.ui.ErrorFragment_GeneratedInjector
import com.bralatra.xhr.login.login.ui.LoginFragment
import com.bralatra.xhr.login.login.ui.LoginFragment_GeneratedInjector
import com.bralatra.xhr.login.login.ui.LoginFragment_MembersInjector
import com.bralatra.xhr.login.login.ui.WebViewFragment
import com.bralatra.xhr.login.login.ui.WebViewFragment_GeneratedInjector
import com.bralatra.xhr.login.login.viewmodel.LoginViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.testInternalFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Stands where the app's activity and its generated components stand for the sign-in screens: a
 * navigation host on the sign-in graph (starting at the login screen) whose fragments are injected
 * from [standIn], as their generated members injectors inject them, and get their view models
 * from it.
 */
class LoginTestHost : AppCompatActivity(), GeneratedComponentManager<Any> {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate, so fragments created afterwards inflate with
        // it.
        setTheme(com.bralatra.kiosk.R.style.CoreDesignSystemTheme_Kiosk)
        super.onCreate(savedInstanceState)
        // HOST_ID comes from the companion, so the container and later lookups through navHost use
        // the same id.
        setContentView(FrameLayout(this).apply { id = HOST_ID })
        // On recreation the fragment manager restores the existing NavHostFragment, so a second
        // one is not added.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController exists on the next
            // line. Making it the primary navigation fragment lets it handle back presses, which
            // ErrorScreenTest relies on.
            supportFragmentManager.beginTransaction().replace(HOST_ID, host).setPrimaryNavigationFragment(host).commitNow()
            // The start destination is set inside apply before the graph is assigned, so the host
            // opens directly on startDestination, for example R.id.errorFragment in
            // ErrorScreenTest.
            host.navController.graph = host.navController.navInflater.inflate(R.navigation.features_keka_login_auth_nav_graph)
                .apply { setStartDestination(startDestination) }
        }
    }

    /**
     * Looked up on each access, so it returns whichever host fragment the manager holds at that
     * moment.
     */
    val navHost: NavHostFragment get() = supportFragmentManager.findFragmentById(HOST_ID) as NavHostFragment

    override fun generatedComponent(): Any = ActivityComponent

    private object ActivityComponent : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = FragmentComponentImpl
        }
    }

    private object FragmentComponentImpl : GeneratedComponent, FragmentComponent, LoginFragment_GeneratedInjector,
        WebViewFragment_GeneratedInjector, ErrorFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectLoginFragment(loginFragment: LoginFragment) {
            // A host built without setting standIn throws a NullPointerException here when the
            // login fragment is injected.
            val s = standIn!!
            LoginFragment_MembersInjector.injectMOAuthStateManager(loginFragment, s.stateManager)
            LoginFragment_MembersInjector.injectLoginHelper(loginFragment, s.loginHelper)
            LoginFragment_MembersInjector.injectBuildConfigDetails(loginFragment, s.buildConfig)
            LoginFragment_MembersInjector.injectAppPreferences(loginFragment, s.preferences)
            LoginFragment_MembersInjector.injectAppCoroutineDispatchers(loginFragment, s.dispatchers)
        }

        override fun injectWebViewFragment(webViewFragment: WebViewFragment) {
            val s = standIn!!
            // WebViewFragment is filled through LoginWebViewFragment's members injector, which,
            // unlike the login fragment's, also receives events.
            LoginWebViewFragment_MembersInjector.injectLoginHelper(webViewFragment, s.loginHelper)
            LoginWebViewFragment_MembersInjector.injectAppPreferences(webViewFragment, s.preferences)
            LoginWebViewFragment_MembersInjector.injectBuildConfigDetails(webViewFragment, s.buildConfig)
            LoginWebViewFragment_MembersInjector.injectMOAuthStateManager(webViewFragment, s.stateManager)
            LoginWebViewFragment_MembersInjector.injectEvents(webViewFragment, s.events)
        }

        /**
         * The error fragment receives no fields, so its injection never touches standIn.
         */
        override fun injectErrorFragment(errorFragment: ErrorFragment) = Unit

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            testInternalFactoryFactory { viewModels() }
    }

    companion object {
        /**
         * Generated once, when the companion is first used, and the same for every host in the
         * process.
         */
        val HOST_ID = View.generateViewId()

        /** The graph the fragments are injected from; set by the test before the host starts. */
        var standIn: SignInStandIn? = null

        /** The start destination of the sign-in graph for this host. */
        var startDestination: Int = R.id.loginFragment

        private fun viewModels(): Map<Class<out ViewModel>, () -> ViewModel> =
            mapOf(LoginViewModel::class.java to { standIn!!.loginViewModel() })
    }
}
