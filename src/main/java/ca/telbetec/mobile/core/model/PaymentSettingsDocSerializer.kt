/*
 * Converts PaymentSettingsDoc to and from an eleven-element structure through
 * kotlinx.serialization, using snake_case keys for fee percentages, task amount limits, display
 * strings and cancellation-fee settings. The descriptor fixes each element's name and index,
 * childSerializers lists one serializer per index in that same order, and deserialize and
 * serialize address elements only by those indices. Decoding records which elements appeared in a
 * bit mask that is handed to the PaymentSettingsDoc constructor. Encoding leaves out any element
 * still equal to its default unless the format asks for defaults.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.PaymentSettingsDoc
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object PaymentSettingsDocSerializer : GeneratedSerializer<PaymentSettingsDoc> {
    /**
     * The order of these entries defines indices 0 to 10, which every decode and encode call below
     * uses; the true flag marks each element optional, so input may leave any of them out.
     * Reordering or inserting an entry shifts those indices, and childSerializers, deserialize and
     * serialize must change to match.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.PaymentSettingsDoc", this, 11).apply {
            addElement("poster_fee_percent", true)
            addElement("helper_fee_percent", true)
            addElement("min_task_amount", true)
            addElement("max_task_amount", true)
            addElement("auto_release_display", true)
            addElement("dispute_window_display", true)
            addElement("payout_display", true)
            addElement("credit_expiry_display", true)
            addElement("cancellation_fee_enabled", true)
            addElement("cancellation_fee_percent", true)
            addElement("cancellation_fee_details", true)
        }

    /**
     * Lines up with the descriptor by index: entry n serializes element n, and index 10,
     * cancellation_fee_details, is the only nullable entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, BooleanSerializer, DoubleSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): PaymentSettingsDoc {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Declared without values; each branch below assigns every one of them before the
        // constructor call reads them.
        var posterFeePercent: Double
        var helperFeePercent: Double
        var minTaskAmount: Double
        var maxTaskAmount: Double
        var autoReleaseDisplay: String
        var disputeWindowDisplay: String
        var payoutDisplay: String
        var creditExpiryDisplay: String
        var cancellationFeeEnabled: Boolean
        var cancellationFeePercent: Double
        var cancellationFeeDetails: String?
        // Bit n is set when element n was read
        var mask = 0
        // In sequential mode the decoder promises that all elements arrive in index order, so each
        // one is read directly by its fixed index without asking which comes next.
        if (dec.decodeSequentially()) {
            posterFeePercent = dec.decodeDoubleElement(desc, 0)
            helperFeePercent = dec.decodeDoubleElement(desc, 1)
            minTaskAmount = dec.decodeDoubleElement(desc, 2)
            maxTaskAmount = dec.decodeDoubleElement(desc, 3)
            autoReleaseDisplay = dec.decodeStringElement(desc, 4)
            disputeWindowDisplay = dec.decodeStringElement(desc, 5)
            payoutDisplay = dec.decodeStringElement(desc, 6)
            creditExpiryDisplay = dec.decodeStringElement(desc, 7)
            cancellationFeeEnabled = dec.decodeBooleanElement(desc, 8)
            cancellationFeePercent = dec.decodeDoubleElement(desc, 9)
            cancellationFeeDetails = dec.decodeNullableSerializableElement(desc, 10, StringSerializer, null)
            // All eleven low bits are set, value 2047, because every element was read.
            mask = 0b11111111111
        } else {
            // Placeholders for elements the input omits. They are not the values serialize treats
            // as defaults: posterFeePercent starts at 0.0 here, while serialize skips 10.0. The
            // mask passed along with them records which values were really read.
            posterFeePercent = 0.0
            helperFeePercent = 0.0
            minTaskAmount = 0.0
            maxTaskAmount = 0.0
            autoReleaseDisplay = ""
            disputeWindowDisplay = ""
            payoutDisplay = ""
            creditExpiryDisplay = ""
            cancellationFeeEnabled = false
            cancellationFeePercent = 0.0
            cancellationFeeDetails = null
            // Reads elements in whatever order the input gives until DECODE_DONE. A repeated key
            // overwrites the earlier value and sets the same bit again, and any index outside 0 to
            // 10 throws UnknownFieldException.
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        posterFeePercent = dec.decodeDoubleElement(desc, i)
                        mask = mask or 1
                    }
                    1 -> {
                        helperFeePercent = dec.decodeDoubleElement(desc, i)
                        mask = mask or 2
                    }
                    2 -> {
                        minTaskAmount = dec.decodeDoubleElement(desc, i)
                        mask = mask or 4
                    }
                    3 -> {
                        maxTaskAmount = dec.decodeDoubleElement(desc, i)
                        mask = mask or 8
                    }
                    4 -> {
                        autoReleaseDisplay = dec.decodeStringElement(desc, i)
                        mask = mask or 16
                    }
                    5 -> {
                        disputeWindowDisplay = dec.decodeStringElement(desc, i)
                        mask = mask or 32
                    }
                    6 -> {
                        payoutDisplay = dec.decodeStringElement(desc, i)
                        mask = mask or 64
                    }
                    7 -> {
                        creditExpiryDisplay = dec.decodeStringElement(desc, i)
                        mask = mask or 128
                    }
                    8 -> {
                        cancellationFeeEnabled = dec.decodeBooleanElement(desc, i)
                        mask = mask or 256
                    }
                    9 -> {
                        cancellationFeePercent = dec.decodeDoubleElement(desc, i)
                        mask = mask or 512
                    }
                    10 -> {
                        // Passes the current value in as the previous one, which is null unless
                        // this key has already appeared.
                        cancellationFeeDetails = dec.decodeNullableSerializableElement(desc, i, StringSerializer, cancellationFeeDetails)
                        // Bit 10. For example, input with only poster_fee_percent and
                        // cancellation_fee_details ends with mask 1 or 1024 = 1025.
                        mask = mask or 1024
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure opened by beginStructure, after all reads, so the decoder finishes
        // this structure before the value is returned.
        dec.endStructure(desc)
        // The mask goes first, followed by the values in descriptor order.
        return PaymentSettingsDoc(mask, posterFeePercent, helperFeePercent, minTaskAmount, maxTaskAmount, autoReleaseDisplay, disputeWindowDisplay, payoutDisplay, creditExpiryDisplay, cancellationFeeEnabled, cancellationFeePercent, cancellationFeeDetails)
    }

    override fun serialize(encoder: Encoder, value: PaymentSettingsDoc) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // Each element is written only when the format asks for defaults or when the value differs
        // from its default, compared with Double.compareTo. For example, posterFeePercent 10.0 is
        // skipped and 12.5 is written; where the default is 0.0, -0.0 compares as different and is
        // written.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.posterFeePercent.compareTo(10.0) != 0) enc.encodeDoubleElement(desc, 0, value.posterFeePercent)
        if (enc.shouldEncodeElementDefault(desc, 1) || value.helperFeePercent.compareTo(0.0) != 0) enc.encodeDoubleElement(desc, 1, value.helperFeePercent)
        if (enc.shouldEncodeElementDefault(desc, 2) || value.minTaskAmount.compareTo(5.0) != 0) enc.encodeDoubleElement(desc, 2, value.minTaskAmount)
        if (enc.shouldEncodeElementDefault(desc, 3) || value.maxTaskAmount.compareTo(10000.0) != 0) enc.encodeDoubleElement(desc, 3, value.maxTaskAmount)
        if (enc.shouldEncodeElementDefault(desc, 4) || value.autoReleaseDisplay != "48 hours") enc.encodeStringElement(desc, 4, value.autoReleaseDisplay)
        if (enc.shouldEncodeElementDefault(desc, 5) || value.disputeWindowDisplay != "72 hours") enc.encodeStringElement(desc, 5, value.disputeWindowDisplay)
        if (enc.shouldEncodeElementDefault(desc, 6) || value.payoutDisplay != "3 business days") enc.encodeStringElement(desc, 6, value.payoutDisplay)
        if (enc.shouldEncodeElementDefault(desc, 7) || value.creditExpiryDisplay != "12 months") enc.encodeStringElement(desc, 7, value.creditExpiryDisplay)
        // The default here is false, so only true is written unless defaults are requested.
        if (enc.shouldEncodeElementDefault(desc, 8) || value.cancellationFeeEnabled) enc.encodeBooleanElement(desc, 8, value.cancellationFeeEnabled)
        if (enc.shouldEncodeElementDefault(desc, 9) || value.cancellationFeePercent.compareTo(0.0) != 0) enc.encodeDoubleElement(desc, 9, value.cancellationFeePercent)
        // The default is null, so a non-null details string is always written.
        if (enc.shouldEncodeElementDefault(desc, 10) || value.cancellationFeeDetails != null) enc.encodeNullableSerializableElement(desc, 10, StringSerializer, value.cancellationFeeDetails)
        enc.endStructure(desc)
    }
}
