/*
 * Holds the outcome of using a travel pass: its limit, remaining count, error text and code.
 */
package com.zalbemex.burn.models

class UseTravelPassModel : Model() {

    var passLimit: Int = 0
    var remaining: Int = 0
    var error: String = ""
    var code: String? = null

    /**
     * Exact, case-sensitive match on message; null gives false.
     */
    fun isMemberInArrears(): Boolean {
        return MEMBER_IN_ARREARS_MESSAGE == message
    }

    companion object {
        private const val MEMBER_IN_ARREARS_MESSAGE = "Member is in arrears."
    }
}
