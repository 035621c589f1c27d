/*
 * FloatMapper that returns its input unchanged, including NaN and infinities.
 */
package app.ui;

public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float transform(float f) {
        return f;
    }
}
