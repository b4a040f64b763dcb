// Stand-in for net.openid.appauth.AuthorizationManagementShared, a holder that no AppAuth release
// has (AppAuth 0.11.1 itself is a dependency). It keeps the response intent of a completed
// authorization so that a CANCELED activity result can still be handled as that login. Members:
// getInstance(), isLoginSuccessFul(), getLoginSuccessData() and dispose(), as the app calls them,
// plus setLoginSuccessData(Intent) to record a completion; an intent counts as a success only when
// AppAuth's AuthorizationResponse.fromIntent reads a response from it. The stand-in
// AuthorizationManagementActivity records every completed authorization here.
package net.openid.appauth;

import android.content.Intent;

public final class AuthorizationManagementShared {

    private static final AuthorizationManagementShared INSTANCE = new AuthorizationManagementShared();

    private Intent loginSuccessData;

    private AuthorizationManagementShared() {
    }

    public static AuthorizationManagementShared getInstance() {
        return INSTANCE;
    }

    public synchronized void setLoginSuccessData(Intent data) {
        loginSuccessData = data != null && AuthorizationResponse.fromIntent(data) != null ? data : null;
    }

    public synchronized boolean isLoginSuccessFul() {
        return loginSuccessData != null;
    }

    public synchronized Intent getLoginSuccessData() {
        return loginSuccessData;
    }

    public synchronized void dispose() {
        loginSuccessData = null;
    }
}
