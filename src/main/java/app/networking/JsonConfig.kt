package app.networking

import kotlinx.serialization.json.JsonBuilder

/**
 * The app's Json settings, applied once where the shared Json is built: keys the app does not know
 * are ignored, so newer server fields do not break decoding.
 */
object JsonConfig {
    val configure: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}
