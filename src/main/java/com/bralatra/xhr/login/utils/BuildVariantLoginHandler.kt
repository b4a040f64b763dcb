/*
 * Activity that, when created, starts the main activity found by class name, clearing the stack
 * above it and flagging a restart; a missing class is only printed.
 */
package com.bralatra.xhr.login.utils

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class BuildVariantLoginHandler : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { data ->
            data.path
        }

        try {
            // The class is resolved at runtime by name, so a ClassNotFoundException means nothing
            // is launched.
            val intent = Intent(this, Class.forName("com.bralatra.xhr.base.ui.MainActivity")).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("restart_activity_required", true)
            }
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
