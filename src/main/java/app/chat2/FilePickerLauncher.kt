/*
 * Implements Function0 so it can be passed directly as a click handler; on each invocation it
 * launches the stored ActivityResultLauncher with an input chosen by kind.
 */
package app.chat2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class FilePickerLauncher(
    val launcher: ActivityResultLauncher<Any?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
            // Kind 1 passes an array of MIME types instead of a PickVisualMediaRequest, so the
            // launcher given with kind 1 must accept that input type.
            1 -> launcher.launch(arrayOf("image/jpeg", "image/png", "application/pdf"), null)
            2 -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
            3 -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
            4 -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
            else -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo), null)
        }
    }
}
