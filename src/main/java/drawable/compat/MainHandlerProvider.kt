package drawable.compat

import android.os.Handler
import android.os.Looper
import c9.a_2
import kotlin.jvm.internal.s_2

/**
 * Returns a new Handler bound to the main looper on each invocation.
 */
internal object MainHandlerProvider : s_2(0), a_2 {
    override fun invoke(): Any = Handler(Looper.getMainLooper())
}
