/*
 * Groups helpers for picked or captured media. They resolve MIME type, name and size from a
 * content Uri, create target files, copy streams, and re-encode images upright from their EXIF
 * orientation. Image copying reads the whole stream into memory, decodes it, and passes the bitmap
 * to rotateBitmap before compressing it to the output.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import com.cyravex.core_common.utils.DateUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date

object MediaUtils {

    private const val PNG_NAME = "png"
    const val IMAGE_SUBTYPE = "image"
    const val MEDIA_PICKER_REQUEST_CODE = 1500

    private const val COMMON_BYTE_ARRAY_SIZE = 1024
    private const val COMPRESSION_QUALITY_PERCENT = 90
    private const val ROTATE_HUNDRED_EIGHTY_DEGREES = 180f
    private const val ROTATE_NINETY_DEGREES = 90f
    private const val ROTATE_MINUS_NINETY_DEGREES = -90f


    fun getMimeType(context: Context, file: Uri?): String {
        val resolver = context.contentResolver
        // A null Uri or an unresolvable type both fall back to the generic binary type, so callers
        // always get a non-null string.
        return if (file != null) resolver.getType(file) ?: "application/octet-stream" else "application/octet-stream"
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context?): File {
        val timeStamp = DateUtils.formatActualDateForFilesName(Date().time)
        val imageFileName = "Image_" + timeStamp + "_"
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A random suffix keeps names unique within the same timestamp. A null context gives a
        // null directory, and createTempFile then uses the system temp directory.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    @Throws(IOException::class)
    fun createFile(context: Context, envDir: String, uri: Uri, customName: String = ""): File {
        val fileName = if (customName.isEmpty()) getFileNameFromUri(context, uri) else customName.toString()
        val directory = context.getExternalFilesDir(envDir)
        val file = File(directory, fileName)
        // Rejects names that resolve outside the directory.
        if (directory != null && !isInsideDirectory(directory, file)) {
            throw IOException("File name resolves outside of its directory: $fileName")
        }
        return file
    }

    @Throws(IOException::class)
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val filePath = file.canonicalPath
        // The separator suffix keeps sibling paths that merely share a prefix from matching. For
        // example, a base of /x/Pictures does not accept /x/Pictures2/a.
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * return true if is an image, false else
     */
    fun isFileAnImage(context: Context, uri: Uri): Boolean {
        val mime = getMimeType(context, uri)
        // Any MIME type beginning with "image", such as image/jpeg, counts, while the octet-stream
        // fallback does not.
        return mime.startsWith(IMAGE_SUBTYPE)
    }

    /**
     * return the filename of the given uri
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        returnCursor?.moveToFirst()
        val name =
            returnCursor?.use { it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) }
        return name ?: ""
    }

    /**
     * return the file size of the given uri, 0 if unknown
     */
    fun getFileSizeFromUri(context: Context, uri: Uri): Long {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        returnCursor?.moveToFirst()
        val size =
            returnCursor?.use { it.getString(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) }
        // SIZE is read as text and parsed. A null cursor or null value yields 0.
        return size?.toLong() ?: 0
    }

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(COMMON_BYTE_ARRAY_SIZE)
        var bytesRead: Int
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here.
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
    }

    @Throws(IOException::class, OutOfMemoryError::class)
    fun copyImageStreamWithCompression(input: InputStream, output: OutputStream, mimeType: String) {
        // The stream is buffered fully because the same bytes must feed both the bitmap decoder
        // and the EXIF reader.
        val bytes = input.readBytes()
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val bitmapFormat =
            if (mimeType == PNG_NAME) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val orientation =
            ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        val rotatedBitmap = rotateBitmap(bmp, orientation)
        rotatedBitmap.compress(
            bitmapFormat,
            COMPRESSION_QUALITY_PERCENT,
            output
        )
        // The caller's bitmap is recycled here after compression. In the rotated case rotateBitmap
        // has already recycled the decoded original.
        rotatedBitmap.recycle()
    }

    @Throws(OutOfMemoryError::class)
    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            // Normal and unknown orientations return the same bitmap with no copy.
            ExifInterface.ORIENTATION_NORMAL -> return bitmap
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(ROTATE_HUNDRED_EIGHTY_DEGREES)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                // A vertical flip is built as a 180° turn followed by a horizontal mirror.
                matrix.setRotate(ROTATE_HUNDRED_EIGHTY_DEGREES)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                // Transpose and transverse combine a ±90° turn with a horizontal mirror.
                matrix.setRotate(ROTATE_NINETY_DEGREES)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(ROTATE_NINETY_DEGREES)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(ROTATE_MINUS_NINETY_DEGREES)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(ROTATE_MINUS_NINETY_DEGREES)
            else -> return bitmap
        }
        // For 90° turns the output swaps width and height. Filtering smooths the resampled pixels.
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0, 0,
            bitmap.width, bitmap.height,
            matrix,
            true
        )
        // Only the source is recycled, so the caller owns just the returned bitmap.
        bitmap.recycle()
        return rotatedBitmap
    }

}
