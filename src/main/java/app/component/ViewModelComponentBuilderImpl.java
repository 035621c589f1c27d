/*
 * Builder for the view-model component. The two parents come in through the constructor, and the
 * saved state handle and lifecycle come in through two fluent setters. Each setter rejects null
 * through Objects.requireNonNull and returns this builder for chaining. build passes the parents
 * and the handle on to ViewModelComponent2.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponentImpl;
  }

  @Override
  public final ViewModelComponent build() {
    // Both stored values are passed to e5.b_2.a0 with their expected class before anything is
    // built, so whatever that call does with an unset value happens before ViewModelComponent2 is
    // created.
    e5.b_2.a0(savedStateHandle, SavedStateHandle.class);
    e5.b_2.a0(viewModelLifecycle, ViewModelLifecycle.class);
    // The new component receives the singleton parent, the retained parent and the saved state
    // handle.
    return new ViewModelComponent2(singletonComponent, activityRetainedComponent, savedStateHandle);
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
    return this;
  }
}
