// Stand-in for net.openid.appauth.AuthorizationManagementActivity of the patched AppAuth the app
// was written against, which no registry serves. It takes the place of the AppAuth 0.11.1 class
// (target/classes comes before the jar on the class path) with the two members that are called:
// createStartForResultIntent (LoginHelper) and createResponseHandlingIntent (AppAuth's
// RedirectUriReceiverActivity, which OAuthRedirectActivity extends). The app's web view catches
// the redirect itself and starts this activity with it already in the intent's data; started so,
// the authorization is complete. Started without it, it runs the authorization intent first and
// waits for the redirect. A completed authorization's response is also kept in
// AuthorizationManagementShared, where LoginHelper looks for it when a CANCELED result comes back.
package net.openid.appauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import org.json.JSONException;

public class AuthorizationManagementActivity extends Activity {

    private static final String AUTH_INTENT = "authIntent";
    private static final String REQUEST = "authRequest";
    private static final String REQUEST_TYPE = "authRequestType";
    private static final String STARTED = "authStarted";

    private boolean started;

    public static Intent createStartForResultIntent(Context context,
            AuthorizationManagementRequest request, Intent authIntent) {
        return new Intent(context, AuthorizationManagementActivity.class)
                .putExtra(AUTH_INTENT, authIntent)
                .putExtra(REQUEST, request.jsonSerializeString())
                .putExtra(REQUEST_TYPE, AuthorizationManagementUtil.requestTypeFor(request));
    }

    public static Intent createResponseHandlingIntent(Context context, Uri responseUri) {
        return new Intent(context, AuthorizationManagementActivity.class).setData(responseUri)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        started = savedInstanceState != null && savedInstanceState.getBoolean(STARTED);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The redirect comes back alone; the request stays in the first intent's extras.
        getIntent().setData(intent.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Uri redirect = getIntent().getData();
        if (redirect == null && !started) {
            started = true;
            startActivity(getIntent().getParcelableExtra(AUTH_INTENT));
            return;
        }
        if (redirect == null) {
            setResult(RESULT_CANCELED, AuthorizationException.fromTemplate(
                    AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW, null).toIntent());
        } else {
            setResult(RESULT_OK, responseFor(redirect));
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STARTED, started);
    }

    /** The redirect read against the request: its error, a state mismatch, or the response. */
    private Intent responseFor(Uri redirect) {
        if (redirect.getQueryParameter(AuthorizationException.PARAM_ERROR) != null) {
            return AuthorizationException.fromOAuthRedirect(redirect).toIntent();
        }
        AuthorizationManagementRequest request;
        try {
            request = AuthorizationManagementUtil.requestFrom(
                    getIntent().getStringExtra(REQUEST), getIntent().getStringExtra(REQUEST_TYPE));
        } catch (JSONException e) {
            return AuthorizationException.AuthorizationRequestErrors.INVALID_REQUEST.toIntent();
        }
        AuthorizationManagementResponse response = AuthorizationManagementUtil.responseWith(request, redirect);
        String expected = request.getState();
        if (expected == null ? response.getState() != null : !expected.equals(response.getState())) {
            return AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.toIntent();
        }
        Intent data = response.toIntent();
        AuthorizationManagementShared.getInstance().setLoginSuccessData(data);
        return data;
    }
}
