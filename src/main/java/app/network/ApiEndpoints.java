/*
 * Holds the JSON params and result handler of a call for subclasses, while BaseApiTask gets the
 * URL, method, parser and loader settings.
 */
package app.network;

import android.content.Context;

import app.request.BaseApiTask;
import app.response.ModelParser;

import com.zalbemex.burn.utils.APIConstants;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/** The request a task sends: where, what, how, and who gets the parsed reply. The loader is BaseApiTask's. */
public abstract class ApiEndpoints extends BaseApiTask {

    protected JSONObject params;
    protected ResponseListener resultHandler;
    protected File file;
    protected List<File> files;

    public ApiEndpoints(Context context, String url, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser) {
        // No loader: empty loader text and showLoader false.
        this(context, "", false, url, params, requestType, resultHandler, parser);
    }

    public ApiEndpoints(Context context, String loaderText, boolean showLoader, String url, JSONObject params, APIConstants.REQUEST_TYPE requestType, ResponseListener resultHandler, ModelParser parser) {
        // BaseApiTask gets null in its body slot; the request body is kept in params instead.
        super(context, loaderText, showLoader, url, null, requestType, resultHandler, parser);
        this.params = params;
        this.resultHandler = resultHandler;
    }
}
