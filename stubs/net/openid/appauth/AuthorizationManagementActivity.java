// Stand-in for net.openid.appauth.AuthorizationManagementActivity of the patched AppAuth the app
// was written against, which no registry serves. It replaces the class of the AppAuth 0.11.1
// dependency (target/classes comes before the jar on the class path) and keeps that class's
// members, so the jar's own callers (AuthorizationService, RedirectUriReceiverActivity) work as
// before. One step differs: the app's web view catches the redirect itself and starts this
// activity with the redirect already in its data (LoginHelper.launchIntent); started so, it
// completes the authorization with that redirect instead of first starting the authorization
// intent. Every completed authorization's response is also kept in AuthorizationManagementShared,
// where LoginHelper looks for it when a CANCELED result comes back.
package net.openid.appauth;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import net.openid.appauth.internal.Logger;
import org.json.JSONException;

public class AuthorizationManagementActivity extends AppCompatActivity {

    static final String KEY_AUTH_INTENT = "authIntent";
    static final String KEY_AUTH_REQUEST = "authRequest";
    static final String KEY_AUTH_REQUEST_TYPE = "authRequestType";
    static final String KEY_COMPLETE_INTENT = "completeIntent";
    static final String KEY_CANCEL_INTENT = "cancelIntent";
    static final String KEY_AUTHORIZATION_STARTED = "authStarted";

    private boolean mAuthorizationStarted = false;
    private Intent mAuthIntent;
    private AuthorizationManagementRequest mAuthRequest;
    private PendingIntent mCompleteIntent;
    private PendingIntent mCancelIntent;

    public static Intent createStartIntent(Context context, AuthorizationManagementRequest request,
            Intent authIntent, PendingIntent completeIntent, PendingIntent cancelIntent) {
        Intent intent = createBaseIntent(context);
        intent.putExtra(KEY_AUTH_INTENT, authIntent);
        intent.putExtra(KEY_AUTH_REQUEST, request.jsonSerializeString());
        intent.putExtra(KEY_AUTH_REQUEST_TYPE, AuthorizationManagementUtil.requestTypeFor(request));
        intent.putExtra(KEY_COMPLETE_INTENT, completeIntent);
        intent.putExtra(KEY_CANCEL_INTENT, cancelIntent);
        return intent;
    }

    public static Intent createStartForResultIntent(Context context,
            AuthorizationManagementRequest request, Intent authIntent) {
        return createStartIntent(context, request, authIntent, null, null);
    }

    public static Intent createResponseHandlingIntent(Context context, Uri responseUri) {
        Intent intent = createBaseIntent(context);
        intent.setData(responseUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static Intent createBaseIntent(Context context) {
        return new Intent(context, AuthorizationManagementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            extractState(getIntent().getExtras());
        } else {
            extractState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The redirect handed over at the start stands for the whole authorization.
        if (!mAuthorizationStarted && getIntent().getData() == null) {
            try {
                startActivity(mAuthIntent);
                mAuthorizationStarted = true;
            } catch (ActivityNotFoundException e) {
                handleBrowserNotFound();
                finish();
            }
            return;
        }
        if (getIntent().getData() != null) {
            handleAuthorizationComplete();
        } else {
            handleAuthorizationCanceled();
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_AUTHORIZATION_STARTED, mAuthorizationStarted);
        outState.putParcelable(KEY_AUTH_INTENT, mAuthIntent);
        outState.putString(KEY_AUTH_REQUEST, mAuthRequest.jsonSerializeString());
        outState.putString(KEY_AUTH_REQUEST_TYPE, AuthorizationManagementUtil.requestTypeFor(mAuthRequest));
        outState.putParcelable(KEY_COMPLETE_INTENT, mCompleteIntent);
        outState.putParcelable(KEY_CANCEL_INTENT, mCancelIntent);
    }

    private void handleAuthorizationComplete() {
        Uri responseUri = getIntent().getData();
        Intent responseData = extractResponseData(responseUri);
        if (responseData == null) {
            Logger.error("Failed to extract OAuth2 response from redirect");
            return;
        }
        responseData.setData(responseUri);
        AuthorizationManagementShared.getInstance().setLoginSuccessData(responseData);
        sendResult(mCompleteIntent, responseData, RESULT_OK);
    }

    private void handleAuthorizationCanceled() {
        Logger.debug("Authorization flow canceled by user");
        Intent cancelData = AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW, null).toIntent();
        sendResult(mCancelIntent, cancelData, RESULT_CANCELED);
    }

    private void handleBrowserNotFound() {
        Logger.debug("Authorization flow canceled due to missing browser");
        Intent cancelData = AuthorizationException.fromTemplate(
                AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW, null).toIntent();
        sendResult(mCancelIntent, cancelData, RESULT_CANCELED);
    }

    private void extractState(Bundle state) {
        if (state == null) {
            Logger.warn("No stored state - unable to handle response");
            finish();
            return;
        }
        mAuthIntent = state.getParcelable(KEY_AUTH_INTENT);
        mAuthorizationStarted = state.getBoolean(KEY_AUTHORIZATION_STARTED, false);
        mCompleteIntent = state.getParcelable(KEY_COMPLETE_INTENT);
        mCancelIntent = state.getParcelable(KEY_CANCEL_INTENT);
        try {
            String requestJson = state.getString(KEY_AUTH_REQUEST, null);
            String requestType = state.getString(KEY_AUTH_REQUEST_TYPE, null);
            mAuthRequest = requestJson != null
                    ? AuthorizationManagementUtil.requestFrom(requestJson, requestType)
                    : null;
        } catch (JSONException ex) {
            sendResult(mCancelIntent,
                    AuthorizationException.AuthorizationRequestErrors.INVALID_REQUEST.toIntent(),
                    RESULT_CANCELED);
        }
    }

    private void sendResult(PendingIntent callback, Intent cancelData, int resultCode) {
        if (callback != null) {
            try {
                callback.send(this, 0, cancelData);
            } catch (PendingIntent.CanceledException e) {
                Logger.error("Failed to send cancel intent", e);
            }
        } else {
            setResult(resultCode, cancelData);
        }
    }

    private Intent extractResponseData(Uri responseUri) {
        if (responseUri.getQueryParameterNames().contains(AuthorizationException.PARAM_ERROR)) {
            return AuthorizationException.fromOAuthRedirect(responseUri).toIntent();
        }
        AuthorizationManagementResponse response =
                AuthorizationManagementUtil.responseWith(mAuthRequest, responseUri);
        if (mAuthRequest.getState() == null && response.getState() != null
                || (mAuthRequest.getState() != null
                && !mAuthRequest.getState().equals(response.getState()))) {
            Logger.warn("State returned in authorization response (%s) does not match state "
                    + "from request (%s) - discarding response",
                    response.getState(), mAuthRequest.getState());
            return AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.toIntent();
        }
        return response.toIntent();
    }
}
