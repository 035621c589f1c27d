/*
 * Service-scope component that stores the singleton component it was built from and implements the
 * app's service entry point along with Hilt's service component contract.
 */
package app.component;

import app.push.ServiceComponentEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements ServiceComponentEntryPoint,
    ServiceComponent, GeneratedComponent {
  public final SingletonComponentImpl applicationComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.applicationComponent = singletonComponent;
  }
}
