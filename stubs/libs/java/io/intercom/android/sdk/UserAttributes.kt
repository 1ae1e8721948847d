// Stand-in for the Intercom Android SDK's UserAttributes: the user details sent with updateUser.
package io.intercom.android.sdk

class UserAttributes private constructor(
    val userId: String?,
    val name: String?,
    val languageOverride: String?,
    val customAttributes: Map<String, Any?>,
) {
    class Builder {
        private var userId: String? = null
        private var name: String? = null
        private var languageOverride: String? = null
        private val customAttributes = LinkedHashMap<String, Any?>()

        fun withUserId(userId: String?): Builder = apply { this.userId = userId }

        fun withName(name: String?): Builder = apply { this.name = name }

        fun withLanguageOverride(language: String?): Builder = apply { languageOverride = language }

        fun withCustomAttribute(key: String, value: Any?): Builder = apply { customAttributes[key] = value }

        fun build(): UserAttributes = UserAttributes(userId, name, languageOverride, customAttributes.toMap())
    }
}
