package com.bralatra.xhr.core.ui

import android.app.Application
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Test application for [TestHostActivity]: Hilt fragments ask the application's component
 * whether the fragment context fix is disabled (it is not).
 */
class TestHiltApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = Component

    private object Component : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}
