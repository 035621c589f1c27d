// The plugin's descriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.BookSlotComp
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
public object `BookSlotComp$$serializer` : GeneratedSerializer<BookSlotComp> {
    public override val descriptor: SerialDescriptor

    init {
        // Three elements, all marked required by the false flag; their order here fixes the
        // indices used below: 0 mode, 1 amount, 2 currency.
        val serialDesc = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BookSlotComp", `BookSlotComp$$serializer`, 3)
        serialDesc.addElement("mode", false)
        serialDesc.addElement("amount", false)
        serialDesc.addElement("currency", false)
        descriptor = serialDesc
    }

    public override fun deserialize(decoder: Decoder): BookSlotComp {
        val dec = decoder.beginStructure(descriptor)
        var seenFields = 0
        var mode: String? = null
        // amount is a primitive double, so 0.0 fills it until index 1 is read, while mode and
        // currency stay null if never seen.
        var amount = 0.0
        var currency: String? = null
        if (dec.decodeSequentially()) {
            mode = dec.decodeStringElement(descriptor, 0)
            // Each element sets its own bit, mode 1, amount 2 and currency 4, so a full read
            // leaves seenFields at 7.
            seenFields = seenFields or 1
            amount = dec.decodeDoubleElement(descriptor, 1)
            seenFields = seenFields or 2
            currency = dec.decodeStringElement(descriptor, 2)
            seenFields = seenFields or 4
        }
        else {
            var index: Int
            do {
                index = dec.decodeElementIndex(descriptor)
                when (index) {
                    // DECODE_DONE ends the loop; any index the descriptor lacks, such as
                    // UNKNOWN_NAME, falls to the else branch and throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        mode = dec.decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        amount = dec.decodeDoubleElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        currency = dec.decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            while (true)
        }
        dec.endStructure(descriptor)
        // The constructor takes amount first and the mask second, unlike the descriptor order;
        // input missing currency reaches it with seenFields 3 and currency null.
        return BookSlotComp(amount, seenFields, mode, currency)
    }

    public override fun serialize(encoder: Encoder, value: BookSlotComp) {
        val output = encoder.beginStructure(descriptor)
        // No element is optional, so all three are written every time, in index order so a
        // sequential decoder reads them back in step.
        output.encodeStringElement(descriptor, 0, value.mode)
        output.encodeDoubleElement(descriptor, 1, value.amount)
        output.encodeStringElement(descriptor, 2, value.currency)
        output.endStructure(descriptor)
    }

    /**
     * The order must match the addElement calls, because the descriptor takes each element's
     * descriptor from this array by index.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, DoubleSerializer, StringSerializer)
}
