/*
 * Plain value describing a tracker provider and its link.
 */
package com.cyravex.tracker.models.local

data class TrackerProvider(
    val identifier: String,
    val title: String,
    val icon: String,
    val linkUrl: String,
) {
    companion object
}
