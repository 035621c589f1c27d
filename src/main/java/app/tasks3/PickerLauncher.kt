/*
 * Wraps an activity result launcher as a no-argument callback that opens an image picker. Both
 * paths set the state flag to false before launching.
 */
package app.tasks3

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

internal class PickerLauncher(
    val launcher: ActivityResultLauncher<*>,
    val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = false
                (launcher as ActivityResultLauncher<PickVisualMediaRequest>)
                    .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            else -> {
                state.value = false
                (launcher as ActivityResultLauncher<String>).launch("image/*")
            }
        }
    }
}
