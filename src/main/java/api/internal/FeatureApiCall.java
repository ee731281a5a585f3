/*
 * Base for API calls built from a feature code, whose subclasses report the required features and
 * whether a given client connection supports them.
 */
package api.internal;

import com.google.android.gms.common.Feature;

public abstract class FeatureApiCall extends ApiCall {

    public FeatureApiCall(int featureCode) {
        super(featureCode);
    }

    public abstract Feature[] getFeatures(GoogleApiManager.ClientConnection<?> connection);

    public abstract boolean isFeatureSupported(GoogleApiManager.ClientConnection<?> connection);
}
