package api.internal;

import x3.ApiUtils;

public final class ApiKey<O extends com.google.android.gms.common.api.a_2.d_2> {

    private final com.google.android.gms.common.api.a_2<O> api;
    private final O options;
    private final int hashCodeValue;
    private final boolean isDisabled;

    private ApiKey(com.google.android.gms.common.api.a_2<O> api, O options) {
        isDisabled = false;

        this.api = api;
        this.options = options;
        hashCodeValue = ApiUtils.hashOf(api, options);
    }

    public static <O extends com.google.android.gms.common.api.a_2.d_2> ApiKey<O> of(
            com.google.android.gms.common.api.a_2<O> api, O options) {
        return new ApiKey<O>(api, options);
    }

    public final String getApiName() {
        return api.b();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) object;
            return !isDisabled && !other.isDisabled ? ApiUtils.equal(api, other.api) && ApiUtils.equal(options, other.options) : false;
        }
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }


}
