/*
 * Maps ThemeMode slots to branch numbers 1 to 6: slot 4 gets 1, slots 0 to 3 get 2 to 5, and slot
 * 5 gets 6; any other slot stays 0.
 */
package app.settings3;

import app.theme.ThemeMode;

public abstract class ThemeSwitchMap {
    public static final int[] $SwitchMap$app$theme$ThemeMode;

    static {
        int[] is = new int[ThemeMode.values().length];
        // Each store has its own try, so a NoSuchFieldError while resolving ThemeMode.Companion
        // leaves only that slot at 0. The array needs at least six entries because index 5 is
        // written.
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode.Companion companion = ThemeMode.Companion;
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$theme$ThemeMode = is;
    }
}
