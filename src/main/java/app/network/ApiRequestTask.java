/*
 * Runs one API call and turns its outcome into an integer status and a parsed Model that is handed
 * to a ResponseListener. doInBackground calls runRequest, which either uploads files through
 * MultipartUtility or calls executeRequest. executeRequest opens an HTTPS connection, lets
 * configureConnection set headers and a bearer token (renewed through fetchAccessToken and
 * refreshToken when expired), writes the JSON params and maps the status code to a body, null or
 * an exception. processResponse then wraps some plain-text bodies into JSON by URL and parses
 * them, and onPostExecute passes the status to handleResult, which calls the listener and shows
 * dialogs or toasts. The fields model, responseCode and errorBody are written during the request
 * and read afterwards by handleResult.
 */
package app.network;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.util.ApiConfig;
import app.util.AppUtils;
import app.util.SessionUtils;
import app.util.UserAgentProvider;

import com.zalbemex.burn.exceptions.AuthenticationException;
import com.zalbemex.burn.exceptions.ServerErrorException;
import com.zalbemex.burn.models.AccessToken;
import com.zalbemex.burn.models.AuthenticationErrorModel;
import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants;
import com.zalbemex.xshadyside.R;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.SessionManager;
import app.logging.AppLogger;
import app.response.ModelParser;

@Instrumented
public class ApiRequestTask extends ApiEndpoints {

    /**
     * Shared by every instance; besides parsing the refresh response it is the lock that keeps
     * token lookup and refresh in configureConnection from running in two tasks at once.
     */
    private static final Gson gson = new Gson();
    /**
     * Status of the latest connection; a 401 retry overwrites the first value.
     */
    private int responseCode;
    private String responseBody = null;
    /**
     * Text of the connection's error stream, if any; handleResult uses it as the message of a
     * failed Model when no parsed model exists.
     */
    private String errorBody;
    /**
     * Set by wrapResponse through the parser, or to an AuthenticationErrorModel by runRequest;
     * handleResult passes it to the listener or replaces it.
     */
    private Model model;
    private Context context;
    /**
     * Only the value "login" (any case) matters: it makes a 404 yield an empty body instead of
     * null.
     */
    private String requestTag = "other";
    /**
     * Combined with the logged-in state in runRequest to decide whether the Authorization header
     * is mandatory.
     */
    private boolean useToken = true;

    /**
     * Keeps the defaults: tag "other" and a token used when logged in.
     */
    public ApiRequestTask(Context context, String url, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser) {
        super(context, url, params, requestType, resultHandler, parser);
        this.context = context;
    }

    /**
     * Same as the next constructor with useToken set to true.
     */
    public ApiRequestTask(Context context, String endpoint, boolean isMultiPart, String method, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser) {
        this(context, endpoint, isMultiPart, method, params, requestType, resultHandler, parser, true);
    }

    public ApiRequestTask(Context context, String endpoint, boolean isMultiPart, String method, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser, boolean useToken) {
        super(context, endpoint, isMultiPart, method, params, requestType, resultHandler, parser);
        this.context = context;
        this.useToken = useToken;
    }

    /**
     * Fixes useToken to true and only changes the tag, so a 404 can be treated specially for
     * login.
     */
    public ApiRequestTask(Context context, String endpoint, boolean isMultiPart, String method, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser, String requestTag) {
        super(context, endpoint, isMultiPart, method, params, requestType, resultHandler, parser);
        this.context = context;
        this.requestTag = requestTag;
        this.useToken = true;
    }

    /**
     * Returns false only when setRequestMethod throws ProtocolException, which makes
     * executeRequest return null; throws AuthenticationException when a token is required but none
     * can be obtained. Redirects are not followed, so 3xx statuses reach executeRequest's default
     * case, and the connect timeout is 8 seconds.
     */
    private boolean configureConnection(HttpsURLConnection connection, APIConstants.REQUEST_TYPE requestType, boolean requiresToken) throws AuthenticationException {

        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(8000);

        // PATCH also gets an override header and output enabled; both branches pass the enum's
        // name as the HTTP method, so the enum names must match method names.
        if (requestType.equals(APIConstants.REQUEST_TYPE.PATCH)) {
            connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            try {
                connection.setRequestMethod(requestType.toString());
            } catch (ProtocolException e) {
                AppLogger.error(e, "Protocol Exception");
                return false;
            }
            connection.setDoOutput(true);

        } else {
            try {
                connection.setRequestMethod(requestType.toString());
            } catch (ProtocolException e) {
                AppLogger.error(e, "Protocol Exception");
                return false;
            }
        }
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");

        String userAgent = UserAgentProvider.getUserAgent();

        AppLogger.log("Adding User-Agent %1$s", userAgent);

        connection.setRequestProperty("User-Agent", userAgent);

        if (requiresToken) {
            // Holding the shared lock means a second task that finds the same expired token waits
            // until the first task's refresh and store have finished.
            synchronized (gson) {
                String accessToken = fetchAccessToken();
                // Null when no token is stored, or when refreshToken produced no token and null
                // was stored.
                if (accessToken == null) {
                    AppLogger.log("Token required but not present");
                    throw new AuthenticationException();
                } else {
                    connection.setRequestProperty("Authorization", String.format(Locale.US, "Bearer %1$s", accessToken));
                }
            }
        } else {
            AppLogger.log("Connection does not requires token");
        }

        // Responses are never served from the HTTP cache.
        connection.setUseCaches(false);

        return true;
    }

    /**
     * Called only when the refresh call hits a server error.
     */
    private void resetSession() {
        SessionUtils.clearSession(context);
    }

    /**
     * Normalises plain-text bodies into JSON before parsing; the first matching branch wins. For
     * example, a URL ending in "creditsremaining" with body 12 becomes {"creditsremaining":"12"}.
     * It returns 1 even when no parser is set, in which case model stays as it was and
     * handleResult shows "Server response error!".
     */
    private int wrapResponse(String response) {
        // An empty check-in body becomes a success message; an empty body on other URLs falls
        // through to the later branches.
        if (AppUtils.isNullOrEmpty(response) && this.url.endsWith("checkin")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", "Check in Success");
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.url.endsWith("photo")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("url", response);
                jsonObject.put("message", "Image Uploaded");
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.url.endsWith("creditsremaining")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("creditsremaining", response);
                response = JSONObjectInstrumentation.toString(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppUtils.logDebug("creditsremaining ", "" + response);

        } else if (this.url.endsWith("photos")) {
            // Re-serialises the body; if it is not a JSON object the exception is printed and the
            // original text is parsed unchanged.
            try {
                JSONObject jsonObject = new JSONObject(response);
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (response.equalsIgnoreCase("false")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("count", 1);
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.url.contains("ForgotUsername")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message", response);
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.url.contains("is-email-in-integrator")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("number", response);
                response = JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (this.url.contains("/gdpr")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("gdpr", response);
                response = JSONObjectInstrumentation.toString(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        // The parser receives the possibly rewritten text.
        if (parser != null) {
            model = parser.parse(response, context);
        }


        return 1;
    }

    /**
     * Returns the stored token string, first refreshing it and storing the result when
     * SessionManager reports it expired. On a server error during refresh the session is cleared
     * and the old token's string is still returned. If the refresh yields null, null is stored and
     * returned, so configureConnection throws AuthenticationException.
     */
    private String fetchAccessToken() {
        AccessToken accessToken = SessionManager.getInstance().getAccessToken();
        if (accessToken != null && SessionManager.getInstance().isExpired(accessToken)) {
            try {
                AccessToken updatedToken = refreshToken(accessToken);
                SessionManager.getInstance().setAccessToken(updatedToken);
                accessToken = updatedToken;
            } catch (ServerErrorException e) {
                AppLogger.error(e, "Got invalid response when trying to renew token");
                resetSession();
            }
        }
        return accessToken != null ? accessToken.getAccessToken() : null;
    }

    /**
     * Null means the request failed without an exception; -1 sends handleResult to its final
     * branch, which builds a failed Model from errorBody when there is one.
     */
    private int processResponse(String response) {

        if (response != null) {
            AppUtils.logDebug("RESPONSE<><>", response);
            return wrapResponse(response);
        } else {
            return -1;
        }

    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1 and decodes the bytes as UTF-8; it
     * returns null on an IOException and leaves closing the stream to the caller.
     */
    private String readStream(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] b = new byte[1024];
        int read;
        try {
            while ((read = in.read(b, 0, b.length)) != -1) {
                out.write(b, 0, read);
            }
            out.flush();
            byte[] bytes = out.toByteArray();
            String response = null;
            try {
                response = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Calls GET on the base URI's profile/requestrefreshtoken path with the refresh token as a
     * query parameter. It runs with canRetry and requiresToken both false, so it never needs a
     * token and never recurses into fetchAccessToken. A 401 leaves response null, and Gson then
     * yields a null token; a 5xx propagates as ServerErrorException.
     */
    private AccessToken refreshToken(AccessToken currentToken) throws ServerErrorException {


        Uri.Builder builder = ApiConfig.baseUri.buildUpon()
                .appendPath("profile")
                .appendPath("requestrefreshtoken")
                .appendQueryParameter("refreshToken", currentToken.getRefreshToken());

        String response = null;
        try {
            response = executeRequest(builder.toString(), APIConstants.REQUEST_TYPE.GET, null, false, false);
        } catch (AuthenticationException e) {
            AppLogger.error(e, "Unable to refresh token");
        }
        AppLogger.log("New Token received: %1$s", response != null);

        return GsonInstrumentation.fromJson(gson, response, AccessToken.class);
    }

    /**
     * Gives back the body for 200 or 201, an empty string for a 404 on a login task, and null for
     * every other outcome that does not throw. It throws ServerErrorException for 5xx and
     * AuthenticationException for a 401 that cannot be retried. For a retryable 401 it calls
     * itself once with canRetry false, so at most two connections are made.
     */
    private String executeRequest(String requestUrl, APIConstants.REQUEST_TYPE requestType, JSONObject params, boolean canRetry, boolean requiresToken) throws AuthenticationException, ServerErrorException {
        String responseString = null;

        URL realUrl = null;
        try {
            realUrl = new URL(requestUrl);
            AppLogger.log("Request url: %1$s", realUrl.getPath());
        } catch (MalformedURLException e) {
            AppLogger.error(e, "Can't create URL.");
            return null;
        }

        HttpsURLConnection httpsURLConnection;
        try {
            // The cast requires an https URL; the instrumentation wrapper returns the connection
            // to use.
            httpsURLConnection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(realUrl.openConnection());
        } catch (IOException ex) {
            AppLogger.error(ex, "HTTP Connection Error");
            return null;
        }

        if (!configureConnection(httpsURLConnection, requestType, requiresToken)) {
            responseString = null;
        } else {
            // Without params nothing is written and the request goes out when the response code is
            // read.
            if (params != null) {
                try {
                    String encodedParams = JSONObjectInstrumentation.toString(params);
                    AppLogger.log("Params: %1$s", encodedParams);
                    httpsURLConnection.setDoOutput(true);
                    OutputStream os = httpsURLConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(httpsURLConnection.getOutputStream(), "UTF-8"));
                    writer.write(encodedParams);
                    writer.flush();
                    writer.close();
                    os.close();
                    httpsURLConnection.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

            }

            try {
                // getErrorStream is non-null only for error statuses with a body, so errorBody
                // normally stays unset on success.
                responseCode = httpsURLConnection.getResponseCode();
                InputStream errorStream = httpsURLConnection.getErrorStream();
                if (errorStream != null) {
                    errorBody = readStream(errorStream);
                }

            } catch (IOException e) {
                AppLogger.error(e, "Error getting the Response Code");
                return null;
            }

            //handle common responses here
            if (responseCode >= 500) {
                throw new ServerErrorException();
            } else if (responseCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                // Only requests that sent a token and have not yet retried get a second try;
                // otherwise the stored token is dropped.
                if (!requiresToken || !canRetry) {
                    AppLogger.log("Unauthorized request. Response returned with 401");
                    SessionManager.getInstance().setAccessToken(null);
                    throw new AuthenticationException();
                } else {
                    AppLogger.log("Unauthorized request. Trying to get new token.");
                    httpsURLConnection.disconnect();

                    // Setting the stored token's expiry to zero before retrying, so the retry's
                    // configureConnection goes through fetchAccessToken's expiry check again; with
                    // no stored token the NPE ends the request with null.
                    AccessToken token = SessionManager.getInstance().getAccessToken();
                    try {
                        token.setExpiresIn(0L);
                        SessionManager.getInstance().setAccessToken(token);
                    } catch (NullPointerException e) {
                        AppLogger.log("Caught NPE when trying to set token expiration");
                        return null;
                    }

                    // canRetry is false here, so a second 401 ends in AuthenticationException.
                    return executeRequest(requestUrl, requestType, params, false, true);
                }
            } else if (responseCode == HttpsURLConnection.HTTP_NOT_FOUND) {
                // The empty string is non-null, so processResponse still parses it instead of
                // reporting -1.
                if (requestTag.equalsIgnoreCase("login")) {
                    return "";
                } else {
                    return null;
                }

            } else {
                switch (responseCode) {
                    case HttpsURLConnection.HTTP_CREATED:
                    case HttpsURLConnection.HTTP_OK: {

                        // Checks the task's own url, not requestUrl; when it matches, the body is
                        // not read and a fixed success message is returned instead.
                        if (this.url.contains("?isfavorite=")) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("message", "successfully updated");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            responseString = JSONObjectInstrumentation.toString(jsonObject);
                        } else {
                            InputStream is = null;
                            try {
                                is = httpsURLConnection.getInputStream();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }
                            responseString = readStream(is);
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    // Any other status, including 3xx since redirects are off and 4xx other than
                    // 401 and 404, yields null.
                    default:

                        return null;
                }
            }
            // Reached only after a 200 or 201 has been handled.
            httpsURLConnection.disconnect();
        }

        return responseString;
    }

    private void showGenericError() {
        Toast.makeText(context, R.string.generic_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Status 1 with a task that is not cancelled delivers the model, including an
     * AuthenticationErrorModel. Status 0 shows the no-internet alert and delivers null, -2 shows a
     * toast and delivers a Model marked unsuccessful, and anything else, including a cancelled
     * task with status 1, delivers an error Model from errorBody or null.
     */
    @Override
    protected void handleResult(Integer result) {
        super.handleResult(result);
        try {
            if (!isCancelled() && result == 1) {
                if (this.model != null) {
                    resultHandler.onResponse(this.model);
                } else {
                    AppUtils.showDialog(context, "Server response error!");
                }
            } else if (result == 0) {
                // no network connection
                Dialog dialog = AppUtils.buildSettingsAlert(context, context.getResources().getString(R.string.no_internet_msg), context.getResources().getString(R.string.no_internet_title), 1);
                dialog.show();
                this.model = null;
                resultHandler.onResponse(null);

            } else if (result == -2) {
                showGenericError();
                this.model = new Model();
                this.model.setSuccess(false);
                resultHandler.onResponse(this.model);


            } else {
                // With no error text the listener receives null.
                this.model = null;
                if (errorBody != null) {
                    this.model = new Model();
                    this.model.setSuccess(false);
                    this.model.setMessage(errorBody);
                }
                resultHandler.onResponse(this.model);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            resultHandler.onResponse(null);
        }
    }


    /**
     * Returns 0 before any connection when there is no network. A single file takes precedence
     * over a file list, which takes precedence over a JSON request. Multipart uploads go through
     * MultipartUtility without this class's headers or token, and an IOException there leaves
     * responseBody null, giving -1.
     */
    public Integer runRequest(Void... params) {
        if (!AppUtils.isNetworkAvailable(context)) {
            return 0;
        }

        switch (requestType) {
            case GET:
            case POST:
            case DELETE:
            case PATCH:
            case PUT: {

                if (this.file != null) {
                    try {
                        MultipartUtility multipart = new MultipartUtility(this.url, "UTF-8");
                        multipart.addFilePart(this.file.getName(), this.file);
                        responseBody = multipart.finish();
                    } catch (IOException e) {
                        AppLogger.error(e, "Error instantiating MultipartUtility");
                    }
                } else if (this.files != null && this.files.size() > 0) {

                    try {
                        MultipartUtility multipart = new MultipartUtility(this.url, "UTF-8");

                        Iterator<File> itr = this.files.iterator();
                        while (itr.hasNext()) {
                            File file = itr.next();
                            multipart.addFilePart(file.getName(), file);
                        }

                        responseBody = multipart.finish();
                    } catch (IOException e) {
                        AppLogger.error(e, "Error instantiating MultipartUtility");
                    }

                } else {
                    try {
                        // A token is required only when this task uses tokens and the user is
                        // logged in; the first attempt may retry once on 401.
                        responseBody = executeRequest(this.url, requestType, this.params, true, useToken && SessionManager.getInstance().isLoggedIn());
                    } catch (AuthenticationException e) {
                        // Authentication failures are reported as status 1 so the listener
                        // receives the AuthenticationErrorModel.
                        this.model = new AuthenticationErrorModel();
                        return 1;
                    } catch (ServerErrorException e) {
                        return -2;
                    }
                }
                return processResponse(responseBody);
            }
            // Request types other than the five listed produce -1 without a connection.
            default:
                return -1;
        }
    }

    /**
     * The params array is forwarded as a Void array to runRequest, which does not read it.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return runRequest((Void[]) params);
    }

    /**
     * The result is runRequest's Integer status, passed straight to handleResult.
     */
    @Override
    protected void onPostExecute(Object result) {
        handleResult((Integer) result);
    }
}
