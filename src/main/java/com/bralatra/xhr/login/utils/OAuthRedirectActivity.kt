package com.bralatra.xhr.login.utils

import android.net.Uri
import android.os.Bundle
import net.openid.appauth.RedirectUriReceiverActivity

// Receives the auth redirect and turns a "#" fragment into a "?" query before AppAuth parses it
class OAuthRedirectActivity : RedirectUriReceiverActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // A hybrid "code id_token" response arrives in the URI fragment, and the superclass reads
        // only query parameters from intent.data in its onCreate, so the rewrite must come before
        // super.onCreate. Every "#" is replaced, not only the first.
        val uri: Uri = Uri.parse(intent.data.toString().replace("#", "?"))
        intent.data = uri
        super.onCreate(savedInstanceState)
    }
}
