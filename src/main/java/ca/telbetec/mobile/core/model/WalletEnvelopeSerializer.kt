/*
 * Converts a WalletEnvelope to and from a structure of ten optional elements with snake_case wire
 * names, shared by every encoding format that kotlinx.serialization drives. serialize writes an
 * element only when the encoder asks for defaults or the value differs from its default of null,
 * an empty collection or zero. deserialize reads the elements either in fixed order or by index,
 * and records which ones arrived in a bitmask that it passes to the WalletEnvelope constructor.
 * Index i means the same field in the descriptor, in both methods and in childSerializers, so any
 * reordering must be done in all four places. The map and list serializers at indices 1, 2 and 9
 * come from WalletEnvelope.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotation.Serializable2
import model.WalletEnvelope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object WalletEnvelopeSerializer : GeneratedSerializer<WalletEnvelope> {

  /**
   * Declares ten elements, each marked optional so that input may omit any key. The position of
   * each addElement call is the element index that serialize, deserialize and the mask bits use.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.WalletEnvelope", WalletEnvelopeSerializer, 10).apply {
        addElement("preferred_currency", true)
        addElement("balances", true)
        addElement("summaries", true)
        addElement("credits_balance", true)
        addElement("promo_credits", true)
        addElement("credits_total", true)
        addElement("credits_earned", true)
        addElement("jobs_completed", true)
        addElement("period", true)
        addElement("recent_jobs", true)
      }

  override fun serialize(encoder: Encoder, value: WalletEnvelope) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val companion = WalletEnvelope
    // With default encoding off, a null preferredCurrency is left out entirely, so the output has
    // no "preferred_currency" key at all, not even a null one.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.preferredCurrency != null) {
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.preferredCurrency)
    }
    // Uses map equality, so any non-empty map is written and an empty map is skipped whatever its
    // declared type.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.balances != emptyMap<String, Double>()) {
      output.encodeSerializableElement(descriptor, 1, WalletEnvelope.childSerializers[1] as KSerializer<Map<String, Double>>, value.balances)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.summaries != emptyMap<String, Double>()) {
      output.encodeSerializableElement(descriptor, 2, WalletEnvelope.childSerializers[2] as KSerializer<Map<String, Double>>, value.summaries)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.creditsBalance != 0) {
      output.encodeIntElement(descriptor, 3, value.creditsBalance)
    }
    // compareTo treats -0.0 as less than 0.0 and NaN as greater, so both are written, and only a
    // true 0.0 is skipped.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.promoCredits.compareTo(0.0) != 0) {
      output.encodeDoubleElement(descriptor, 4, value.promoCredits)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.creditsTotal != 0) {
      output.encodeIntElement(descriptor, 5, value.creditsTotal)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.creditsEarned != 0) {
      output.encodeIntElement(descriptor, 6, value.creditsEarned)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.jobsCompleted != 0) {
      output.encodeIntElement(descriptor, 7, value.jobsCompleted)
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.period != null) {
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.period)
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.recentJobs != emptyList<String>()) {
      output.encodeSerializableElement(descriptor, 9, WalletEnvelope.childSerializers[9] as KSerializer<List<String>>, value.recentJobs)
    }
    // Closes the structure after the last element write. Formats need this call to finish the
    // object.
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): WalletEnvelope {
    val input = decoder.beginStructure(descriptor)
    val elementSerializers = WalletEnvelope.childSerializers

    // Bit i is set when element i is read. For example, input carrying only "balances" (bit 2) and
    // "period" (bit 256) ends with a mask of 258.
    var seenMask = 0
    var preferredCurrency: String? = null
    // Null here means the element was not read. Nothing in this method swaps in an empty map or
    // list, so absent elements reach the constructor as null together with the mask.
    var balances: Map<String, Double>? = null
    var summaries: Map<String, Double>? = null
    var creditsBalance = 0
    var promoCredits = 0.0
    var creditsTotal = 0
    var creditsEarned = 0
    var jobsCompleted = 0
    var period: String? = null
    var recentJobs: List<String>? = null

    // Some formats promise that all elements come in descriptor order. In that case all ten are
    // read in one pass and the mask is set to 1023, which is 2^10 - 1 with every bit on.
    if (input.decodeSequentially()) {
      preferredCurrency = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
      balances = input.decodeSerializableElement(descriptor, 1, elementSerializers[1], null) as Map<String, Double>?
      summaries = input.decodeSerializableElement(descriptor, 2, elementSerializers[2], null) as Map<String, Double>?
      creditsBalance = input.decodeIntElement(descriptor, 3)
      promoCredits = input.decodeDoubleElement(descriptor, 4)
      creditsTotal = input.decodeIntElement(descriptor, 5)
      creditsEarned = input.decodeIntElement(descriptor, 6)
      jobsCompleted = input.decodeIntElement(descriptor, 7)
      period = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
      recentJobs = input.decodeSerializableElement(descriptor, 9, elementSerializers[9], null) as List<String>?
      seenMask = 1023
    } else {
      var running = true
      while (running) {
        // Elements may come in any order. Each branch passes the value read so far, so a repeated
        // key hands the earlier value to the decoder, and for the Int and Double fields the last
        // occurrence wins.
        when(val idx = input.decodeElementIndex(descriptor)) {
          0 -> {
            preferredCurrency = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, preferredCurrency)
            seenMask = seenMask or 1
          }
          1 -> {
            balances = input.decodeSerializableElement(descriptor, 1, elementSerializers[1], balances) as Map<String, Double>?
            seenMask = seenMask or 2
          }
          2 -> {
            summaries = input.decodeSerializableElement(descriptor, 2, elementSerializers[2], summaries) as Map<String, Double>?
            seenMask = seenMask or 4
          }
          3 -> {
            creditsBalance = input.decodeIntElement(descriptor, 3)
            seenMask = seenMask or 8
          }
          4 -> {
            promoCredits = input.decodeDoubleElement(descriptor, 4)
            seenMask = seenMask or 16
          }
          5 -> {
            creditsTotal = input.decodeIntElement(descriptor, 5)
            seenMask = seenMask or 32
          }
          6 -> {
            creditsEarned = input.decodeIntElement(descriptor, 6)
            seenMask = seenMask or 64
          }
          7 -> {
            jobsCompleted = input.decodeIntElement(descriptor, 7)
            seenMask = seenMask or 128
          }
          8 -> {
            period = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, period)
            seenMask = seenMask or 256
          }
          9 -> {
            recentJobs = input.decodeSerializableElement(descriptor, 9, elementSerializers[9], recentJobs) as List<String>?
            seenMask = seenMask or 512
          }
          // DECODE_DONE ends the loop. Any index outside 0 to 9 throws UnknownFieldException with
          // that index.
          CompositeDecoder.DECODE_DONE -> running = false
          else -> throw UnknownFieldException(idx)
        }
      }
    }
    input.endStructure(descriptor)
    // The mask is the first argument, and the remaining arguments follow descriptor order.
    return WalletEnvelope(seenMask, preferredCurrency, balances, summaries, creditsBalance, promoCredits, creditsTotal, creditsEarned, jobsCompleted, period, recentJobs)
  }

  /**
   * Gives the element serializers in descriptor order. Indices 0 and 8 are wrapped as nullable
   * because those fields hold String? values.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val elementSerializers = WalletEnvelope.childSerializers
    return arrayOf<KSerializer<*>>(StringSerializer.nullable, elementSerializers[1], elementSerializers[2], IntSerializer, DoubleSerializer, IntSerializer, IntSerializer, IntSerializer, StringSerializer.nullable, elementSerializers[9])
  }
}
