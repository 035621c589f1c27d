package app.locale

/**
 * One entry of the bundled locale list (res/raw/locales.json). [tag] is the entry's [code], the
 * value that is stored and applied; [label] is the name shown in the picker.
 */
data class LocaleOption(
    val code: String,
    val displayNative: String,
    val displayEnglish: String,
    val regionalDefault: String,
    val rtl: Boolean,
) {
    val tag: String get() = code
    val label: String get() = displayNative
}
