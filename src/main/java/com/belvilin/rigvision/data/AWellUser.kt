/*
 * Holds one user account record with every field mutable; as a data class it gets equals,
 * hashCode, copy and toString over all listed properties.
 */
package com.belvilin.rigvision.data

import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out when decoding, but emailSubscription and masterWellIDList
 * have none, so both must be passed to the constructor and be present in decoded input;
 * masterWellIDList may still be null.
 */
@Serializable
data class AWellUser(
    var passwordHintID: Int = 0,
    var city: String = "",
    var comments: String = "",
    var companyId: Int = 0,
    var companyName: String = "",
    var country: String = "",
    var email: String = "",
    var emailSubscription: AWellUserEmailSubscription,
    var encryptedPassword: String = "",
    var fax: String = "",
    var firstName: String = "",
    var isAdmin: Boolean = false,
    var isDeleted: Boolean = false,
    var lastName: String = "",
    var masterWellIDList: ArrayList<Int>?,
    var organization: String = "",
    var password: String = "",
    var permissionId: Int = 0,
    var phone: String = "",
    var phone2: String = "",
    var secretWord: String = "",
    var state: String = "",
    var street1: String = "",
    var street2: String = "",
    var title: String = "",
    var userName: String = "",
    var webUserId: Int = 0,
    var zipCode: String = ""
)
