/*
 * Immutable key that identifies an API together with its options, built through the static of
 * factory. Keys made from equal api and options values compare equal and share a hash code, which
 * is computed once in the constructor from the same two fields.
 */
package api.internal;

import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {

    private final com.google.android.gms.common.api.Api<O> api;
    private final O options;
    private final int hashCodeValue;
    private final boolean isDisabled;

    private ApiKey(com.google.android.gms.common.api.Api<O> api, O options) {
        isDisabled = false;

        this.api = api;
        this.options = options;
        hashCodeValue = Objects.hashCode(api, options);
    }

    public static <O extends com.google.android.gms.common.api.Api.ApiOptions> ApiKey<O> of(
            com.google.android.gms.common.api.Api<O> api, O options) {
        return new ApiKey<O>(api, options);
    }

    public final String getApiName() {
        return api.zad();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) object;
            // Equality requires neither key to be disabled, then compares api and options with
            // Objects.equal.
            return !isDisabled && !other.isDisabled ? Objects.equal(api, other.api) && Objects.equal(options, other.options) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Cached from the same fields equals compares, so equal keys always hash alike.
        return hashCodeValue;
    }


}
