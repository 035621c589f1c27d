package app.locale

/**
 * The bundled locale list: the entries, alias keys (lowercased) mapped to a tag, and the default
 * locale.
 */
data class LocaleCatalog(
    val locales: List<LocaleOption>,
    val aliases: Map<String, String>,
    val defaultLocale: String,
)
