/*
 * Glide cache key based on a version number: disk keys use only the current version, while
 * equality also accepts a match against the previous one.
 */
package com.cyravex.core_ui.utils

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

class GlideVersionSignature(private val currentVersion: Int, private val previous: Int) : Key {

    /**
     * Example: (5, 4) equals any signature whose current value is 5 or 4.
     */
    override fun equals(other: Any?): Boolean {
        return other is GlideVersionSignature &&
            (currentVersion == other.currentVersion || previous == other.currentVersion)
    }

    override fun hashCode(): Int {
        return currentVersion
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            ByteBuffer.allocate(32).putInt(currentVersion).array()
        )
    }
}
