/*
 * Converts ReceiptDoc to and from any kotlinx.serialization format through twenty named elements,
 * from "_id" to "void_reason", all declared optional. The descriptor fixes each element's index.
 * deserialize, serialize and childSerializers all address elements by those same indices, so the
 * three must be changed together. Reading collects values into locals and records in an Int bit
 * mask which indices appeared, then hands the mask and the values to the ReceiptDoc constructor.
 * Writing leaves out an element whose value equals the default it is compared against, unless the
 * format asks for defaults to be encoded.
 */
package ca.telbetec.mobile.core.model

import app.model.ReceiptDoc
import app.model.ReceiptLineItem
import app.model.ReceiptOtherUser
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal API and some encoder calls used below are experimental.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReceiptDocGenSerializer : GeneratedSerializer<ReceiptDoc> {
    /**
     * The element count given here must equal the number of addElement calls. The order of those
     * calls assigns indices 0 to 19, and every when branch and encode call below relies on them.
     * The first argument is the serial name that formats see for this type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ReceiptDoc", this, 20).apply {
        // Every element is optional, so a decoder accepts input that lacks any of them. A missing
        // element keeps the initial value its local is given in deserialize.
        addElement("_id", isOptional = true)
        addElement("receipt_number", isOptional = true)
        addElement("kind", isOptional = true)
        addElement("user_id", isOptional = true)
        addElement("seller", isOptional = true)
        addElement("other_user", isOptional = true)
        addElement("agreement_id", isOptional = true)
        addElement("task_id", isOptional = true)
        addElement("task_title_snapshot", isOptional = true)
        // Serial names are snake_case, so keys in the encoded form differ from Kotlin property
        // names such as amountCents.
        addElement("amount_cents", isOptional = true)
        addElement("currency", isOptional = true)
        // Index 11 is the only element whose serializer is taken from ReceiptDoc.serializers
        // rather than from a builtin serializer.
        addElement("line_items", isOptional = true)
        addElement("subtotal_cents", isOptional = true)
        addElement("fees_cents", isOptional = true)
        addElement("total_cents", isOptional = true)
        // Indices 15 to 17 are nullable strings, and they are omitted on output when null.
        addElement("payment_method", isOptional = true)
        addElement("stripe_reference", isOptional = true)
        addElement("issued_at", isOptional = true)
        addElement("voided", isOptional = true)
        addElement("void_reason", isOptional = true)
    }

    /**
     * Returns one serializer per element in descriptor order, so entry n must describe element n.
     * Entries without .nullable are receipt_number, kind, amount_cents, currency, line_items, the
     * three other cent fields and voided. Each of them is declared as never being encoded as null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ReceiptDoc.serializers
        val longSerializer = Long.serializer()
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        // Entries 4 and 5 share the ReceiptOtherUser serializer. Entry 11 is the same slot of
        // ReceiptDoc.serializers that deserialize and serialize use.
        return arrayOf(stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer.nullable, ReceiptOtherUser.Companion.serializer().nullable, ReceiptOtherUser.Companion.serializer().nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, longSerializer, stringSerializer, serializers[11], longSerializer, longSerializer, longSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, booleanSerializer, stringSerializer.nullable)
    }

    /**
     * The slot 11 result arrives untyped, and its cast to List<ReceiptLineItem>? cannot be checked
     * at runtime because of type erasure, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReceiptDoc {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = ReceiptDoc.serializers
        // These initial values are what the constructor receives for elements that never appear in
        // the input: null for strings, objects and the list, 0L for the cent fields, and false for
        // voided.
        var id: String? = null
        var receiptNumber: String? = null
        var kind: String? = null
        var userId: String? = null
        var seller: ReceiptOtherUser? = null
        var otherUser: ReceiptOtherUser? = null
        var agreementId: String? = null
        var taskId: String? = null
        var taskTitleSnapshot: String? = null
        var amountCents: Long = 0L
        var currency: String? = null
        var lineItems: List<ReceiptLineItem>? = null
        var subtotalCents: Long = 0L
        var feesCents: Long = 0L
        var totalCents: Long = 0L
        var paymentMethod: String? = null
        var stripeReference: String? = null
        var issuedAt: String? = null
        var voided: Boolean = false
        var voidReason: String? = null
        // Bit n is set once element n has been read
        var seenMask: Int = 0
        // A decoder that returns true here guarantees that every element arrives in index order.
        // All twenty are therefore read in a fixed sequence without asking which element comes
        // next.
        if (input.decodeSequentially()) {
            id = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 0,
                deserializer = String.serializer(),
                previousValue = id,
            )
            // The first bit is assigned rather than OR-ed because the mask is still 0 at this
            // point. After the sequential path the mask ends at 1048575, with all twenty low bits
            // set.
            seenMask = 1
            // This element is read as a plain string, so a null value here fails inside the
            // decoder instead of being stored in the nullable local.
            receiptNumber = input.decodeStringElement(
                descriptor = desc,
                index = 1,
            )
            seenMask = seenMask or 2
            kind = input.decodeStringElement(
                descriptor = desc,
                index = 2,
            )
            seenMask = seenMask or 4
            userId = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 3,
                deserializer = String.serializer(),
                previousValue = userId,
            )
            seenMask = seenMask or 8
            // Nested ReceiptOtherUser objects are decoded recursively by their own serializer.
            // Index 5 below uses the same serializer.
            seller = input.decodeNullableSerializableElement<ReceiptOtherUser>(
                descriptor = desc,
                index = 4,
                deserializer = ReceiptOtherUser.Companion.serializer(),
                previousValue = seller,
            )
            seenMask = seenMask or 16
            otherUser = input.decodeNullableSerializableElement<ReceiptOtherUser>(
                descriptor = desc,
                index = 5,
                deserializer = ReceiptOtherUser.Companion.serializer(),
                previousValue = otherUser,
            )
            seenMask = seenMask or 32
            agreementId = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 6,
                deserializer = String.serializer(),
                previousValue = agreementId,
            )
            seenMask = seenMask or 64
            taskId = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 7,
                deserializer = String.serializer(),
                previousValue = taskId,
            )
            seenMask = seenMask or 128
            taskTitleSnapshot = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 8,
                deserializer = String.serializer(),
                previousValue = taskTitleSnapshot,
            )
            seenMask = seenMask or 256
            // The four cent elements are read as primitive longs. No relation between amount,
            // subtotal, fees and total is checked here.
            amountCents = input.decodeLongElement(
                descriptor = desc,
                index = 9,
            )
            seenMask = seenMask or 512
            currency = input.decodeStringElement(
                descriptor = desc,
                index = 10,
            )
            seenMask = seenMask or 1024
            // This element is decoded as non-nullable even though the local is nullable, matching
            // entry 11 in childSerializers.
            lineItems = input.decodeSerializableElement(
                descriptor = desc,
                index = 11,
                deserializer = serializers[11],
                previousValue = lineItems,
            ) as List<ReceiptLineItem>?
            seenMask = seenMask or 2048
            subtotalCents = input.decodeLongElement(
                descriptor = desc,
                index = 12,
            )
            seenMask = seenMask or 4096
            feesCents = input.decodeLongElement(
                descriptor = desc,
                index = 13,
            )
            seenMask = seenMask or 8192
            totalCents = input.decodeLongElement(
                descriptor = desc,
                index = 14,
            )
            seenMask = seenMask or 16384
            paymentMethod = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 15,
                deserializer = String.serializer(),
                previousValue = paymentMethod,
            )
            seenMask = seenMask or 32768
            stripeReference = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 16,
                deserializer = String.serializer(),
                previousValue = stripeReference,
            )
            seenMask = seenMask or 65536
            issuedAt = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 17,
                deserializer = String.serializer(),
                previousValue = issuedAt,
            )
            seenMask = seenMask or 131072
            // voided is a primitive boolean read, so its bit is set only after a value is actually
            // present in the sequence.
            voided = input.decodeBooleanElement(
                descriptor = desc,
                index = 18,
            )
            seenMask = seenMask or 262144
            voidReason = input.decodeNullableSerializableElement<String>(
                descriptor = desc,
                index = 19,
                deserializer = String.serializer(),
                previousValue = voidReason,
            )
            seenMask = seenMask or 524288
        } else {
            // Otherwise the decoder reports which element comes next, in any order and possibly
            // with gaps. Each case sets its bit and then reads the value. For example, input
            // holding only "_id" and "amount_cents" yields mask 1 or 512 = 513, and every other
            // local keeps its initial value.
            var done = false
            while (!done) {
                val elementIndex = input.decodeElementIndex(
                    descriptor = desc,
                )
                when (elementIndex) {
                    -1 -> {
                        done = true
                    }
                    // If a key repeats, its case runs again and the later value replaces the
                    // earlier one. The bit was already set, so the mask does not change.
                    0 -> {
                        seenMask = seenMask or 1
                        id = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = id,
                        )
                    }
                    1 -> {
                        seenMask = seenMask or 2
                        receiptNumber = input.decodeStringElement(
                            descriptor = desc,
                            index = 1,
                        )
                    }
                    2 -> {
                        seenMask = seenMask or 4
                        kind = input.decodeStringElement(
                            descriptor = desc,
                            index = 2,
                        )
                    }
                    3 -> {
                        seenMask = seenMask or 8
                        userId = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = userId,
                        )
                    }
                    4 -> {
                        seenMask = seenMask or 16
                        seller = input.decodeNullableSerializableElement<ReceiptOtherUser>(
                            descriptor = desc,
                            index = 4,
                            deserializer = ReceiptOtherUser.Companion.serializer(),
                            previousValue = seller,
                        )
                    }
                    5 -> {
                        seenMask = seenMask or 32
                        otherUser = input.decodeNullableSerializableElement<ReceiptOtherUser>(
                            descriptor = desc,
                            index = 5,
                            deserializer = ReceiptOtherUser.Companion.serializer(),
                            previousValue = otherUser,
                        )
                    }
                    6 -> {
                        seenMask = seenMask or 64
                        agreementId = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 6,
                            deserializer = String.serializer(),
                            previousValue = agreementId,
                        )
                    }
                    7 -> {
                        seenMask = seenMask or 128
                        taskId = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 7,
                            deserializer = String.serializer(),
                            previousValue = taskId,
                        )
                    }
                    8 -> {
                        seenMask = seenMask or 256
                        taskTitleSnapshot = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 8,
                            deserializer = String.serializer(),
                            previousValue = taskTitleSnapshot,
                        )
                    }
                    9 -> {
                        seenMask = seenMask or 512
                        amountCents = input.decodeLongElement(
                            descriptor = desc,
                            index = 9,
                        )
                    }
                    10 -> {
                        seenMask = seenMask or 1024
                        currency = input.decodeStringElement(
                            descriptor = desc,
                            index = 10,
                        )
                    }
                    // Same cast as in the sequential path. previousValue is passed so the decoder
                    // sees any list already read for this index.
                    11 -> {
                        seenMask = seenMask or 2048
                        lineItems = input.decodeSerializableElement(
                            descriptor = desc,
                            index = 11,
                            deserializer = serializers[11],
                            previousValue = lineItems,
                        ) as List<ReceiptLineItem>?
                    }
                    12 -> {
                        seenMask = seenMask or 4096
                        subtotalCents = input.decodeLongElement(
                            descriptor = desc,
                            index = 12,
                        )
                    }
                    13 -> {
                        seenMask = seenMask or 8192
                        feesCents = input.decodeLongElement(
                            descriptor = desc,
                            index = 13,
                        )
                    }
                    14 -> {
                        seenMask = seenMask or 16384
                        totalCents = input.decodeLongElement(
                            descriptor = desc,
                            index = 14,
                        )
                    }
                    15 -> {
                        seenMask = seenMask or 32768
                        paymentMethod = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 15,
                            deserializer = String.serializer(),
                            previousValue = paymentMethod,
                        )
                    }
                    16 -> {
                        seenMask = seenMask or 65536
                        stripeReference = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 16,
                            deserializer = String.serializer(),
                            previousValue = stripeReference,
                        )
                    }
                    17 -> {
                        seenMask = seenMask or 131072
                        issuedAt = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 17,
                            deserializer = String.serializer(),
                            previousValue = issuedAt,
                        )
                    }
                    18 -> {
                        seenMask = seenMask or 262144
                        voided = input.decodeBooleanElement(
                            descriptor = desc,
                            index = 18,
                        )
                    }
                    // Index 19 is the last known element. Any other returned index, including
                    // negative values other than -1, falls to the else branch and ends decoding
                    // with UnknownFieldException.
                    19 -> {
                        seenMask = seenMask or 524288
                        voidReason = input.decodeNullableSerializableElement<String>(
                            descriptor = desc,
                            index = 19,
                            deserializer = String.serializer(),
                            previousValue = voidReason,
                        )
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // This must run after the last element so the decoder can close the object. It is reached
        // only when no element read threw.
        input.endStructure(
            descriptor = desc,
        )
        // The mask is passed ahead of the named values, so the constructor receives which indices
        // were read together with the collected locals.
        return ReceiptDoc(
            seenMask,
            id = id,
            receiptNumber = receiptNumber,
            kind = kind,
            userId = userId,
            seller = seller,
            otherUser = otherUser,
            agreementId = agreementId,
            taskId = taskId,
            taskTitleSnapshot = taskTitleSnapshot,
            amountCents = amountCents,
            currency = currency,
            lineItems = lineItems,
            subtotalCents = subtotalCents,
            feesCents = feesCents,
            totalCents = totalCents,
            paymentMethod = paymentMethod,
            stripeReference = stripeReference,
            issuedAt = issuedAt,
            voided = voided,
            voidReason = voidReason,
        )
    }

    /**
     * The slot 11 serializer is cast to KSerializer<List<ReceiptLineItem>>, which cannot be
     * verified at compile or run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReceiptDoc) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Each element is written when the format requests defaults for that index, or when its
        // value differs from the comparison value. Otherwise it is left out. For _id this means a
        // null id is omitted unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 0,
                serializer = String.serializer(),
                value = value.id,
            )
        }
        // receipt_number and kind are written as plain strings because their values are non-null,
        // matching their non-nullable entries in childSerializers.
        if (output.shouldEncodeElementDefault(desc, 1) || value.receiptNumber != "") {
            output.encodeStringElement(
                descriptor = desc,
                index = 1,
                value = value.receiptNumber,
            )
        }
        // For example, kind "payment" is omitted by default, while any other kind is written.
        if (output.shouldEncodeElementDefault(desc, 2) || value.kind != "payment") {
            output.encodeStringElement(
                descriptor = desc,
                index = 2,
                value = value.kind,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.userId != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 3,
                serializer = String.serializer(),
                value = value.userId,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.seller != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 4,
                serializer = ReceiptOtherUser.Companion.serializer(),
                value = value.seller,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.otherUser != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 5,
                serializer = ReceiptOtherUser.Companion.serializer(),
                value = value.otherUser,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.agreementId != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 6,
                serializer = String.serializer(),
                value = value.agreementId,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.taskId != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 7,
                serializer = String.serializer(),
                value = value.taskId,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.taskTitleSnapshot != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 8,
                serializer = String.serializer(),
                value = value.taskTitleSnapshot,
            )
        }
        // A receipt with amountCents 0 omits amount_cents. On reading, the missing element leaves
        // the local at 0L, so the number survives the round trip.
        if (output.shouldEncodeElementDefault(desc, 9) || value.amountCents != 0L) {
            output.encodeLongElement(
                descriptor = desc,
                index = 9,
                value = value.amountCents,
            )
        }
        // For example, currency "CAD" is skipped unless defaults are encoded, and any other
        // currency code is written.
        if (output.shouldEncodeElementDefault(desc, 10) || value.currency != "CAD") {
            output.encodeStringElement(
                descriptor = desc,
                index = 10,
                value = value.currency,
            )
        }
        // The check uses list equality, so any empty list counts as the default whatever its
        // implementation class is, and an empty list is omitted.
        if (output.shouldEncodeElementDefault(desc, 11) || value.lineItems != emptyList<ReceiptLineItem>()) {
            output.encodeSerializableElement(
                descriptor = desc,
                index = 11,
                serializer = ReceiptDoc.serializers[11] as KSerializer<List<ReceiptLineItem>>,
                value = value.lineItems,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.subtotalCents != 0L) {
            output.encodeLongElement(
                descriptor = desc,
                index = 12,
                value = value.subtotalCents,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.feesCents != 0L) {
            output.encodeLongElement(
                descriptor = desc,
                index = 13,
                value = value.feesCents,
            )
        }
        // total_cents is compared and written on its own. A zero total is omitted even when the
        // subtotal or fees are non-zero.
        if (output.shouldEncodeElementDefault(desc, 14) || value.totalCents != 0L) {
            output.encodeLongElement(
                descriptor = desc,
                index = 14,
                value = value.totalCents,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.paymentMethod != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 15,
                serializer = String.serializer(),
                value = value.paymentMethod,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.stripeReference != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 16,
                serializer = String.serializer(),
                value = value.stripeReference,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.issuedAt != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 17,
                serializer = String.serializer(),
                value = value.issuedAt,
            )
        }
        // A voided value of false is omitted unless defaults are requested. A value of true is
        // always written.
        if (output.shouldEncodeElementDefault(desc, 18) || value.voided) {
            output.encodeBooleanElement(
                descriptor = desc,
                index = 18,
                value = value.voided,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.voidReason != null) {
            output.encodeNullableSerializableElement(
                descriptor = desc,
                index = 19,
                serializer = String.serializer(),
                value = value.voidReason,
            )
        }
        // Closes the object after all twenty conditional writes, so omitted elements leave no
        // trace in the output.
        output.endStructure(
            descriptor = desc,
        )
    }

    /**
     * ReceiptDoc has no type parameters, so no serializers need to be supplied here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray<KSerializer<*>>()
    }
}
