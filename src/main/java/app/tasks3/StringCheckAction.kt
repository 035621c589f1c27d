/*
 * One invoke serves every kind. The companion keeps one shared instance for each kind from 0 to
 * 11.
 */
package app.tasks3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.model.TaskPersonSummary

// Kind 11 formats a person's display name, kind 5 sets a semantics property,
// every other kind takes a String and does nothing with it.
internal class StringCheckAction(private val kind: Int) : (Any?) -> Any? {

    /**
     * Only kind 11 returns a value of its own. Every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> {
                // Throws ClassCastException if kind 5 is given anything other than a
                // SemanticsPropertyReceiver.
                val receiver = p1 as SemanticsPropertyReceiver
                V0.t_2.j(receiver, 0)
            }
            11 -> {
                val person = p1 as TaskPersonSummary
                return app.tasks3.ValueFormatter.userDisplayName(person)
            }
            else -> {
                // String is non-nullable, so this cast throws for null as well as for any
                // non-String argument. When a String is passed, the result is Unit.
                p1 as String
            }
        }
        return Unit
    }

    /**
     * Each CHECK_n holds kind n minus 1; for example, CHECK_6 holds kind 5. NAME_CHECK holds kind
     * 11.
     */
    companion object {
        @JvmField
        val NAME_CHECK = StringCheckAction(11)

        @JvmField
        val CHECK_1 = StringCheckAction(0)

        @JvmField
        val CHECK_2 = StringCheckAction(1)

        @JvmField
        val CHECK_3 = StringCheckAction(2)

        @JvmField
        val CHECK_4 = StringCheckAction(3)

        @JvmField
        val CHECK_5 = StringCheckAction(4)

        // Sets the semantics property.
        @JvmField
        val CHECK_6 = StringCheckAction(5)

        @JvmField
        val CHECK_7 = StringCheckAction(6)

        @JvmField
        val CHECK_8 = StringCheckAction(7)

        @JvmField
        val CHECK_9 = StringCheckAction(8)

        @JvmField
        val CHECK_10 = StringCheckAction(9)

        @JvmField
        val CHECK_11 = StringCheckAction(10)
    }
}
