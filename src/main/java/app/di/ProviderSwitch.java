/*
 * Provider whose get creates a new object on each call, chosen by switchId. Id 0 gives a
 * FactoryProvider and id 1 gives a Builder, both for a MainComponent module. Any other id gives a
 * FragmentEntry built from a FragmentComponentBuilderImpl module's parent.
 */
package app.di;

import entry.FragmentEntry;

import fragments.FragmentComponentBuilderImpl;

public final class ProviderSwitch implements B8.i_2 {
   public final Object module;
   public final int switchId;

   public ProviderSwitch(int i, Object obj) {
      this.switchId = i;
      this.module = obj;
   }

   @Override
   public final Object get() {
      int i = this.switchId;
      if (i == 0) {
         return new FactoryProvider(0, ((MainComponent)this.module).self);
      } else if (i == 1) {
         return new Builder(0, ((MainComponent)this.module).self);
      } else {
         // module and its parent must both be FragmentComponentBuilderImpl here, or a cast throws
         // ClassCastException.
         return new FragmentEntry((FragmentComponentBuilderImpl)((FragmentComponentBuilderImpl)this.module).parent);
      }
   }
}
