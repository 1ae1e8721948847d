/*
 * Holds the last name, first name and pseudo entered during identity registration. Each public
 * property is the same MutableLiveData object typed as read-only LiveData, so only storeValues can
 * change them.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class RegisterIdentityViewModel
@Inject
constructor() : ParentViewModel() {

    private val _currentLastName = MutableLiveData<String>()
    val currentLastName = _currentLastName as LiveData<String>

    private val _currentFirstName = MutableLiveData<String>()
    val currentFirstName = _currentFirstName as LiveData<String>

    private val _currentPseudo = MutableLiveData<String>()
    val currentPseudo = _currentPseudo as LiveData<String>

    // The values are set with value, not postValue, so this must run on the main thread. Observers
    // are notified in the order last name, first name, pseudo.
    fun storeValues(lastName : String  , firstName : String, pseudo: String){
        _currentLastName.value = lastName
        _currentFirstName.value = firstName
        _currentPseudo.value = pseudo
    }
}
