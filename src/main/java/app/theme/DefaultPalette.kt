package app.theme

/**
 * The palette stored under [ThemePalettes.defaultKey], looked up once at class init.
 */
object DefaultPalette {
    /**
     * Reading this forces ThemePalettes to initialize. If defaultKey matches no palette key, the
     * !! throws a NullPointerException on first access. Reassigning this var does not change
     * ThemePalettes.defaultKey.
     */
    var defaultPalette: ThemePalette = ThemePalettes.themesByKey[ThemePalettes.defaultKey]!!
}
