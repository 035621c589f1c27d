/*
 * Holds one tile chunk keyed by zoom, tileX and tileY, with two sets of short layer grids, a
 * palette and a flags vector. equals compares all seven fields and hashCode mixes the same seven,
 * so the two stay in step when a field is added.
 */
package tilemap;

import util.ArrayEquality;

import payments.ui.FieldUiKt;

public final class TileChunk {
   /**
    * The fields are public and mutable, so changing one after the chunk is used as a hash key
    * changes hashCode and the chunk can no longer be found in a hash-based collection.
    */
   public int zoom;
   public int tileX;
   public int tileY;
   public short[][][] primaryLayers;
   public short[][][] secondaryLayers;
   public short[][] palette;
   public short[] flags;

   @Override
   public boolean equals(Object other) {
      boolean equal = false;
      if (other != null && other instanceof TileChunk) {
         TileChunk otherChunk = (TileChunk)other;
         if (zoom == otherChunk.zoom && tileX == otherChunk.tileX && tileY == otherChunk.tileY) {
            boolean primaryEqual;
            // The layer counts must match before any layer is compared, which also keeps the index
            // loop inside both arrays.
            if (primaryLayers.length != otherChunk.primaryLayers.length) {
               primaryEqual = false;
            } else {
               primaryEqual = true;

               for (int i = this.primaryLayers.length - 1; i >= 0; i--) {
                  // The &= operator does not short-circuit, so every layer pair is compared even
                  // after a mismatch.
                  primaryEqual &= ArrayEquality.matrixEquals(this.primaryLayers[i], otherChunk.primaryLayers[i]);
               }
            }

            // Secondary layers, palette and flags are checked only when all primary layers
            // matched.
            if (primaryEqual) {
               boolean secondaryEqual;
               if (secondaryLayers.length != otherChunk.secondaryLayers.length) {
                  secondaryEqual = false;
               } else {
                  secondaryEqual = true;

                  for (int i = this.secondaryLayers.length - 1; i >= 0; i--) {
                     secondaryEqual &= ArrayEquality.matrixEquals(this.secondaryLayers[i], otherChunk.secondaryLayers[i]);
                  }
               }

               if (secondaryEqual
                  && ArrayEquality.matrixEquals(palette, otherChunk.palette)
                  && ArrayEquality.vectorEquals(flags, otherChunk.flags)) {
                  equal = true;
               }
            }
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // For zoom 1, tileX 2 and tileY 3 this gives ((1*37+2)*37+3)*37 = 53502; int arithmetic
      // wraps silently on overflow.
      int hash = ((zoom * 37 + tileX) * 37 + tileY) * 37;

      // Each layer set is folded with a 257 multiplier before being mixed into the running hash.
      int primaryHash = 0;
      for (int i = 0; i != primaryLayers.length; i++) {
         primaryHash = primaryHash * 257 + FieldUiKt.hashShortMatrix(primaryLayers[i]);
      }
      // Layer order matters, because each earlier layer hash is multiplied by 257 again, so
      // swapping two layers changes primaryHash; with no layers it stays 0.
      hash = (primaryHash + hash) * 37;

      int secondaryHash = 0;
      for (int i = 0; i != secondaryLayers.length; i++) {
         secondaryHash = secondaryHash * 257 + FieldUiKt.hashShortMatrix(secondaryLayers[i]);
      }
      hash = (FieldUiKt.hashShortMatrix(palette) + (secondaryHash + hash) * 37) * 37;

      return FieldUiKt.hashShorts(flags) + hash;
   }
}
