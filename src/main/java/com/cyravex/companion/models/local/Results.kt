/*
 * Contract for local results: a Long date, a String id, and nullable prev and next strings.
 */
package com.cyravex.companion.models.local

interface Results {
    val date: Long
    val id: String
    val prev: String?
    val next: String?
}
