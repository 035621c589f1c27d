/*
 * Holds the AppComponent it was created from, plus mutable application and settings fields that
 * start as null.
 */
package app.di;

import android.app.Application;

import settings.Settings;

public final class ApplicationScope {
   public final AppComponent component;
   public Application application;
   public Settings settings;

   public ApplicationScope(AppComponent component) {
      this.component = component;
   }
}
