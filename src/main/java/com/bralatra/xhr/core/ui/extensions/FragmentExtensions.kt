/*
 * Extension helpers for fragments: resource and file-type lookups, permission and connectivity
 * checks, opening a file in another app, back-press handling, a snackbar-based custom toast,
 * lifecycle-aware flow collection and version-dependent Bundle reads. Most helpers go through the
 * fragment's context or activity, so the fragment must be attached when they run. The back-press
 * and flow helpers also use viewLifecycleOwner, so they must be called after the fragment's view
 * exists. showSuccessOrErrToast builds on showCustomToast, which uses isDarkEnabled and
 * convertDpToPixels to style and place the toast.
 */
package com.bralatra.xhr.core.ui.extensions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.bralatra.xhr.core.designsystem.R as DesignSystemR
import com.bralatra.xhr.core.ui.R
import com.bralatra.xhr.core.ui.databinding.CoreUiItemSuccessToastBinding
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Passing a null theme resolves the color without applying any theme attributes.
 */
fun Fragment.getColor(@ColorRes colorRes: Int) =
    ResourcesCompat.getColor(this.resources, colorRes, null)

/**
 * Content URIs get their MIME type from the content resolver, which is then mapped to an
 * extension, so "application/pdf" gives "pdf". Other URIs take the extension from the URI text.
 * The result is null when the fragment has no activity or no extension is found.
 */
fun Fragment.getFileType(uri: Uri): String? {
    return if (uri.scheme == android.content.ContentResolver.SCHEME_CONTENT) {
        val mime = MimeTypeMap.getSingleton()
        val type = this.activity?.contentResolver?.getType(uri)
        mime.getExtensionFromMimeType(type)
    } else {
        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
    }
}

/**
 * Keeps everything after the last slash, so ".../docs/a.pdf" gives "a.pdf". With no slash,
 * lastIndexOf returns -1 and the whole string comes back. A trailing slash gives an empty name.
 */
fun getFileNameFromURL(url: Uri): String {
    val fileString = url.toString()
    return fileString.substring(fileString.lastIndexOf('/') + 1)
}

fun getListOfLocationPermissions(): List<String> {
    return listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}

/**
 * Stops at the first permission that is not granted, and an empty list yields true. It uses
 * requireContext, so it throws if the fragment is detached.
 */
fun Fragment.isAllPermissionsGranted(permissions: List<String>): Boolean {
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * True only when both coarse and fine location are granted.
 */
fun Fragment.isLocationPermissionsEnabled(): Boolean {
    return isAllPermissionsGranted(getListOfLocationPermissions())
}

/**
 * On API 23 and above, the active network counts as available when it has a Wi-Fi, cellular,
 * Ethernet or Bluetooth transport. It does not check whether that network actually reaches the
 * internet. Older versions use the deprecated network-info connected flag.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // This return exits the whole function, not just the if branch.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    } else {
        connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}

/**
 * The read-permission flag lets the receiving app open the content URI. The MIME type may be null
 * if the resolver does not know it.
 */
fun Fragment.openDownloadedFile(pdfUri: Uri) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    val mimeType = requireContext().contentResolver.getType(pdfUri)
    intent.setDataAndType(pdfUri, mimeType)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        requireContext().startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app is available to open the file; ignored.
    }
}

/**
 * The block runs only when both arguments are non-null. Because the block may itself return null,
 * a null result does not prove that an argument was null.
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed. Because
 * it is enabled, it takes over the back press, and default navigation happens only if action
 * performs it.
 */
fun Fragment.registerBackPress(action: () -> Unit) {
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(
        true // default to enabled
    ) {
        override fun handleOnBackPressed() {
            action()
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
}

/**
 * Masks the night bits of uiMode, so an undefined night mode counts as not dark.
 */
fun isDarkEnabled(context: Context): Boolean {
    return (context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Builds a long-duration snackbar with empty text and adds the inflated toast layout into the
 * snackbar's view. Any exception is caught and printed, and in that case no toast appears. An icon
 * of -1 keeps the layout's own icon.
 */
fun Fragment.showCustomToast(
    @DrawableRes icon: Int = -1,
    title: String = "",
    description: String = "",
    @ColorRes strokeColor: Int
) {
    try {
        val snackbar: Snackbar? = this@showCustomToast.view?.let {
                Snackbar.make(
                    requireContext(),
                    it,
                    "",
                    Snackbar.LENGTH_LONG
                )
            }
        val toastBinding = CoreUiItemSuccessToastBinding.inflate(layoutInflater)
        if (icon != -1) {
            toastBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        }
        // In dark mode, strokeColor is ignored and the design-system border color is used instead.
        toastBinding.cvToast.setStrokeColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDarkEnabled(requireContext()))
                    DesignSystemR.color.core_designsystem_toast_border_color
                else
                    strokeColor
            )
        )
        // Titles containing the host-resolution text are replaced by the string resource.
        var toastTitle = title
        if (toastTitle.contains("Unable to resolve host"))
            toastTitle = getString(R.string.core_ui_label_document_format_is_not_supported)
        toastBinding.tvTitle.text = toastTitle
        // Empty text is hidden so the view takes no space.
        toastBinding.tvTitle.isVisible = toastBinding.tvTitle.text.isNotEmpty()

        var toastDescription = description
        if (toastDescription.contains("Unable to resolve host"))
            toastDescription = getString(R.string.core_ui_label_document_format_is_not_supported)
        toastBinding.tvDescription.text = toastDescription
        toastBinding.tvDescription.isVisible = toastBinding.tvDescription.text.isNotEmpty()
        // Under a CoordinatorLayout only the end margin is set. Otherwise FrameLayout params
        // receive both margins.
        if (snackbar != null && snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
            val snackbarView: FrameLayout = snackbar.view as FrameLayout
            val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
            params.apply {
                gravity = Gravity.BOTTOM
                marginEnd = convertDpToPixels(requireContext(), 16f).toInt()
            }
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.addView(toastBinding.root)
        } else {
            // When the fragment has no view, snackbar is null and this cast throws. The exception
            // is caught below, so nothing is shown.
            val snackbarView = snackbar?.view as FrameLayout
            val params = snackbarView.layoutParams as FrameLayout.LayoutParams
            params.apply {
                gravity = Gravity.BOTTOM
                marginStart = convertDpToPixels(requireContext(), 16f).toInt()
                marginEnd = convertDpToPixels(requireContext(), 16f).toInt()
            }
            snackbarView.setPadding(0, 0, 0, 0)
            snackbarView.addView(toastBinding.root)
        }
        // Lifts the snackbar 40 dp above its bottom position.
        snackbar!!.view.translationY = convertDpToPixels(requireContext(), -40f)
        snackbar.show()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A message containing the host-resolution text produces no toast. Success uses the green check
 * icon with the secondary stroke color, and failure uses the warning icon with colorOnError.
 */
fun Fragment.showSuccessOrErrToast(
    isSuccess: Boolean = true,
    message: String
) {
    if (!message.contains("Unable to resolve host")) {
        showCustomToast(
            icon = if (isSuccess) R.drawable.ic_check_green else R.drawable.ic_error_warning,
            title = message,
            strokeColor = if (isSuccess) DesignSystemR.color.core_designsystem_colorSecondary else DesignSystemR.color.core_designsystem_colorOnError
        )
    }
}

/**
 * The coroutine runs in the fragment's lifecycleScope, but collection follows the view lifecycle.
 * It starts when the view reaches STARTED, is cancelled below that state, and restarts afterwards.
 * On each restart the StateFlow replays its current value, so onLatest sees that value again.
 */
fun <T> Fragment.observerState(
    state: StateFlow<T>,
    onLatest: (T) -> Unit
) {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collectLatest { onLatest(it) }
        }
    }
}

/**
 * Works like observerState with a chosen lifecycle state. SharedFlow emissions made while
 * collection is stopped are missed unless the flow replays them.
 */
fun <T> Fragment.observerSharedFlow(
    state: SharedFlow<T>,
    lifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    onLatest: (T) -> Unit
) {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycle) {
            state.collectLatest { onLatest(it) }
        }
    }
}

/**
 * API 33 and above use the typed overload. Earlier versions fall back to the deprecated untyped
 * call, where type is unused.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompact(
    key: String,
    type: Class<T>
): ArrayList<T>? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
            key,
            type
        )

        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
}

/**
 * Same version split for a single Parcelable.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompact(key: String, type: Class<T>): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, type)
        else -> @Suppress("DEPRECATION") getParcelable<T>(key)
    }
}
