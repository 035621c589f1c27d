/*
 * Activity-level component that links one activity to the application-wide singleton component and
 * the activity-retained component it was built from, and hands out builders for the fragment,
 * view-model and view scopes below it. Fragment builders receive all three parents, while
 * view-model builders receive only the singleton and retained parents, so a view model is never
 * given this activity component. getHiltInternalFactoryFactory pairs the fixed key map from
 * getViewModelKeys with a fresh view-model builder. All three fields are final and set once in the
 * constructor.
 */
package app.component;

import app.component.builders.FragmentComponentBuilderImpl;
import app.component.view.ViewComponentBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Application-wide parent, passed on to every fragment and view-model builder made here.
   */
  public final SingletonComponentImpl applicationComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Always this same instance, kept as a field so it can be handed to child builders next to the
   * parent components.
   */
  public final ActivityComponentImpl selfComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.selfComponent = this;
    this.applicationComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponentImpl;
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder on every call; it takes its parents through public fields rather than a
    // constructor, so dropping any of the three assignments below would leave that parent unset on
    // the returned builder.
    FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
    builder.singletonComponent = applicationComponent;
    builder.activityRetainedComponent = activityRetainedComponent;
    builder.activityComponent = selfComponent;
    return builder;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Both the key map and the view-model builder are created anew on each call, so no builder
    // state is shared between factories.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent);
  }

  @Override
  public final Map getViewModelKeys() {
    // Filled with 96 put calls below, one per key, matching the 96 passed here; every key gets the
    // same Boolean.TRUE value.
    Map map = a.a_2.F(96);
    Boolean value = Boolean.TRUE;
    map.put("W2.h", value);
    map.put("W2.q", value);
    map.put("W2.C", value);
    map.put("W2.O", value);
    map.put("D2.k", value);
    map.put("l3.e", value);
    map.put("B2.q", value);
    map.put("A2.G", value);
    map.put("I2.I", value);
    map.put("D2.u", value);
    map.put("U2.f", value);
    map.put("U2.o", value);
    map.put("W2.S", value);
    map.put("P2.i", value);
    map.put("D2.P", value);
    map.put("D2.g0", value);
    map.put("E2.f", value);
    map.put("E2.t0", value);
    map.put("E2.L0", value);
    map.put("E2.b1", value);
    map.put("E2.q1", value);
    map.put("U2.Q", value);
    map.put("W2.q1", value);
    map.put("K2.D", value);
    map.put("F2.k", value);
    map.put("G2.m", value);
    map.put("P2.H", value);
    map.put("W2.Q1", value);
    map.put("U2.Z", value);
    map.put("L2.x", value);
    map.put("S2.C", value);
    map.put("G2.K", value);
    map.put("I2.f0", value);
    map.put("D2.R0", value);
    map.put("C2.E", value);
    map.put("H2.M", value);
    map.put("I2.l0", value);
    map.put("D2.W0", value);
    map.put("I2.D0", value);
    map.put("I2.X0", value);
    map.put("I2.M1", value);
    map.put("I2.Y1", value);
    map.put("J2.O", value);
    map.put("O2.s", value);
    map.put("W2.b2", value);
    map.put("D2.f1", value);
    map.put("C2.T", value);
    map.put("C2.b0", value);
    map.put("I2.c2", value);
    map.put("D2.s1", value);
    map.put("I2.m2", value);
    map.put("W2.h2", value);
    map.put("M2.s", value);
    map.put("D2.F1", value);
    map.put("N2.n", value);
    map.put("U2.i0", value);
    map.put("W2.F2", value);
    map.put("F2.s", value);
    map.put("W2.P2", value);
    map.put("U2.w0", value);
    map.put("D2.J1", value);
    map.put("U2.L0", value);
    map.put("G2.d0", value);
    map.put("I2.x2", value);
    map.put("U2.R0", value);
    map.put("P2.P", value);
    map.put("W2.g3", value);
    map.put("Q2.j", value);
    map.put("Q2.o", value);
    map.put("W2.u3", value);
    map.put("D2.S1", value);
    map.put("D2.p2", value);
    map.put("C2.B0", value);
    map.put("R2.h", value);
    map.put("D2.R2", value);
    map.put("I2.G2", value);
    map.put("W2.H3", value);
    map.put("T2.f0", value);
    map.put("W2.N3", value);
    map.put("U2.y1", value);
    map.put("U2.M1", value);
    map.put("i3.q", value);
    map.put("D2.o3", value);
    map.put("V2.l", value);
    map.put("V2.o", value);
    map.put("W2.s6", value);
    map.put("W2.B6", value);
    map.put("W2.a7", value);
    map.put("X2.C", value);
    map.put("G2.g0", value);
    map.put("G2.n0", value);
    map.put("U2.c2", value);
    map.put("G2.t0", value);
    map.put("D2.N3", value);
    map.put("D2.c4", value);
    map.put("G2.D0", value);
    // After the puts above the map is not empty, so the unmodifiable wrapper is what gets used;
    // either branch gives callers a map they cannot change.
    Map keys = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // The read-only key map is handed to B8.f_2, and that object is what this method returns as
    // its Map.
    return new B8.f_2(keys);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // Unlike the fragment builder, the view builder is created with no parent components.
    return new ViewComponentBuilderImpl();
  }
}
