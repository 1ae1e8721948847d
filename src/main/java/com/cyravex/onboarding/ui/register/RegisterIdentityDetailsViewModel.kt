/*
 * Keeps the birth year and gender entered on the identity details screen as read-only LiveData.
 * storeValues updates both through value assignment, which LiveData requires on the main thread,
 * and stores a null gender as is.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class RegisterIdentityDetailsViewModel
@Inject
constructor() : ParentViewModel() {
  private val _currentBirthYear = MutableLiveData<String>()
  val currentBirthYear: LiveData<String>
    get() = _currentBirthYear

  private val _currentGender = MutableLiveData<Int>()
  val currentGender: LiveData<Int>
    get() = _currentGender

  fun storeValues(birthYear: String, gender: Int?) {
    _currentBirthYear.value = birthYear

    _currentGender.value = gender
  }
}
