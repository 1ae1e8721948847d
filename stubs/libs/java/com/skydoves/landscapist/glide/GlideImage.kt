// Stand-in for landscapist-glide (com.skydoves.landscapist.glide, not served by the registry):
// GlideImage, a composable that loads imageModel with Glide into a bitmap and draws it.
package com.skydoves.landscapist.glide

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.DataSource
import com.skydoves.landscapist.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    requestOptions: (@Composable () -> RequestOptions)? = null,
    imageOptions: ImageOptions = ImageOptions(),
    @DrawableRes previewPlaceholder: Int = 0,
    loading: @Composable (BoxScope.(imageState: GlideImageState.Loading) -> Unit)? = null,
    success: @Composable (BoxScope.(imageState: GlideImageState.Success) -> Unit)? = null,
    failure: @Composable (BoxScope.(imageState: GlideImageState.Failure) -> Unit)? = null,
) {
    if (LocalInspectionMode.current && previewPlaceholder != 0) {
        Image(
            painter = painterResource(previewPlaceholder),
            contentDescription = imageOptions.contentDescription,
            alignment = imageOptions.alignment,
            contentScale = imageOptions.contentScale,
            modifier = modifier
        )
        return
    }
    val context = LocalContext.current
    val model = imageModel()
    val options = requestOptions?.invoke() ?: RequestOptions()
    var state: GlideImageState by remember(model) { mutableStateOf(GlideImageState.Loading) }
    LaunchedEffect(model, options) {
        state = withContext(Dispatchers.IO) {
            try {
                val bitmap = Glide.with(context).asBitmap().load(model).apply(options).submit().get()
                // Every success reports DataSource.UNKNOWN in this stub, unlike landscapist-glide,
                // which reports whether Glide took the image from memory, disk or the network.
                GlideImageState.Success(bitmap.asImageBitmap(), DataSource.UNKNOWN)
            } catch (e: Exception) {
                GlideImageState.Failure(e)
            }
        }
    }
    Box(modifier = modifier) {
        when (val current = state) {
            is GlideImageState.Loading -> loading?.invoke(this, current)
            is GlideImageState.Success -> if (success != null) {
                success(current)
            } else if (current.imageBitmap != null) {
                Image(
                    bitmap = current.imageBitmap,
                    contentDescription = imageOptions.contentDescription,
                    alignment = imageOptions.alignment,
                    contentScale = imageOptions.contentScale,
                    colorFilter = imageOptions.colorFilter,
                    alpha = imageOptions.alpha,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is GlideImageState.Failure -> failure?.invoke(this, current)
            GlideImageState.None -> Unit
        }
    }
}
