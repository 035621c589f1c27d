/*
 * Abstract base with no members of its own that implements ProviderContract for its subclasses.
 */
package app.base;

public abstract class ProviderBaseA implements ProviderContract {
}
