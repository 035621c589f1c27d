/*
 * Component for the view and view-with-fragment scopes that holds no state and declares no
 * methods.
 */
package app.component;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent,
    GeneratedComponent, ViewWithFragmentComponent {
}
