/*
 * Mutable holder for one login's credentials, authentication result, access flags, cookie and
 * caching choices. Every field has a default, so a no-argument instance has empty strings and is
 * not authenticated.
 */
package com.belvilin.rigvision.data

data class ALoginSession(var username: String = "",
                         var password : String = "",
                         var authenticated : Boolean = false,
                         var isAdmin : Boolean = false,
                         var hasIADCAccess : Boolean = false,
                         var hasWellAccess : Boolean = false,
                         var authCookie : String = "",
                         var rememberMe : Boolean = false,
                         var cacheWellData : Boolean = true)
