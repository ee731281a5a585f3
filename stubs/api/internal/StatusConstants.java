// Stands in for play-services-base's api.internal.zadc (hidden): the status pending calls fail with when all are cancelled.
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;

final class StatusConstants {
    static final Status CANCEL_ALL_STATUS = new Status(CommonStatusCodes.INTERNAL_ERROR, "The connection to Google Play services was lost");
}
