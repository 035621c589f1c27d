/*
 * Converts DayOverride, a pair of lists named add and remove, to and from kotlinx.serialization
 * formats. Both elements are optional, and both use serializers taken from
 * DayOverride.`$childSerializers` at positions 0 and 1. childSerializers, deserialize and
 * serialize must therefore agree with that array's order. Decoding builds a two-bit presence mask
 * that is passed first to the constructor. Encoding leaves out any list that is empty, unless the
 * format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.DayOverride

@Serializable2
object DayOverrideSerializer : GeneratedSerializer<DayOverride> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.DayOverride", this, 2).apply {
        addElement("add", true)
        addElement("remove", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val `$childSerializers` = DayOverride.`$childSerializers`
        return arrayOf(`$childSerializers`[0], `$childSerializers`[1])
    }

    override fun deserialize(decoder: Decoder): DayOverride {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val `$childSerializers` = DayOverride.`$childSerializers`
        // Both lists start as null and stay null when their key is missing. When a key is present,
        // its list is read with the non-nullable decode call.
        var add: List<*>? = null
        var remove: List<*>? = null
        var mask: Int
        if (composite.decodeSequentially()) {
            add = composite.decodeSerializableElement(descriptor, 0, `$childSerializers`[0], null)
            remove = composite.decodeSerializableElement(descriptor, 1, `$childSerializers`[1], null)
            // Sequential mode reads both lists, so both bits are set: 1 or 2 = 3.
            mask = 3
        } else {
            var decoding: Boolean = true
            var mask2: Int = 0
            while (decoding) {
                val idx: Int = composite.decodeElementIndex(descriptor)
                // Works like the when blocks in the other serializers: -1 ends the loop, 0 and 1
                // set bits 1 and 2, and any other index throws UnknownFieldException. Input with
                // only remove gives mask2 = 2.
                if (idx == -1) {
                    decoding = false
                } else if (idx == 0) {
                    add = composite.decodeSerializableElement(descriptor, 0, `$childSerializers`[0], add)
                    mask2 = mask2 or 1
                } else if (idx == 1) {
                    remove = composite.decodeSerializableElement(descriptor, 1, `$childSerializers`[1], remove)
                    mask2 = mask2 or 2
                } else {
                    throw UnknownFieldException(idx)
                }
            }
            mask = mask2
        }
        composite.endStructure(descriptor)
        // The mask goes first, then add and remove in index order.
        return DayOverride(mask, add, remove)
    }

    override fun serialize(encoder: Encoder, value: DayOverride) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Compares with an empty list, not null. For example, add = [] and a non-empty remove
        // writes only the remove key when defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.add != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 0, DayOverride.`$childSerializers`[0], value.add)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.remove != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 1, DayOverride.`$childSerializers`[1], value.remove)
        }
        output.endStructure(descriptor)
    }
}
