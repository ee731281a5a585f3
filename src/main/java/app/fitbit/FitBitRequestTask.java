package app.fitbit;

import android.content.Context;

import app.network.ResponseListener;
import app.request.ModelApiTask;
import app.response.ModelParser;

import com.zalbemex.burn.utils.APIConstants.REQUEST_TYPE;

import java.util.HashMap;
import java.util.Map;

/**
 * A call to Fitbit's Web API, made as ModelApiTask makes its calls (a form body, the stored FITBIT_TOKEN as
 * Authorization). The endpoint is taken under Fitbit's base URL, a setting (system property "fitbit.baseUrl").
 */
public class FitBitRequestTask extends ModelApiTask {

    public static final String baseUrl = System.getProperty("fitbit.baseUrl", "https://localhost:8443/fitbit/1/user/");

    public FitBitRequestTask(Context context, String name, boolean showLoader, String endpoint, Map<String, Object> body, REQUEST_TYPE requestType, ResponseListener callback, ModelParser parser) {
        super(context, name, showLoader, baseUrl + endpoint, formValues(body), requestType, callback, parser);
    }

    private static HashMap<String, String> formValues(Map<String, Object> body) {
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return values;
    }
}
