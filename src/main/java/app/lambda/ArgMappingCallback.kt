/*
 * Adapts a one-argument call to a target callback, with the branch chosen by kind on every invoke.
 * Each branch casts p1 to the type that kind expects. It then wraps the value in an action, passes
 * it through, extracts a field or transforms it before calling callback. Most branches return
 * Unit, but some return the callback's result or a newly built object. Kinds 22 and 23 share state
 * guarded by the m_2.b lock.
 */
package app.lambda

import N0.K_2
import S.G0_2
import S.H0_2
import Y.C1_2
import Y.D1_2
import Z.X_2
import android.view.View
import app.model.Booking
import app.payment.ParcelResultAction
import app.payment.PrimaryTokenAction
import app.payment.ResultAction
import app.payment.SecondaryTokenAction
import app.payment.SelectAction
import app.picker.PickedItem
import app.processing.ResultParcelable
import app.query.QueryChanged
import app.settings3.SettingsResult
import app.token.Token
import g.a_2
import m0.g_2
import m0.m_2
import x.T

class ArgMappingCallback(
    val kind: Int,
    val callback: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    /**
     * A wrong type throws ClassCastException. A null p1 throws for every non-nullable cast, which
     * covers all kinds except 1, 2, 10 and 11.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as PickedItem
                // Kinds 0 to 4 and 6 wrap the value in an action object, while kinds 5 and 7 pass
                // it on unchanged.
                callback!!.invoke(SelectAction(result))
                return Unit
            }

            1 -> {
                val result = p1 as SettingsResult?
                callback!!.invoke(ResultAction(result))
                return Unit
            }

            2 -> {
                val result = p1 as ResultParcelable?
                callback!!.invoke(ParcelResultAction(result))
                return Unit
            }

            3 -> {
                val token = p1 as Token
                callback!!.invoke(PrimaryTokenAction(token))
                return Unit
            }

            4 -> {
                val token = p1 as Token
                callback!!.invoke(SecondaryTokenAction(token))
                return Unit
            }

            5 -> {
                val bundle = p1 as String
                callback!!.invoke(bundle)
                return Unit
            }

            6 -> {
                val id = p1 as String
                callback!!.invoke(QueryChanged(id))
                return Unit
            }

            7 -> {
                val value = p1 as String
                callback!!.invoke(value)
                return Unit
            }

            // Kinds 8 to 14 skip a null callback silently, whereas most other kinds throw at
            // callback!!.
            9 -> {
                callback?.invoke(p1 as String)
                return Unit
            }

            8 -> {
                callback?.invoke(p1 as String)
                return Unit
            }

            10 -> {
                callback?.invoke(p1 as String?)
                return Unit
            }

            11 -> {
                callback?.invoke(p1 as String?)
                return Unit
            }

            12 -> {
                callback?.invoke(p1 as String)
                return Unit
            }

            13 -> {
                callback?.invoke(p1 as String)
                return Unit
            }

            14 -> {
                callback?.invoke(p1 as String)
                return Unit
            }

            // Returns a new G0_2 built from the argument and callback instead of Unit, and kind 18
            // does the same with C1_2.
            15 -> {
                val status = p1 as H0_2
                return G0_2(status, callback!!)
            }

            // Calls back only when taskId is non-null; a Booking without one produces no call.
            16 -> {
                val data = p1 as Booking
                if (data.taskId != null) callback!!.invoke(data.taskId!!)
                return Unit
            }

            17 -> {
                val tasks = p1 as Booking
                if (tasks.taskId != null) callback!!.invoke(tasks.taskId!!)
                return Unit
            }

            18 -> {
                val status = p1 as D1_2
                return C1_2(status, callback!!)
            }

            19 -> {
                // Returns the callback's result. Integer division truncates, so 3_500_000 gives 3
                // and 999_999 gives 0.
                return callback!!.invoke(((p1 as Number).toLong()) / 1_000_000L)
            }

            20 -> {
                val result = p1 as a_2
                if (result.m != null) {
                    callback!!.invoke(result.m!!)
                }
                return Unit
            }

            21 -> {
                val backEntry = p1 as x.l
                val destination = (backEntry.c() as j2.l).m as k2.h_2
                // The first destination up the hierarchy that provides a transition wins
                var result: T? = null
                for (entry in X_2.L(destination)) {
                    // An entry that is not a k2.h_2, or whose A is null or returns null, leaves
                    // result null, so the search continues.
                    result = if (entry is k2.h_2) entry.A?.invoke(backEntry) as T? else null
                    if (result != null) break
                }
                // Only when no entry yields a value does callback decide, and a null callback then
                // yields null.
                if (result == null) {
                    return callback?.invoke(backEntry) as T?
                }
                return result
            }

            22 -> {
                val frame = p1 as m0.l
                // The read and the increment happen together under the lock, so concurrent calls
                // get distinct ids. The id is the value before incrementing: d = 7 gives id 7 and
                // leaves 8.
                val jobId = synchronized(m_2.b) {
                    val v = m_2.d
                    m_2.d = v + 1L
                    v
                }
                return g_2(jobId, frame, callback)
            }

            23 -> {
                val tuple = p1 as m0.l
                // callback runs outside the lock. Only the replacement of m_2.c is synchronized,
                // on the same lock that kind 22 uses.
                val result =
                    callback!!.invoke(tuple) as m0.h_2
                synchronized(m_2.b) {
                    m_2.c = m_2.c.e(result.g())
                }
                return result
            }

            24 -> {
                val view = p1 as View
                // If the view has no tag under this key, the non-null cast throws before callback
                // runs.
                val obj = view.getTag(2131296362)
                val insets = obj as v2.a_2
                callback!!.invoke(insets)
                return Unit
            }

            25 -> {
                val v = p1 as View
                val d = v.getTag(2131296362)
                val callbacks = d as v2.a_2
                callback!!.invoke(callbacks)
                return Unit
            }

            26 -> {
                val call = p1 as K_2
                callback!!.invoke(call)
                // call.a() runs only after callback returns, and it is skipped if callback throws.
                call.a()
                return Unit
            }

            27 -> {
                val data = p1 as k1.l

                // data.a packs two ints in its high and low 32 bits. For example, a =
                // 0x0000000300000005 gives p11 = 3 and p12 = 5.
                val p11 = (data.a shr 32).toInt()
                val p12 = (data.a and 4294967295L).toInt()
                val a1 = (callback!!.invoke(p11) as Number).toInt()
                // Masking stops a negative p12 from sign-extending over the high bits. If
                // callback(3) = 10, the result packs high 10 and low 5.
                return k1.l(
                    p12.toLong() and 4294967295L or (a1.toLong() shl 32)
                )
            }

            28 -> {
                val data = p1 as k1.l
                val p11 = (data.a shr 32).toInt()
                val p12 = (data.a and 4294967295L).toInt()
                // Works like kind 27, except that callback transforms the low half and the high
                // half is kept.
                val a1 = (callback!!.invoke(p12) as Number).toInt()
                return k1.l(
                    a1.toLong() and 4294967295L or (p11.toLong() shl 32)
                )
            }

            else -> {
                // Any other kind, negatives included, lands here and packs exactly as kind 27
                // does.
                val data = p1 as k1.l

                val p11 = (data.a shr 32).toInt()
                val p12 = (data.a and 4294967295L).toInt()
                val a1 = (callback!!.invoke(p11) as Number).toInt()
                return k1.l(
                    p12.toLong() and 4294967295L or (a1.toLong() shl 32)
                )
            }
        }
    }
}
