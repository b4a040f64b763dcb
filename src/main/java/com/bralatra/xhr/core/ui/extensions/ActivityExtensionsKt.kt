/*
 * Extension helpers for activities and views. They configure the support action bar's toolbar with
 * a separate title view and a navigation handler, check whether the active network reports a
 * usable transport, and collect flows only while the lifecycle is at least a given state. They
 * also launch activities with optional extras and show or hide the soft keyboard for the focused
 * view. The toolbar helpers find views by id in the current layout, so they change nothing when
 * those views are absent.
 */
package com.bralatra.xhr.core.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textview.MaterialTextView
import com.bralatra.xhr.core.ui.R
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Does nothing unless a support action bar is set. The built-in title is blanked and hidden so
 * only the view with id title shows text, and a null title clears that view.
 */
fun AppCompatActivity.SetToolbar(
    title: String? = "",
    @DrawableRes backIcon: Int = R.drawable.core_ui_ic_back_btn_purple, showToolbar: Boolean = true,
    onNavigationOnClickListener: () -> Unit = { onBackPressedDispatcher.onBackPressed() }
) {
    if (null != supportActionBar) {
        val titleView = findViewById<MaterialTextView>(R.id.title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = ""
        // GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
        toolbar?.visibility = if (showToolbar) View.VISIBLE else View.GONE

        titleView?.text = title
        supportActionBar.apply {
            this?.setHomeAsUpIndicator(backIcon)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            this?.setDisplayShowTitleEnabled(false)
        }

        // The lambda is called at click time, so the default back-press dispatch happens on each
        // tap, not when the toolbar is configured.
        toolbar?.setNavigationOnClickListener { onNavigationOnClickListener() }
    }
}

fun AppCompatActivity.setToolBarTitle(
    title: String,
    @DrawableRes backIcon: Int = R.drawable.core_ui_ic_back_btn_purple
) {
    // Skipped entirely without a support action bar; the bar's own title is emptied so the
    // toolbar_title view carries it.
    supportActionBar?.apply {
        elevation = 0f
        setTitle("")

        val titleView = findViewById<MaterialTextView>(R.id.toolbar_title)
        titleView?.show()
        titleView?.text = title
        setHomeAsUpIndicator(backIcon)
    }
}

fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isOnline = false
    // On API 23+ a transport of Wi-Fi, cellular, Ethernet or Bluetooth counts as online even if
    // the internet is not validated. A missing active network or capabilities returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork
            ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
        isOnline = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_ETHERNET
        ) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_BLUETOOTH
        )
    } else {
        // Older versions fall back to NetworkInfo.isConnected; no active network leaves false.
        connectivityManager.activeNetworkInfo?.run {
            isOnline = isConnected
        }
    }
    return isOnline


}


inline fun <T> AppCompatActivity.observerSharedFlow(
    state: SharedFlow<T>, lifecycle: Lifecycle.State = Lifecycle.State.STARTED, crossinline onLatest: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection is cancelled when the lifecycle drops below the given state and restarts on
        // return. SharedFlow values emitted meanwhile are missed unless the flow replays them.
        repeatOnLifecycle(lifecycle) {
            state.collectLatest {
                onLatest(it)
            }
        }
    }
}

inline fun <T> AppCompatActivity.observerState(
    state: StateFlow<T>, crossinline onLatest: (T) -> Unit
) {
    lifecycleScope.launch {
        // Fixed at STARTED. A StateFlow re-sends its current value on every restart, so onLatest
        // may see the same value again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collectLatest {
                onLatest(it)
            }
        }
    }
}


inline fun <reified T : AppCompatActivity> Activity.openFreshActivity(activity: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, activity)
    if (null != bundle) {
        intent.putExtras(bundle)
    }
    // CLEAR_TOP removes activities above an existing instance of the target. finish() then drops
    // the caller, so back does not return here.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
}

inline fun <reified T : AppCompatActivity> Activity.startActivity(activity: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, activity)
    if (null != bundle) {
        intent.putExtras(bundle)
    }
    // Unlike openFreshActivity, no flags are added and the caller stays on the back stack.
    startActivity(intent)
}

fun Activity.showSoftKeyboard() {
    // No-op when no view has focus; the !! throws if InputMethodManager is unavailable.
    currentFocus?.also { focusedView ->
        ContextCompat.getSystemService(this, InputMethodManager::class.java)!!.showSoftInput(focusedView, 0)
    }
}

fun Activity.hideSoftKeyboard() {
    currentFocus?.also { curFocus ->
        ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            .hideSoftInputFromWindow(curFocus.windowToken, 0)
    }
}




@Deprecated("Use showIf() or hideIf() instead", ReplaceWith("showIf(condition)"))
fun View.visibility(isShow: Boolean) {
    if (isShow)
        show()
    else
        hide()
}

/**
 * Same behaviour as the deprecated visibility(Boolean).
 */
fun View.showIf(condition: Boolean) {
    if (condition)
        show()
    else
        hide()
}
