/*
 * Provides seven small composable bodies, each taking a composer and a change bitmask and chosen
 * by index. One shows a placeholder, three pass a vector and a string resource to Y.f2_2.a, and
 * three pass a string resource to F5_2.b. Every body applies the same skip check before drawing.
 * The companion holds one shared instance per index, and the star outline vector is built from
 * path commands on first use and kept in a static field for later calls.
 */
package app.helpers

import Y.F5_2
import kotlin.jvm.internal.Lambda

// Several small composable bodies share this class; index picks the body to run.
class ScreenContentLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        when (index) {
            0 -> {
                val composer = composerArg as c0.o_2
                // Worked bits: changed = 2 gives 2 and 0xb = 2, so when composer.E() returns true
                // only composer.V() runs; changed = 3 gives 3, so the body runs. The same check
                // opens every branch.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    app.navigation2.D_2.a(HelperPlaceholder.DEFAULT, null, composer, 6, 2)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Indexes 1 and 6 both use resource 2131886484, here as the label for
                    // Q8.F_2.p() and at index 6 as text.
                    Y.f2_2.a(Q8.F_2.p(), Q5.b_2.R(2131886484, composer), null, 0L, composer, 0, 12)
                }
                return unit
            }
            2 -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(Q5.b_2.R(2131887383, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070)
                }
                return unit
            }
            3 -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Builds the star outline icon once and caches it.
                    var starBorderIcon = Q5.a_2.l_2
                    // A null cache is the only trigger; once it is set, every later call reuses
                    // the same vector and skips all path building.
                    if (starBorderIcon == null) {
                        // The builder is named "Outlined.StarBorder" and gets 24 for each of its
                        // four size values.
                        val builder = B0.e_2("Outlined.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = B0.I_2.a
                        val fill = v0.K_2(v0.p_2.b)
                        // The path has two subpaths, each closed by path.n(): the first opens at
                        // (22, 9.24) and returns there, the second opens at (12, 15.4) and returns
                        // there.
                        val path = B5.d_2(2)
                        path.A(22.0f, 9.24f)
                        path.z(-7.19f, -0.62f)
                        path.y(12.0f, 2.0f)
                        path.y(9.19f, 8.63f)
                        path.y(2.0f, 9.24f)
                        path.z(5.46f, 4.73f)
                        path.y(5.82f, 21.0f)
                        path.y(12.0f, 17.27f)
                        path.y(18.18f, 21.0f)
                        path.z(-1.63f, -7.03f)
                        path.y(22.0f, 9.24f)
                        path.n()
                        path.A(12.0f, 15.4f)
                        path.z(-3.76f, 2.27f)
                        path.z(1.0f, -4.28f)
                        path.z(-3.32f, -2.88f)
                        path.z(4.38f, -0.38f)
                        path.y(12.0f, 6.1f)
                        path.z(1.71f, 4.04f)
                        path.z(4.38f, 0.38f)
                        path.z(-3.32f, 2.88f)
                        path.z(1.0f, 4.28f)
                        path.y(12.0f, 15.4f)
                        path.n()
                        // The finished path list is added with fill before builder.b() produces
                        // the vector.
                        B0.e_2.a(builder, path.m as ArrayList<*>, fill)
                        starBorderIcon = builder.b()
                        // Stored so that later runs of starBorderIconContent find it non-null.
                        Q5.a_2.l_2 = starBorderIcon
                    }
                    Y.f2_2.a(starBorderIcon, Q5.b_2.R(2131887333, composer), null, 0L, composer, 0, 12)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    Y.f2_2.a(Q8.p_2.H(), Q5.b_2.R(2131887307, composer), null, 0L, composer, 0, 12)
                }
                return unit
            }
            5 -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(Q5.b_2.R(2131887337, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070)
                }
                return unit
            }
            else -> {
                val composer = composerArg as c0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Unlike indexes 2 and 5, this call fills the third argument from the w
                    // property of the Y.q0_2 read through composer.k, and passes 131066 instead of
                    // 131070.
                    F5_2.b(Q5.b_2.R(2131886484, composer), null, (composer.k(Y.s0_2.a) as Y.q0_2).w, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return unit
            }
        }
    }

    /**
     * One shared instance per index, each with arity 2; accentTextContent at index 6 runs the else
     * branch, as would any index outside 0 to 5.
     */
    companion object {
        @JvmField val placeholderContent = ScreenContentLambda(2, 0)
        @JvmField val primaryIconContent = ScreenContentLambda(2, 1)
        @JvmField val titleTextContent = ScreenContentLambda(2, 2)
        @JvmField val starBorderIconContent = ScreenContentLambda(2, 3)
        @JvmField val secondaryIconContent = ScreenContentLambda(2, 4)
        @JvmField val captionTextContent = ScreenContentLambda(2, 5)
        @JvmField val accentTextContent = ScreenContentLambda(2, 6)
    }
}
