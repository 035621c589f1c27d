/*
 * Uploads picked photos one by one through the view model and appends each returned image to the
 * caller's list.
 */
package app.post

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.model.CommunityImage
import app.compose.ui.PhotoUploader

suspend fun uploadPhotos(uris: List<Uri>, photos: MutableList<CommunityImage>, context: Context, viewModel: FeedViewModel) {
    // Only the free slots up to eight are tried: with 5 photos and 10 URIs, only the first 3 are
    // uploaded.
    uris.take(8 - photos.size).forEach { uri ->
        try {
            val fileParam = PhotoUploader.upload(context, uri, "photo", "image", 5 * 1024 * 1024, context.getString(R.string.error_file_empty))
            viewModel.uploadImage(fileParam)?.let { photos += CommunityImage(it) }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the loop instead of being logged as a
            // failed upload.
            throw e
        } catch (e: Exception) {
            Log.w("uploadPhotos", "Photo upload failed for $uri", e)
        }
    }
}
