/*
 * Zero-argument lambda whose kind picks a read of owner.h(): kind 0 gives true when z0 yields null
 * or its a reaches n minus 2; kinds 1 to 3 return that a; others return owner.d.a().
 */
package app.chat2

import H.C_2
import Q8.o_2
import kotlin.jvm.internal.Lambda

class ProbeFunction(
  val owner: C_2,
  val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val snapshot = owner.h()
        val previousUpgradeStart = o_2.z0(snapshot.k)?.a ?: return true
        val latestMessageIndex = snapshot.n - 2
        return previousUpgradeStart >= latestMessageIndex
      }

      1 -> return o_2.z0(owner.h().k)?.a
      2 -> return o_2.z0(owner.h().k)?.a
      3 -> return o_2.z0(owner.h().k)?.a
      else -> return owner.d.a()
    }
  }
}
