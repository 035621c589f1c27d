package app.onboarding

import okhttp3.MultipartBody

/** Request that uploads one part of the ID document. */
internal fun EmailViewModel.uploadPartRequest(filePart: MultipartBody.Part): suspend () -> Any? = {
    verificationApi.uploadIdDocument(filePart)
}
