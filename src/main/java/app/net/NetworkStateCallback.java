/*
 * Bridges platform network callbacks to one listener: each availability or loss event goes to
 * ActivityComponentBuilderImpl.onConnectivityChange with the affected Network, passing true for
 * available and false for lost.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import app.form.ActivityComponentBuilderImpl;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Receives every event and stays reachable for as long as this callback object is.
     */
    public final ActivityComponentBuilderImpl listener;

    public NetworkStateCallback(ActivityComponentBuilderImpl activityComponentBuilderImpl) {
        this.listener = activityComponentBuilderImpl;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ActivityComponentBuilderImpl.onConnectivityChange(this.listener, network, true);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        ActivityComponentBuilderImpl.onConnectivityChange(this.listener, network, false);
    }
}
