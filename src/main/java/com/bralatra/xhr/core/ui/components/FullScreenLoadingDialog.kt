package com.bralatra.xhr.core.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bralatra.xhr.core.ui.databinding.CoreUiLayoutFullScreenLoadingBinding
import com.bralatra.xhr.core.ui.extensions.setTransparentBackground

/**
 * A loader shown over the whole screen while a page loads; the host shows and dismisses it.
 */
class FullScreenLoadingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTransparentBackground()
        return CoreUiLayoutFullScreenLoadingBinding.inflate(inflater, container, false).root
    }
}
