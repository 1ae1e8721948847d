/*
 * Titled attachment to a session: a URL plus its SessionAttachmentType.
 */
package com.cyravex.agenda.models.local

data class SessionAttachment(
	val title: String,
	val url: String,
	val type: SessionAttachmentType,
) {
	companion object
}
