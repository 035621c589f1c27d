/*
 * Root component for the whole application: it stores the application context module and creates
 * 68 binding providers, one for each index from 0 through 67, each from HashCombiner.provider with
 * this component and that index. The providers are public final fields, so any code holding this
 * component can read them. Child components are reached through retainedComponentBuilder and
 * serviceComponentBuilder, which both build a ComponentBuilderFactory from this instance and a
 * different integer. getDisableFragmentGetContextFix always answers with an empty set. All state
 * is final and fixed once the constructor returns.
 */
package app.component;

import app.component.factory.ComponentBuilderFactory;
import app.component.hash.HashCombiner;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * The module passed in at construction, stored as given with no null check.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Always this; passed to every provider and builder made here so they can refer back to this
   * component.
   */
  public final SingletonComponentImpl selfComponent;

  /**
   * Each bindingProviderN field holds HashCombiner.provider(this, N); N is the index passed, not
   * the place in the declaration order, which runs 1, 2, 0, 4, 3, 10, 15 and onward in the same
   * order the constructor assigns them.
   */
  public final B8.i_2 bindingProvider1;

  public final B8.i_2 bindingProvider2;

  public final B8.i_2 bindingProvider0;

  public final B8.i_2 bindingProvider4;

  public final B8.i_2 bindingProvider3;

  public final B8.i_2 bindingProvider10;

  public final B8.i_2 bindingProvider15;

  public final B8.i_2 bindingProvider14;

  public final B8.i_2 bindingProvider13;

  public final B8.i_2 bindingProvider12;

  public final B8.i_2 bindingProvider11;

  public final B8.i_2 bindingProvider9;

  public final B8.i_2 bindingProvider8;

  public final B8.i_2 bindingProvider7;

  public final B8.i_2 bindingProvider6;

  public final B8.i_2 bindingProvider17;

  public final B8.i_2 bindingProvider16;

  public final B8.i_2 bindingProvider19;

  public final B8.i_2 bindingProvider18;

  public final B8.i_2 bindingProvider5;

  public final B8.i_2 bindingProvider20;

  public final B8.i_2 bindingProvider21;

  public final B8.i_2 bindingProvider22;

  public final B8.i_2 bindingProvider23;

  public final B8.i_2 bindingProvider25;

  public final B8.i_2 bindingProvider24;

  public final B8.i_2 bindingProvider26;

  public final B8.i_2 bindingProvider27;

  public final B8.i_2 bindingProvider28;

  public final B8.i_2 bindingProvider29;

  public final B8.i_2 bindingProvider30;

  public final B8.i_2 bindingProvider31;

  public final B8.i_2 bindingProvider32;

  public final B8.i_2 bindingProvider33;

  public final B8.i_2 bindingProvider34;

  public final B8.i_2 bindingProvider35;

  public final B8.i_2 bindingProvider36;

  public final B8.i_2 bindingProvider37;

  public final B8.i_2 bindingProvider38;

  public final B8.i_2 bindingProvider39;

  public final B8.i_2 bindingProvider40;

  public final B8.i_2 bindingProvider41;

  public final B8.i_2 bindingProvider42;

  public final B8.i_2 bindingProvider43;

  public final B8.i_2 bindingProvider44;

  public final B8.i_2 bindingProvider45;

  public final B8.i_2 bindingProvider46;

  public final B8.i_2 bindingProvider48;

  public final B8.i_2 bindingProvider47;

  public final B8.i_2 bindingProvider50;

  public final B8.i_2 bindingProvider49;

  public final B8.i_2 bindingProvider51;

  public final B8.i_2 bindingProvider52;

  public final B8.i_2 bindingProvider53;

  public final B8.i_2 bindingProvider54;

  public final B8.i_2 bindingProvider55;

  public final B8.i_2 bindingProvider56;

  public final B8.i_2 bindingProvider57;

  public final B8.i_2 bindingProvider58;

  public final B8.i_2 bindingProvider59;

  public final B8.i_2 bindingProvider60;

  public final B8.i_2 bindingProvider61;

  public final B8.i_2 bindingProvider62;

  public final B8.i_2 bindingProvider63;

  public final B8.i_2 bindingProvider64;

  public final B8.i_2 bindingProvider65;

  public final B8.i_2 bindingProvider66;

  public final B8.i_2 bindingProvider67;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    // The provider calls below read selfComponent by its simple name, and Java does not allow a
    // blank final field to be read before it is assigned, so this line must stay ahead of them.
    this.selfComponent = this;
    this.applicationContextModule = applicationContextModule;

    // Each call passes this component and the index the field is named after, so bindingProvider1
    // gets index 1 and the next line gives bindingProvider2 index 2.
    this.bindingProvider1 = HashCombiner.provider(selfComponent, 1);
    this.bindingProvider2 = HashCombiner.provider(selfComponent, 2);
    // Index 0 is created third, after 1 and 2, which is the same place its field has in the
    // declarations.
    this.bindingProvider0 = HashCombiner.provider(selfComponent, 0);
    this.bindingProvider4 = HashCombiner.provider(selfComponent, 4);
    this.bindingProvider3 = HashCombiner.provider(selfComponent, 3);
    // From here the indexes run 10, then 15 down to 11, then 9 down to 6, keeping step with the
    // field order above.
    this.bindingProvider10 = HashCombiner.provider(selfComponent, 10);
    this.bindingProvider15 = HashCombiner.provider(selfComponent, 15);
    this.bindingProvider14 = HashCombiner.provider(selfComponent, 14);
    this.bindingProvider13 = HashCombiner.provider(selfComponent, 13);
    this.bindingProvider12 = HashCombiner.provider(selfComponent, 12);
    this.bindingProvider11 = HashCombiner.provider(selfComponent, 11);
    this.bindingProvider9 = HashCombiner.provider(selfComponent, 9);
    this.bindingProvider8 = HashCombiner.provider(selfComponent, 8);
    this.bindingProvider7 = HashCombiner.provider(selfComponent, 7);
    this.bindingProvider6 = HashCombiner.provider(selfComponent, 6);
    this.bindingProvider17 = HashCombiner.provider(selfComponent, 17);
    this.bindingProvider16 = HashCombiner.provider(selfComponent, 16);
    this.bindingProvider19 = HashCombiner.provider(selfComponent, 19);
    this.bindingProvider18 = HashCombiner.provider(selfComponent, 18);
    // Index 5 is created only after 6 through 19, again matching where its field is declared.
    this.bindingProvider5 = HashCombiner.provider(selfComponent, 5);
    this.bindingProvider20 = HashCombiner.provider(selfComponent, 20);
    this.bindingProvider21 = HashCombiner.provider(selfComponent, 21);
    this.bindingProvider22 = HashCombiner.provider(selfComponent, 22);
    this.bindingProvider23 = HashCombiner.provider(selfComponent, 23);
    this.bindingProvider25 = HashCombiner.provider(selfComponent, 25);
    this.bindingProvider24 = HashCombiner.provider(selfComponent, 24);
    this.bindingProvider26 = HashCombiner.provider(selfComponent, 26);
    this.bindingProvider27 = HashCombiner.provider(selfComponent, 27);
    this.bindingProvider28 = HashCombiner.provider(selfComponent, 28);
    this.bindingProvider29 = HashCombiner.provider(selfComponent, 29);
    this.bindingProvider30 = HashCombiner.provider(selfComponent, 30);
    this.bindingProvider31 = HashCombiner.provider(selfComponent, 31);
    this.bindingProvider32 = HashCombiner.provider(selfComponent, 32);
    this.bindingProvider33 = HashCombiner.provider(selfComponent, 33);
    this.bindingProvider34 = HashCombiner.provider(selfComponent, 34);
    this.bindingProvider35 = HashCombiner.provider(selfComponent, 35);
    this.bindingProvider36 = HashCombiner.provider(selfComponent, 36);
    this.bindingProvider37 = HashCombiner.provider(selfComponent, 37);
    this.bindingProvider38 = HashCombiner.provider(selfComponent, 38);
    this.bindingProvider39 = HashCombiner.provider(selfComponent, 39);
    this.bindingProvider40 = HashCombiner.provider(selfComponent, 40);
    this.bindingProvider41 = HashCombiner.provider(selfComponent, 41);
    this.bindingProvider42 = HashCombiner.provider(selfComponent, 42);
    this.bindingProvider43 = HashCombiner.provider(selfComponent, 43);
    this.bindingProvider44 = HashCombiner.provider(selfComponent, 44);
    this.bindingProvider45 = HashCombiner.provider(selfComponent, 45);
    this.bindingProvider46 = HashCombiner.provider(selfComponent, 46);
    // 48 comes before 47 and 50 before 49, as in the field list; from 51 to 67 creation follows
    // index order, so a new provider is kept in line by placing its field and its assignment at
    // matching positions.
    this.bindingProvider48 = HashCombiner.provider(selfComponent, 48);
    this.bindingProvider47 = HashCombiner.provider(selfComponent, 47);
    this.bindingProvider50 = HashCombiner.provider(selfComponent, 50);
    this.bindingProvider49 = HashCombiner.provider(selfComponent, 49);
    this.bindingProvider51 = HashCombiner.provider(selfComponent, 51);
    this.bindingProvider52 = HashCombiner.provider(selfComponent, 52);
    this.bindingProvider53 = HashCombiner.provider(selfComponent, 53);
    this.bindingProvider54 = HashCombiner.provider(selfComponent, 54);
    this.bindingProvider55 = HashCombiner.provider(selfComponent, 55);
    this.bindingProvider56 = HashCombiner.provider(selfComponent, 56);
    this.bindingProvider57 = HashCombiner.provider(selfComponent, 57);
    this.bindingProvider58 = HashCombiner.provider(selfComponent, 58);
    this.bindingProvider59 = HashCombiner.provider(selfComponent, 59);
    this.bindingProvider60 = HashCombiner.provider(selfComponent, 60);
    this.bindingProvider61 = HashCombiner.provider(selfComponent, 61);
    this.bindingProvider62 = HashCombiner.provider(selfComponent, 62);
    this.bindingProvider63 = HashCombiner.provider(selfComponent, 63);
    this.bindingProvider64 = HashCombiner.provider(selfComponent, 64);
    this.bindingProvider65 = HashCombiner.provider(selfComponent, 65);
    this.bindingProvider66 = HashCombiner.provider(selfComponent, 66);
    this.bindingProvider67 = HashCombiner.provider(selfComponent, 67);
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    // Returns the shared immutable empty set, so callers always see no entries and cannot add any.
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Both child builders come from ComponentBuilderFactory with this instance; the integer, 15
    // here and 16 for the service builder, is the only difference between the two calls.
    return new ComponentBuilderFactory(selfComponent, 15);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Same factory class as the retained builder, given 16 instead of 15 and returned here as a
    // ServiceComponentBuilder.
    return new ComponentBuilderFactory(selfComponent, 16);
  }
}
