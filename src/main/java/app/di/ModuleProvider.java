/*
 * Provider for SecondaryComponent. get returns a new Builder(1, ...) when switchId is 0 and a new
 * FactoryProvider(1, ...) otherwise, so both route their later casts to SecondaryComponent.
 */
package app.di;

public final class ModuleProvider implements B8.i_2 {
   public final SecondaryComponent component;
   public final int switchId;

   public ModuleProvider(SecondaryComponent component, int i) {
      this.switchId = i;
      this.component = component;
   }

   @Override
   public final Object get() {
      int i = this.switchId;
      if (i == 0) {
         return new Builder(1, this.component.self);
      } else {
         return new FactoryProvider(1, this.component.self);
      }
   }
}
