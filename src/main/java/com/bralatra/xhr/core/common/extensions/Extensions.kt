package com.bralatra.xhr.core.common.extensions

import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bralatra.xhr.core.common.R

/**
 * Extension function to check if the device is currently connected to a network.
 *
 * This function works across all versions of Android by using different methods depending on the
 * Android version. For Android Marshmallow (API 23) and higher, it uses `NetworkCapabilities` to
 * check if the device supports any network types (Wi-Fi, Cellular, Ethernet, Bluetooth). For older
 * versions (API < 23), it falls back to the deprecated `NetworkInfo` class.
 *
 * @return `true` if the device is connected to a network, `false` otherwise.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        // With no default network the result is false, even if some other network is up.
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the transport is checked, not validated internet access, so a Wi-Fi network without
        // internet still returns true. Any network lacking these four transports returns false.
        return when{
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }
    else{
        // Below API 23 the deprecated NetworkInfo path is the only one available, and a missing
        // active network returns false.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

}

/**
 * Extension function to play a beep sound.
 *
 * This function plays a short sound, which can be customized based on whether it's a login
 * or registration context. The sound will automatically stop after it finishes playing.
 *
 * @param isLogin `true` if this is a login context, `false` if it's a registration context.
 *                It helps in determining which sound to play.
 */
fun Context.makeBeepSound(isLogin: Boolean) {
    val mediaPlayer = MediaPlayer.create(this, if (isLogin) R.raw.loginbeep else R.raw.registrationbeep)
    mediaPlayer.start()
    mediaPlayer.setOnCompletionListener {
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}

/**
 * Function to safely handle three nullable values.
 *
 * This function takes three nullable inputs and executes a block of code if all inputs are non-null.
 * If any of the inputs are `null`, the function returns `null`. The block of code will only be executed
 * when all three values are non-null.
 *
 * @param p1 The first nullable input.
 * @param p2 The second nullable input.
 * @param p3 The third nullable input.
 * @param block The block of code to execute with non-null inputs.
 * @return The result of the block execution if all inputs are non-null, or `null` if any input is `null`.
 */
inline fun <T1,T2,T3,R> safeLet(
    p1:T1?,
    p2:T2?,
    p3:T3?,
    block:(T1,T2,T3)->R?
):R?{
    // Inside the if, the three values are smart-cast to non-null. The block may itself return
    // null, so a null result does not prove that an input was null.
    return if (p1!=null && p2 != null && p3 != null){
        block(p1, p2, p3)
    }else{
        null
    }
}

/**
 * Extension function to display a short toast message.
 *
 * This function simplifies the process of showing a toast message within a fragment.
 *
 * @param msg The message to be displayed in the toast.
 */
fun Fragment.showToast(msg:String){
    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only while it is attached.
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * Function to safely handle two nullable values.
 *
 * This function takes two nullable inputs and executes a block of code if both inputs are non-null.
 * If either of the inputs is `null`, the function returns `null`. The block of code will only be executed
 * when both values are non-null.
 *
 * @param p1 The first nullable input.
 * @param p2 The second nullable input.
 * @param block The block of code to execute with non-null inputs.
 * @return The result of the block execution if both inputs are non-null, or `null` if either input is `null`.
 */
inline fun <T1,T2,R> safeLet(
    p1:T1?,
    p2:T2?,
    block:(T1,T2)->R?
):R?{
    // Same rule as the three-argument version: a null result can come from a null input or from
    // the block itself.
    return if (p1!=null && p2 != null ){
        block(p1, p2)
    }else{
        null
    }
}
