/*
 * Copies a response body into a file under the app's downloads directory in 8 KB chunks until the
 * stream ends, then returns only the file name.
 */
package app.settings2

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

fun downloadToFileCoroutine(downloader: ExportViewModel, fileName: String, body: ResponseBody): String {
  // Uses internal storage when external storage yields no directory.
  val dir = downloader.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: downloader.context.filesDir
  if (!dir.exists()) dir.mkdirs()
  val outFile = File(dir, fileName)
  body.byteStream().use { input ->
    FileOutputStream(outFile).use { out ->
      val buffer = ByteArray(8192)
      while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        out.write(buffer, 0, read)
      }
    }
  }
  return outFile.name
}
