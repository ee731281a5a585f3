/*
 * Sends one API request on a background thread and parses the response into a Model.
 * performRequest returns an int status: 0 when no network is available, 1 when parsing succeeded,
 * and -1 when the body is null, parsing fails, or the type is not POST. onPostExecute passes that
 * status to handleResult. handleResult first hides the loader, then delivers the model, shows a
 * toast, or shows a no-internet alert. Only statuses 1 and 0 reach the listener.
 */
package app.request;

import android.content.Context;

import app.network.ResponseListener;
import app.response.ModelParser;
import app.util.AppUtils;

import com.zalbemex.burn.models.Model;
import com.zalbemex.burn.utils.APIConstants.REQUEST_TYPE;
import com.zalbemex.xshadyside.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class ModelApiTask extends BaseApiTask {

    private Model model;
    private String response = null;

    public ModelApiTask(Context context, String name, boolean showLoader, String url, HashMap<String, String> params, REQUEST_TYPE requestType, ResponseListener callback, ModelParser parser) {
        super(context, name, showLoader, url, params, requestType, callback, parser);
    }

    /**
     * On success the parsed model is stored in the field for handleResult and 1 is returned. Any
     * exception is printed and gives -1, which leaves the model unchanged.
     */
    private int parseResponse(String result) {
        try {
            model = parser.parse(result, context);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private int parseIfPresent(String strResponse) {
        if (strResponse != null) {
            return parseResponse(strResponse);
        } else {
            return -1;
        }
    }

    @Override
    protected void handleResult(Integer result) {
        super.handleResult(result);
        try {
            // Status 1 with a null model means the parser returned null, so the user sees a toast
            // and the listener is not called.
            if (!isCancelled() && result == 1) {
                if (model != null) {
                    callback.onResponse(model);
                } else {
                    AppUtils.showToast(context, "Server response error!");
                }
            } else if (result == 0) {
                AppUtils.buildSettingsAlert(context, context.getResources().getString(R.string.no_internet_msg), context.getResources().getString(R.string.no_internet_title), 1).show();
                model = null;
                callback.onResponse(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request runs synchronously on the calling thread. Only POST is handled, and every other
     * request type falls through to -1.
     */
    public Integer performRequest(Void... voids) {

        if (!AppUtils.isNetworkAvailable(context)) {
            return 0;
        }
        switch (requestType) {
            case POST:
                AppUtils.logDebug("API CALL :", "REST URL PARAMS : " + params);
                AppUtils.logDebug("API CALL :", "REST URL  : " + url);
                // The response is kept in a field as well as parsed, and null counts as failure in
                // parseIfPresent.
                response = AppUtils.postRequest(url, AppUtils.toNameValuePairs(params), context);
                AppUtils.logDebug("API CALL :", "RESPONSE : " + response);

                return parseIfPresent(response);
        }
        return -1;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return performRequest((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        // This runs on the main thread with the status from doInBackground, so the loader and the
        // listener are handled there.
        handleResult((Integer) o);
    }
}
