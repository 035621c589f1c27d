/*
 * Adds a non-null Uri as a photo through the importer with the held context; a null Uri does
 * nothing.
 */
package app.tasks3

import android.content.Context
import android.net.Uri

public class UriResultHandler(private val importer: TaskFormViewModel, private val context: Context, private val kind: Int) :
    Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        when (kind) {
            0 -> uri?.let { importer.addPhoto(context, it) }
            else -> uri?.let { importer.addPhoto(context, it) }
        }
    }
}
