package app.networking

/**
 * Certificate pins for the API hosts. The pin is still the placeholder, so the client skips
 * pinning until real pins are configured.
 */
object CertificatePins {
    val pins: List<String> = listOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
    val hosts: List<String> = listOf("api.service.example")
}
