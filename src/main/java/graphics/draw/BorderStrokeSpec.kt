/*
 * Holds a stroke width and a brush with value equality. equals compares widths through k1.f_2.a
 * and brushes with equals, and hashCode mixes both.
 */
package graphics.draw

class BorderStrokeSpec(val width: Float, brush: v0.K_2) {
   /**
    * The constructor takes a v0.K_2 but stores it typed as v0.l. Equality and hashing use the
    * stored value.
    */
   val brush: v0.l = brush

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is BorderStrokeSpec) {
         return false
      }
      if (!k1.f_2.a(this.width, other.width)) {
         return false
      }
      if (this.brush != other.brush) {
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      return this.brush.hashCode() + this.width.hashCode() * 31
   }

   override fun toString(): String {
      val widthText = k1.f_2.b(this.width)
      return "BorderStroke(width=" + widthText + ", brush=" + this.brush + ')'
   }
}
