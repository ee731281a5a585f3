/*
 * Base class for background API requests. It holds the request's context, URL, parameters, request
 * type, response listener and parser for subclasses to use. A DialogHelper loader is created in
 * the constructor and shown in onPreExecute when showLoader is set. handleResult hides it;
 * subclasses call handleResult from onPostExecute once the result is known. _nr_setTrace stores
 * the trace object it is given.
 */
package app.request;

import android.content.Context;
import android.os.AsyncTask;

import app.network.ResponseListener;
import app.response.ModelParser;

import com.zalbemex.burn.utils.APIConstants.REQUEST_TYPE;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.HashMap;

import app.dialog.DialogHelper;

@Instrumented
abstract public class BaseApiTask extends AsyncTask implements TraceFieldInterface {

    public Trace trace;
    protected Context context;
    protected String url;
    protected HashMap<String, String> params;
    protected REQUEST_TYPE requestType;
    protected ResponseListener callback;
    protected boolean showLoader;
    protected String name;
    /**
     * The constructor always replaces this null with a DialogHelper, so the null check in
     * handleResult passes unless a subclass clears the field.
     */
    protected DialogHelper loader = null;
    protected ModelParser parser;


    public BaseApiTask(Context context, String name, boolean showLoader, String url, HashMap<String, String> params, REQUEST_TYPE requestType, ResponseListener callback, ModelParser parser) {
        this.context = context;
        this.name = name;
        this.showLoader = showLoader;
        this.params = params;
        this.requestType = requestType;
        this.callback = callback;
        this.url = url;
        this.parser = parser;
        loader = new DialogHelper(context);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {
        }
    }

    /**
     * The loader is hidden whether or not it was shown, so subclasses can call this
     * unconditionally at the end of a request.
     */
    protected void handleResult(Integer result) {
        super.onPostExecute(result);
        if (loader != null)
            loader.hideLoader();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (showLoader) {
            // The loader is shown with an empty message, before the background work starts.
            loader.showLoader("");
        }
    }
}
