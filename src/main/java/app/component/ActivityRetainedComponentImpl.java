/*
 * Component that lives across activity recreation, holding the singleton parent and a lifecycle
 * provider made once per instance. Each activityComponentBuilder call passes the singleton
 * component and this instance to a new ActivityComponentBuilderImpl.
 */
package app.component;

import app.form.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl applicationComponent;

  public final B8.i_2 activityRetainedLifecycleProvider;

  public final ActivityRetainedComponentImpl selfComponent;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.selfComponent = this;
    this.applicationComponent = singletonComponent;
    // Created once here, so every getActivityRetainedLifecycle call on this instance goes through
    // the same object before its result is cast.
    this.activityRetainedLifecycleProvider = B8.c_2.a(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(applicationComponent, selfComponent);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
