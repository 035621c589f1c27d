/*
 * Runs a stored string callback with the holder's current id when invoked with no arguments, and
 * does nothing while that id is null.
 */
package app.chat2

import app.model.TaskDocument
import kotlin.jvm.internal.Lambda

public class NullableStringCallback(
  public val holder: TaskDocument,
  public val callback: ((String) -> Unit)?,
  public val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Cases 1 and 8 also skip a null callback, while every other case asserts it non-null and so
    // throws NullPointerException once an id exists.
    when (caseIndex) {
      0 -> {
        val id = holder.id
        if (id != null) {
          callback!!.invoke(id)
        }
      }
      1, 8 -> {
        val id = holder.id
        if (id != null) {
          val target = callback
          if (target != null) {
            target.invoke(id)
          }
        }
      }
      else -> {
        val id = holder.id
        if (id != null) {
          callback!!.invoke(id)
        }
      }
    }
  }
}
