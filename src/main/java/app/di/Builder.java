/*
 * Builds a SubComponent. The switchId given at construction decides whether build casts module to
 * MainComponent (0) or to SecondaryComponent (any other value). Callers set dependencies through
 * setDependencies, which returns this for chaining, and then call build.
 */
package app.di;

import graph.DependencyModule;
import util.Checks;

public final class Builder {
   public DependencyModule dependencies;
   public final int switchId;
   public final Object module;

   public Builder(int i, Object obj) {
      this.switchId = i;
      this.module = obj;
   }

   public final SubComponent build() {
      int id = this.switchId;
      if (id == 0) {
         // build reads the dependencies field, so setDependencies has to be called first for a
         // non-null value to reach SubComponent.
         Checks.checkBuilderRequirement(this.dependencies, DependencyModule.class);
         DependencyModule dependencies = this.dependencies;
         return new SubComponent((MainComponent) this.module, dependencies);
      } else {
         Checks.checkBuilderRequirement(this.dependencies, DependencyModule.class);
         DependencyModule dependencies = this.dependencies;
         return new SubComponent((SecondaryComponent) this.module, dependencies);
      }
   }

   public final Builder setDependencies(DependencyModule dependencies) {
      int id = this.switchId;
      if (id == 0) {
         // getClass() throws NullPointerException on a null argument, so a null is rejected here
         // before it is stored.
         dependencies.getClass();
         this.dependencies = dependencies;
         return this;
      } else {
         dependencies.getClass();
         this.dependencies = dependencies;
         return this;
      }
   }
}
