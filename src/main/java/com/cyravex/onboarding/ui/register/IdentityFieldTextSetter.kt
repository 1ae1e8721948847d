/*
 * Writes a string into one of RegisterIdentityFragment's fields chosen by mode: 0 sets the last
 * name, 1 the first name, and any other value the username; nothing is written if that field has
 * no editText.
 */
package com.cyravex.onboarding.ui.register

class IdentityFieldTextSetter(
    private val fragment: RegisterIdentityFragment,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (mode) {
            0 -> {
                fragment.binding.registerIdentityLastnameField.editText?.setText(text)
            }
            1 -> {
                fragment.binding.registerIdentityFirstnameField.editText?.setText(text)
            }
            else -> {
                fragment.binding.registerIdentityPseudoField.editText?.setText(text)
            }
        }
    }
}
