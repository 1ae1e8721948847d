// Stand-in for landscapist-glide (com.skydoves.landscapist.glide, not served by the registry): GlideImageState.
package com.skydoves.landscapist.glide

import androidx.compose.ui.graphics.ImageBitmap
import com.skydoves.landscapist.DataSource

/**
 * Loading state of a GlideImage.
 */
sealed class GlideImageState {
    object None : GlideImageState()
    object Loading : GlideImageState()
    data class Success(val imageBitmap: ImageBitmap?, val dataSource: DataSource) : GlideImageState()
    data class Failure(val reason: Throwable?) : GlideImageState()
}
