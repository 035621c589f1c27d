/*
 * Holds shared static defaults built once at class load: a settings object assembled from other
 * types' primary, secondary and default values with a nested helper category whose inner objects
 * are built from nulls, an all-null contact, an empty screen config, three policy fields and a
 * locale default.
 */
package app.config;

import Q8.x_2;

import app.model.CircleInviteDocumentCompanion;
import app.model.ExtraOptions;
import app.model.HelperCategory;
import app.model.LocaleDefaults;
import app.model.Presets;
import app.model.RecoveryCodeMode;
import app.model.RefreshViewModel;
import app.model.ScreenConfig;
import app.model.TaskFormViewModel;
import app.model.WalletContact;
import app.model.WalletUser;

public abstract class AppConstants {
    public static final WalletUser defaultSettings = new WalletUser(CircleInviteDocumentCompanion.primary, CircleInviteDocumentCompanion.secondary, RefreshViewModel.defaultValue, RecoveryCodeMode.defaultValue, new HelperCategory(Presets.primary, Presets.secondary, new TaskFormViewModel(null, null), new ExtraOptions(null, null)));
    public static final WalletContact nullOptions = new WalletContact(null, null, null, null);
    public static final ScreenConfig emptyBuilder = new ScreenConfig();
    public static final x_2 defaultPolicy = x_2.l;
    /**
     * defaultPolicy, fallbackPolicy and retryPolicy all hold the same x_2.l reference, so
     * comparing any two of them by reference is always true.
     */
    public static final x_2 fallbackPolicy = defaultPolicy;
    public static final x_2 retryPolicy = fallbackPolicy;
    public static final LocaleDefaults defaultLocale = LocaleDefaults.defaultValue;
}
