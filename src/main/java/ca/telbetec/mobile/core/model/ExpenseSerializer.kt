/*
 * Maps an Expense to and from an 18-element structure whose element names, such as "_id" and
 * "approval_status", are the wire keys. The descriptor, serialize, deserialize and
 * childSerializers all use the same indices 0–17. Only "_id" is required: serialize always writes
 * it, and writes every other element only when its value differs from its default or the format
 * asks for defaults. deserialize either reads all 18 elements in index order or loops over
 * whatever indices the input yields. In both paths it builds a mask with bit i set once element i
 * is read, then passes the mask and the values positionally to the Expense constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.Expense

// ───── Expense ─────

@Serializable2
object `Expense$$serializer` : GeneratedSerializer<Expense> {
    /**
     * The count 18 must equal the number of addElement calls below and the length of the
     * childSerializers array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.Expense", this, 18).apply {
            // false marks "_id" as required; all later elements pass true and are optional.
            addElement("_id", false)
            addElement("category", true)
            addElement("amount", true)
            addElement("currency", true)
            addElement("description", true)
            addElement("date", true)
            addElement("agreement_id", true)
            addElement("receipt_url", true)
            addElement("is_tax_deductible", true)
            addElement("bill_to_client", true)
            addElement("approval_status", true)
            addElement("approved_at", true)
            addElement("approved_by", true)
            addElement("rejected_at", true)
            addElement("rejected_by", true)
            addElement("charged_at", true)
            addElement("notes", true)
            addElement("created_at", true)
        }

    override fun serialize(encoder: Encoder, `value`: Expense) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        // The id is written with no default check, matching its required flag.
        output.encodeStringElement(serialDescriptor, 0, value.id)
        // A null category counts as the default and is omitted; the nullable string elements at
        // indices 4–7 and 10–17 follow the same rule.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.category != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, value.category)
        }
        // An amount equal to 0.0 counts as the default and is skipped unless the format requests
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.amount.compareTo(0.0) != 0) {
            output.encodeDoubleElement(serialDescriptor, 2, value.amount)
        }
        // Currency is skipped only when it equals "CAD"; any other value is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.currency != "CAD") {
            output.encodeStringElement(serialDescriptor, 3, value.currency)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.description != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, value.description)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.date != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, value.date)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.agreementId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer, value.agreementId)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.receiptUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer, value.receiptUrl)
        }
        // Here the default is true, so isTaxDeductible is written only when it is false.
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !value.isTaxDeductible) {
            output.encodeBooleanElement(serialDescriptor, 8, value.isTaxDeductible)
        }
        // billToClient defaults to false and is written only when it is true, the opposite of the
        // flag above.
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.billToClient) {
            output.encodeBooleanElement(serialDescriptor, 9, value.billToClient)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.approvalStatus != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer, value.approvalStatus)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.approvedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer, value.approvedAt)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.approvedBy != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer, value.approvedBy)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.rejectedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer, value.rejectedAt)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.rejectedBy != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer, value.rejectedBy)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.chargedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer, value.chargedAt)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.notes != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer, value.notes)
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.createdAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer, value.createdAt)
        }
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element write.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Expense {
        val descriptor: SerialDescriptor = descriptor
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Element i sets bit 2^i: for example "_id" at index 0 sets 1, and "created_at" at index
        // 17 sets 131072.
        var seen: Int
        // These are declared without values; both branches below assign every one of them before
        // the constructor call.
        var id: String
        var category: String?
        var amount: Double
        var currency: String
        var description: String?
        var date: String?
        var agreementId: String?
        var receiptUrl: String?
        var isTaxDeductible: Boolean
        var billToClient: Boolean
        var approvalStatus: String?
        var approvedAt: String?
        var approvedBy: String?
        var rejectedAt: String?
        var rejectedBy: String?
        var chargedAt: String?
        var notes: String?
        var createdAt: String?
        if (input.decodeSequentially()) {
            // 262143 is 2^18 − 1, with all 18 bits set, because sequential decoding reads every
            // element in index order and treats none as absent.
            seen = 262143
            id = input.decodeStringElement(descriptor, 0)
            category = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            amount = input.decodeDoubleElement(descriptor, 2)
            currency = input.decodeStringElement(descriptor, 3)
            description = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            date = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            agreementId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            receiptUrl = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
            // The booleans and the double use primitive decoders that match the primitive encoders
            // used in serialize.
            isTaxDeductible = input.decodeBooleanElement(descriptor, 8)
            billToClient = input.decodeBooleanElement(descriptor, 9)
            approvalStatus = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
            approvedAt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null)
            approvedBy = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null)
            rejectedAt = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null)
            rejectedBy = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, null)
            chargedAt = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null)
            notes = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null)
            createdAt = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null)
        } else {
            // complete stays true until decodeElementIndex returns DECODE_DONE.
            var complete = true
            seen = 0
            // These starting values only fill in for elements the input never mentions, and they
            // differ from the write-side defaults: currency is not "CAD" here and isTaxDeductible
            // is false rather than true. The mask tells the constructor which elements were
            // actually read.
            id = ""
            category = null
            amount = 0.0
            currency = ""
            description = null
            date = null
            agreementId = null
            receiptUrl = null
            isTaxDeductible = false
            billToClient = false
            approvalStatus = null
            approvedAt = null
            approvedBy = null
            rejectedAt = null
            rejectedBy = null
            chargedAt = null
            notes = null
            createdAt = null
            while (complete) {
                // Elements may arrive in any order and any may be missing. Each branch stores its
                // value and ORs in its bit, and an index outside 0–17 throws
                // UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        complete = false
                    }
                    0 -> {
                        // If "_id" appears twice, the later value overwrites the earlier one, and
                        // the bit is simply set again.
                        id = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The value held so far is passed as the previous value; the nullable
                        // decoder also accepts an explicit null, which still sets the bit.
                        category = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, category)
                        seen = seen or 2
                    }
                    2 -> {
                        amount = input.decodeDoubleElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        currency = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        description = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, description)
                        seen = seen or 16
                    }
                    5 -> {
                        date = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, date)
                        seen = seen or 32
                    }
                    6 -> {
                        agreementId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, agreementId)
                        seen = seen or 64
                    }
                    7 -> {
                        receiptUrl = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, receiptUrl)
                        seen = seen or 128
                    }
                    8 -> {
                        // Primitive reads take no previous value, so a repeated boolean or amount
                        // key keeps only the last value read.
                        isTaxDeductible = input.decodeBooleanElement(descriptor, 8)
                        seen = seen or 256
                    }
                    9 -> {
                        billToClient = input.decodeBooleanElement(descriptor, 9)
                        seen = seen or 512
                    }
                    10 -> {
                        approvalStatus = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, approvalStatus)
                        seen = seen or 1024
                    }
                    11 -> {
                        approvedAt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, approvedAt)
                        seen = seen or 2048
                    }
                    12 -> {
                        approvedBy = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, approvedBy)
                        seen = seen or 4096
                    }
                    13 -> {
                        rejectedAt = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, rejectedAt)
                        seen = seen or 8192
                    }
                    14 -> {
                        rejectedBy = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, rejectedBy)
                        seen = seen or 16384
                    }
                    15 -> {
                        chargedAt = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, chargedAt)
                        seen = seen or 32768
                    }
                    16 -> {
                        notes = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, notes)
                        seen = seen or 65536
                    }
                    17 -> {
                        createdAt = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, createdAt)
                        // 131072 is 2^17, the bit for the last index, 17.
                        seen = seen or 131072
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This is reached only after DECODE_DONE or after the sequential reads; a thrown
        // UnknownFieldException skips it.
        input.endStructure(descriptor)
        // After the mask, the arguments follow descriptor indices 0–17. Because most of them are
        // String?, swapping two of them would still compile but would mix up the fields.
        return Expense(seen, id, category, amount, currency, description, date, agreementId, receiptUrl, isTaxDeductible,
            billToClient, approvalStatus, approvedAt, approvedBy, rejectedAt, rejectedBy, chargedAt, notes, createdAt)
    }

    /**
     * The order mirrors the descriptor: plain StringSerializer for "_id" and "currency",
     * DoubleSerializer at index 2, BooleanSerializer at 8 and 9, and nullable string serializers
     * at every String? index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer.nullable, DoubleSerializer, StringSerializer,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, BooleanSerializer, BooleanSerializer,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable)
    }
}
