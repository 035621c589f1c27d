/*
 * Provider for AppComponent whose get creates a new object on each call: a ComponentHolder for id
 * 0, an ApplicationScope for id 1 and a SessionState for any other id, each holding the component.
 */
package app.di;

public final class SwitchingProvider implements B8.i_2 {
   public final int switchId;
   public final AppComponent component;

   public SwitchingProvider(AppComponent component, int i) {
      this.switchId = i;
      this.component = component;
   }

   @Override
   public final Object get() {
      int i = this.switchId;
      if (i == 0) {
         return new ComponentHolder(this.component.self);
      } else if (i == 1) {
         return new ApplicationScope(this.component.self);
      } else {
         return new SessionState(this.component.self);
      }
   }
}
