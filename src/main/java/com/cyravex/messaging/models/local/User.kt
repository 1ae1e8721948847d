package com.cyravex.messaging.models.local

import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: String,
    val name: String,
) : Mentionable {
    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle = Mentionable.MentionDeleteStyle.FULL_DELETE

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = "@$name"

    /**
     * Derived from the id's hash, so two different ids can share a suggestion id.
     */
    override fun getSuggestibleId(): Int = id.hashCode()

    override fun getSuggestiblePrimaryText(): String = name

    companion object
}
