package app.compose.ui

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Reads a picked file into the multipart part that UserApi.uploadProfilePhoto sends. */
object PhotoUploader {
    /** The part [paramName] with the file's bytes and type; a file over [maxSizeBytes] throws [tooLargeMessage]. */
    fun upload(context: Context, uri: Uri, paramName: String, fileName: String, maxSizeBytes: Int, tooLargeMessage: String): MultipartBody.Part {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Cannot read $uri")
        if (bytes.size > maxSizeBytes) throw IllegalArgumentException(tooLargeMessage)
        val type = resolver.getType(uri) ?: "image/jpeg"
        return MultipartBody.Part.createFormData(paramName, fileName, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
}
