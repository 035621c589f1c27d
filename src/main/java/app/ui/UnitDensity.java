/*
 * ScreenDensity whose density and font scale are both fixed at 1.0.
 */
package app.ui;

import unit.ScreenDensity;

public final class UnitDensity implements ScreenDensity {

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
