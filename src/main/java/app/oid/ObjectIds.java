/*
 * Gives any user two shared l constants, each built once from its own dotted numeric string.
 */
package app.oid;

import B9.l;

public interface ObjectIds {
    public static final l firstOid = new l("0.4.0.127.0.15.1.1.13.0");
    public static final l secondOid = new l("0.4.0.127.0.15.1.1.14.0");
}
