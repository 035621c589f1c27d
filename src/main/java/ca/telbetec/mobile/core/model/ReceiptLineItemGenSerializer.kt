/*
 * Converts ReceiptLineItem to and from kotlinx.serialization formats through two optional
 * elements, "label" at index 0 and "amount_cents" at index 1. Reading sets bit 0 or bit 1 of a
 * mask as each element is read, and passes the mask with the values to the ReceiptLineItem
 * constructor. Writing skips an element equal to its comparison default unless the format requests
 * defaults.
 */
package ca.telbetec.mobile.core.model

import app.model.ReceiptLineItem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opt-in for the internal descriptor and serializer interfaces used below.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReceiptLineItemGenSerializer : GeneratedSerializer<ReceiptLineItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ReceiptLineItem", this, 2).apply {
        addElement("label", isOptional = true)
        addElement("amount_cents", isOptional = true)
    }

    /**
     * The order must match the descriptor: a string for label, then a long for amount_cents.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Long.serializer())
    }

    override fun deserialize(decoder: Decoder): ReceiptLineItem {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // These are declared without initial values because both branches below assign all three
        // before they are read.
        var label: String?
        var amountCents: Long
        // Bit n is set once element n has been read
        var seenMask: Int
        // In the sequential path both elements arrive in order, so the mask ends at 3.
        if (input.decodeSequentially()) {
            seenMask = 1
            label = input.decodeStringElement(
                descriptor = desc,
                index = 0,
            )
            seenMask = seenMask or 2
            amountCents = input.decodeLongElement(
                descriptor = desc,
                index = 1,
            )
        } else {
            // In the keyed path, absent elements keep these values: a null label and an amount of
            // 0L.
            seenMask = 0
            label = null
            amountCents = 0L
            var done = false
            while (!done) {
                val elementIndex = input.decodeElementIndex(
                    descriptor = desc,
                )
                // For example, input with only "amount_cents": 250 gives a mask of 2 and an
                // amountCents of 250, and label stays null. A repeated key overwrites the earlier
                // value.
                when (elementIndex) {
                    -1 -> {
                        done = true
                    }
                    0 -> {
                        seenMask = seenMask or 1
                        label = input.decodeStringElement(
                            descriptor = desc,
                            index = 0,
                        )
                    }
                    1 -> {
                        seenMask = seenMask or 2
                        amountCents = input.decodeLongElement(
                            descriptor = desc,
                            index = 1,
                        )
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the object once the loop has seen -1 or the sequential reads have finished.
        input.endStructure(
            descriptor = desc,
        )
        // The mask goes first, so the constructor receives which of the two elements were present.
        return ReceiptLineItem(
            seenMask,
            label = label,
            amountCents = amountCents,
        )
    }

    /**
     * For example, an amountCents of 250 is written, while 0L is omitted unless defaults are
     * requested.
     */
    override fun serialize(encoder: Encoder, value: ReceiptLineItem) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        if (output.shouldEncodeElementDefault(desc, 0) || value.label != "") {
            output.encodeStringElement(
                descriptor = desc,
                index = 0,
                value = value.label,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.amountCents != 0L) {
            output.encodeLongElement(
                descriptor = desc,
                index = 1,
                value = value.amountCents,
            )
        }
        output.endStructure(
            descriptor = desc,
        )
    }

    /**
     * ReceiptLineItem is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray<KSerializer<*>>()
    }
}
