/*
 * Interprets a delete-identity response body as a plain boolean literal rather than as JSON.
 */
package app.response;

import android.content.Context;

import com.zalbemex.burn.models.DeleteIdentityModel;

import app.util.AppUtils;

public class DeleteIdentityResponseParser implements ModelParser<DeleteIdentityModel> {

	@Override
	public DeleteIdentityModel parse(String jsonString, Context context) {
		DeleteIdentityModel createIdentityModel = new DeleteIdentityModel();
		
		if (!AppUtils.isNullOrEmpty(jsonString)) {
			// Boolean.valueOf is true only for "true" in any letter case, so a body like "1" gives
			// false while success is still true.
			createIdentityModel.setValue(Boolean.valueOf(jsonString));
			createIdentityModel.setSuccess(true);				
		}else {
			createIdentityModel.setSuccess(false);
		}

		return createIdentityModel;
	}
	
}
