/*
 * Two-method contract: a boolean connectivity query and a shutdown call.
 */
package app.net;

public interface ConnectionMonitor {
    boolean isConnected();

    void shutdown();
}
