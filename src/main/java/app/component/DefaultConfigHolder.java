/*
 * Holds one static k0.c_2 built from DefaultConfigSource.INSTANCE, false and a fixed integer.
 */
package app.component;

public abstract class DefaultConfigHolder {
  public static final k0.c_2 config =
      new k0.c_2(DefaultConfigSource.INSTANCE, false, 409019187);
}
