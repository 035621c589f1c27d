/*
 * Gives an activity its Hilt wiring: one ActivityComponentManager per instance, created lazily by
 * componentManager() and used for generatedComponent() and for the SavedStateHandleHolder, while
 * the default ViewModel factory is wrapped by Hilt's activity factory. onCreate calls super first.
 * Then, only when the Application is a GeneratedComponentManager, it takes the holder and seeds it
 * with the default creation extras if the holder is invalid. onDestroy clears whatever holder was
 * stored.
 */
package app.component;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ca.telbetec.mobile.MainActivity;

import callbacks.ActivityCallbacks;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHiltActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    // ── Override: wraps the default factory into Hilt's ViewModel factory ────
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // ── Fields ────────────────────────────────────────────────────────────────

    public volatile ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless onCreate saw a GeneratedComponentManager application, which is why
     * onDestroy null-checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    // ── Constructors ──────────────────────────────────────────────────────────

    public BaseHiltActivity() {
        // Registers callback 1 of ActivityCallbacks for this activity.
        m(new ActivityCallbacks((MainActivity) this, 1));
    }

    // ── GeneratedComponentManagerHolder ──────────────────────────────────────

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set extras on SavedStateHandleHolder if the Application already implements
        // GeneratedComponentManager, which means we can already inject for it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports invalid, so a holder that already
            // carries extras is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read of the volatile field skips the lock once the manager exists. The
        // second check inside the lock stops two racing threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
