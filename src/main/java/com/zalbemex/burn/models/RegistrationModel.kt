/*
 * Holds one member profile as a mutable, serializable record of personal, contact, address,
 * emergency and heart-rate zone data plus consent and status flags. Every field starts empty
 * (null, 0 or false), so callers fill it through setters. The derived gender checks and the terms
 * check read only the stored gender and acceptance list.
 */
package com.zalbemex.burn.models

import java.io.Serializable

open class RegistrationModel : Model(), Serializable {
    var profileid: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var nickname: String? = null
    var email: String? = null
    var image: String? = null
    var weight: Int = 0
    var heightfeet: Int = 0
    var heightinches: Int = 0
    var gender: String? = null
    var birthdate: String? = null
    var barcodeid: String? = null
    var referral: String? = null
    var emergencyname: String? = null
    var emergencyphone: String? = null
    var emergencyemail: String? = null
    var emergencyrelationship: String? = null
    var homephone: String? = null
    var mobilephone: String? = null
    var workphone: String? = null
    var shoesize: String? = null
    var notes: String? = null

    var zip: String? = null
    var company: String? = null
    var facebookid: String? = null
    var facebooktoken: String? = null

    var profileAddresses: String? = null
    var street1: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null

    var profileaddressid: String? = null
    var street2: String? = null
    var primarylocationid: String? = null
    var externalid: String? = null
    var isActive: Boolean = false
    var isFirsttimevisitor: Boolean = false
    var isShoerental: Boolean = false
    var isScreenoptin: Boolean = false
    var isOptin: Boolean = false
    /**
     * Pins the JVM getter name to isvip for Java callers.
     */
    @get:JvmName("isvip")
    var isvip: Boolean = false
    var login: String? = null
    var isUseprofilezones: Boolean = false
    /**
     * Start and end bounds for heart-rate zones 0 to 4, all defaulting to 0.
     */
    var hrzone0start: Int = 0
    var hrzone0end: Int = 0
    var hrzone1start: Int = 0
    var hrzone1end: Int = 0
    var hrzone2start: Int = 0
    var hrzone2end: Int = 0
    var hrzone3start: Int = 0
    var hrzone3end: Int = 0
    var hrzone4start: Int = 0
    var hrzone4end: Int = 0
    var deviceid: String? = null
    /**
     * Overrides the message declared by Model, so it can be read and set through this type.
     */
    override var message: String? = null
    var maxheartrateoverride: Int = 0
    var isChallengeoptin: Boolean = false
    var profileAcceptances: List<ProfileAcceptance> = emptyList()

    /**
     * Case-insensitive, so "f" or "F" counts; a null gender makes both checks false.
     */
    val isFemale: Boolean
        get() = gender.equals(GENDER_FEMALE, ignoreCase = true)

    val isMale: Boolean
        get() = gender.equals(GENDER_MALE, ignoreCase = true)

    /**
     * True if at least one acceptance has category "T&C" and is marked accepted; an empty list
     * returns false.
     */
    fun hasAcceptedTermsAndConditions(): Boolean {
        val TC_CATEGORY = "T&C"
        return profileAcceptances.any { it.category == TC_CATEGORY && it.isAccepted }
    }

    companion object {
        private const val GENDER_FEMALE: String = "F"
        private const val GENDER_MALE: String = "M"
    }


}
