/*
 * Creates a RepositoryFactory from the stored module. module is cast to MainComponent when
 * switchId is 0 and to SecondaryComponent otherwise, so a module of the other type throws
 * ClassCastException.
 */
package app.di;

public final class FactoryProvider {
   public final int switchId;
   public final Object module;

   public FactoryProvider(int i, Object obj) {
      this.switchId = i;
      this.module = obj;
   }

   public final RepositoryFactory create() {
      int i = this.switchId;
      if (i == 0) {
         return new RepositoryFactory((MainComponent) this.module);
      } else {
         return new RepositoryFactory((SecondaryComponent) this.module);
      }
   }
}
