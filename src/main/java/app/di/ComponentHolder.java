/*
 * Holds the AppComponent passed in; SwitchingProvider id 0 creates it.
 */
package app.di;

public final class ComponentHolder {
   public final AppComponent component;

   public ComponentHolder(AppComponent component) {
      this.component = component;
   }
}
