/*
 * Declares no members of its own, so an instance carries only what Model provides.
 */
package com.zalbemex.burn.models;

public class ForgotUserNameModel extends Model {
	


}
