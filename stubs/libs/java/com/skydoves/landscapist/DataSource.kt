// Stand-in for landscapist (com.skydoves.landscapist, not served by the registry): DataSource.
package com.skydoves.landscapist

/**
 * Where a loaded image came from.
 */
enum class DataSource {
    MEMORY,
    DISK,
    NETWORK,
    UNKNOWN
}
