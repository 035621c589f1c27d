/*
 * Empty abstract base type; StateToken is its one shown subclass.
 */
package app.helpers;

public abstract class StateBase {
}
