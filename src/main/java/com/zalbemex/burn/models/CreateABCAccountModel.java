/*
 * Like AuthenticationErrorModel, it adds nothing to Model but its own type.
 */
package com.zalbemex.burn.models;

public class CreateABCAccountModel extends Model {

}
