package com.cyravex.core_common

import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber

object PhoneNumberValidator {

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * A number without a leading + is read as a French national number. Anything that can't be
     * parsed is invalid.
     */
    fun isValidPhone(phone: String): Boolean {
        return try {
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phone, "FR"))
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }
}
