/*
 * Implements many single-method callback interfaces in one class around a target of type Any,
 * which each method casts to the type it needs. Only b, execute and h branch on kind; the other
 * methods ignore it. The execute branches run SQLite work in a transaction on the database from
 * db.b(): reading dropped-event rows, deleting events older than a cutoff, or clearing
 * dropped-event rows while writing an upload time. The last execute branch hands each group to a
 * scheduler. Method j turns a finished task's Bundle into a string or an IOException. A target of
 * the wrong type for its kind fails at the cast with ClassCastException.
 */
package app.tasks

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.X_2
import app.tasks3.MainActivityComposablesKt
import app.tasks3.TaskDetailViewModel2
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import Q8.o_2

// File: MultiTaskRunner.kt
// One callback object serving several listener types; [kind] picks the behaviour.
class MultiTaskRunner(private val kind: Int, private val target: Any) :
    R3.b_2,
    Q3.h_2,
    w4.e_2,
    w4.d_2,
    H1.c_2,
    b8.I_2,
    h5.d_2,
    EventListener.Factory,
    w4.a_2,
    w4.c_2 {

    /**
     * Returns the target whatever the argument or kind.
     */
    override fun a(d: I1.d_2): Any? = target

    /**
     * Kind 7 expects a MainActivityComposablesKt target. Any other kind expects a
     * TaskDetailViewModel2 and calls l on its failed field with true.
     */
    override fun b(e: Exception) {
        when (kind) {
            7 -> (target as MainActivityComposablesKt).onLocationDenied()
            else -> (target as TaskDetailViewModel2).failed.l(null, true)
        }
    }

    /**
     * Reads column 0 of each cursor row as a count and column 1 as a transport name. It passes
     * each pair with MESSAGE_TOO_OLD to the target's g, then returns null.
     */
    override fun c(o: Any?): Any? {
        val cursor: Cursor = o as Cursor
        val sq = target as Q3.j_2
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val transportName = cursor.getString(1)
            sq.g(count, M3.c_2.MESSAGE_TOO_OLD, transportName)
        }
        return null
    }

    override fun create(call: Call): EventListener = Util.a(target as EventListener, call)

    override fun execute(): Any? {
        when (kind) {
            // Kind 0 queries every log_event_dropped row and returns the result cast to M3.a_2.
            0 -> {
                val db = target as Q3.j_2
                val e = M3.a_2.e
                val builder = z5.s_2(3)
                val map = HashMap<Any?, Any?>()
                val database = db.b()
                database.beginTransaction()
                val metrics = try {
                    val loaded = Q3.j_2.q(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        O3.b_2(db, map, builder, 3)
                    ) as M3.a_2
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    // endTransaction in finally commits only if setTransactionSuccessful ran. An
                    // exception thrown before that rolls the transaction back and still
                    // propagates.
                    database.endTransaction()
                }
                return metrics
            }
            1 -> {
                val db = target as Q3.j_2
                // Cutoff is db.m.a() minus db.o.d. For example, 1,000,000 minus 600,000 gives
                // 400,000, and only rows with timestamp_ms below 400,000 match.
                val tMs = db.m.a() - db.o.d
                val database = db.b()
                database.beginTransaction()
                val deleted = try {
                    val ss = arrayOf(java.lang.String.valueOf(tMs))
                    // Selects the same rows the delete below removes, grouped by transport. The
                    // cursor is passed with a MultiTaskRunner(5, db), whose c method sends each
                    // count and transport name to db.g.
                    Q3.j_2.q(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", ss), MultiTaskRunner(5, db))
                    // delete returns the number of removed rows, and that number is this branch's
                    // result.
                    val count = database.delete("events", "timestamp_ms < ?", ss)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            // Kind 2 takes the store from an InitUsersLambda target.
            2 -> {
                val sqliteEventStore = (target as InitUsersLambda).eventStore as Q3.j_2
                val database = sqliteEventStore.b()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // Both statements share one transaction. The dropped-event rows are therefore
                    // cleared only together with the new last_metrics_upload_ms value from m.a().
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteEventStore.m.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val metricsHelper = target as NavigateHelper
                // Each group from db.e(B5.b_2(1)) goes to scheduler.a with 1 and false. An empty
                // result schedules nothing.
                val groupsList = (metricsHelper.eventStore as Q3.j_2).e(B5.b_2(1)) as Iterable<J3.j_2>
                groupsList.forEach { group: J3.j_2 ->
                    metricsHelper.scheduler.a(group, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Any kind other than 16 or 17 cancels a ScheduledFuture target with false, so a running
     * thread is not interrupted.
     */
    override fun h(task: Task<*>) {
        when (kind) {
            17 -> (target as z5.C_2).b.c(null)
            16 -> z5.A_2.b(target as Intent)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Forwards the value unchanged to the target function.
     */
    override fun i(o: Any?) {
        val cb = target as Function1<Any?, *>
        cb.invoke(o)
    }

    fun mergeState() {
        val cb = target as c9.d_2
        // Reading and replacing m0.m_2.g while holding m0.m_2.b means two callers of this method
        // cannot interleave the read and the write.
        synchronized(m0.m_2.b) {
            m0.m_2.g = o_2.E0(m0.m_2.g, cb)
        }
    }

    override fun j(task: Task<*>): Any? {
        val taskImpl = task as w4.o_2
        // Under the task's lock, c false throws IllegalStateException and d true throws
        // CancellationException. An IOException in f is rethrown as is, any other failure is
        // wrapped in w4.g_2, and otherwise e is the result.
        val result = synchronized(taskImpl.a) {
            if (!taskImpl.c) throw IllegalStateException("Task is not yet complete")
            if (taskImpl.d) throw CancellationException("Task is already canceled.")
            if (IOException::class.java.isInstance(taskImpl.f)) throw IOException::class.java.cast(taskImpl.f)
            val failure = taskImpl.f
            if (failure != null) throw w4.g_2(failure)
            taskImpl.e
        }
        // A null result becomes SERVICE_NOT_AVAILABLE. A non-null value that is not a Bundle fails
        // the cast instead.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in order: registration_id, then unregistered. An error of RST maps to
        // INSTANCE_ID_RESET, and any other error text becomes the IOException message.
        val res = bundle.getString("registration_id")
        if (res != null) return res
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) return unregistered
        val error = bundle.getString("error")
        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
        if (error != null) throw IOException(error)
        // A Bundle with none of the three keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Calls a on the target cast to X_2, regardless of kind.
     */
    override fun onCancel() {
        (target as X_2).a()
    }
}
