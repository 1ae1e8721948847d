/*
 * Keeps the last phone number entered on the register-phone screen; storeValues sets LiveData
 * synchronously, so it must be called on the main thread.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class RegisterPhoneViewModel @Inject constructor() : ParentViewModel() {

  private val _currentPhone = MutableLiveData<String>()
  val currentPhone: LiveData<String>
    get() = _currentPhone

  fun storeValues(phone: String) {
    _currentPhone.value = phone
  }
}
