/*
 * Builds decoder configuration objects of type b from AVC and HEVC configuration records held in a
 * byte buffer. Each format has two parallel factory methods with the same steps: one reads the
 * androidx.media3 buffer class and reports failures as w0, the other reads the exoplayer2 buffer
 * class and reports them as b1. The AVC path returns one list entry per parameter set, each with
 * four fixed bytes in front, while the HEVC path packs every NAL unit into a single array. Both
 * parse one chosen parameter set to fill the size, bit-depth, chroma, aspect and codec-string
 * fields, and leave -1, 1.0f and null when none is found.
 */
package androidx.media3.extractor

import androidx.media3.common.w0
import com.google.android.exoplayer2.b1
import com.google.android.gms.internal.measurement.l4
import java.util.Collections

/**
 * Decoder configuration parsed from an AVC or HEVC configuration record.
 */
class b(
    @JvmField val a: List<ByteArray>,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d_2: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Float,
    @JvmField val i: String?
) {
    companion object {
        /**
         * Parses an AVC record from the buffer's current read position in two guarded stages: a
         * header stage yields the length-field size and the parameter-set count, then a copying
         * stage builds the list. An ArrayIndexOutOfBoundsException in either stage becomes a w0
         * with the message below. The IllegalStateException thrown for a length-field size of 3 is
         * not caught here and leaves the method unchanged.
         */
        @JvmStatic
        @Throws(w0::class)
        fun a(buffer: androidx.media3.common.util.s): b {
            val initializationData = mutableListOf<ByteArray>()
            val nalUnitLengthFieldLength: Int
            val numSequenceParameterSets: Int
            try {
                buffer.G(4)
                // Only the low two bits count, so the size is 1 to 4: a byte of 0xFF gives 3 + 1 =
                // 4, and a byte of 0xFC gives 0 + 1 = 1.
                nalUnitLengthFieldLength = (buffer.u() and 3) + 1
                // A low-bit value of 2 would give a size of 3, which is rejected outright.
                if (nalUnitLengthFieldLength == 3) {
                    throw IllegalStateException()
                }
                // The low five bits give the sequence-set count, 0 to 31; a byte of 0xE1 gives 1.
                numSequenceParameterSets = buffer.u() and 31
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw w0.a("Error parsing AVC config", e)
            }
            try {
                // Each unit is read as a length, and position b is recorded before G is called
                // with that length. The arraycopy below therefore takes exactly that many bytes of
                // the backing array a_2, starting at the recorded position.
                for (j in 0 until numSequenceParameterSets) {
                    val length = buffer.z()
                    val position = buffer.b
                    buffer.G(length)
                    val nal = buffer.a_2
                    // The entry is four bytes longer than the unit: the four bytes of k.c_2 go
                    // first and the unit follows at offset 4, so a 20-byte unit becomes a 24-byte
                    // entry.
                    val spsBuffer = ByteArray(length + 4)
                    System.arraycopy(kotlin.jvm.internal.k.c_2, 0, spsBuffer, 0, 4)
                    System.arraycopy(nal, position, spsBuffer, 4, length)
                    initializationData.add(spsBuffer)
                }
                // Unlike the masked sequence-set count, the picture-set count uses the whole byte.
                // Its entries go after all sequence-set entries and carry the same four-byte
                // prefix.
                val numPictureParameterSets = buffer.u()
                for (k in 0 until numPictureParameterSets) {
                    val length = buffer.z()
                    val position = buffer.b
                    buffer.G(length)
                    val nal = buffer.a_2
                    val ppsBuffer = ByteArray(length + 4)
                    System.arraycopy(kotlin.jvm.internal.k.c_2, 0, ppsBuffer, 0, 4)
                    System.arraycopy(nal, position, ppsBuffer, 4, length)
                    initializationData.add(ppsBuffer)
                }
                // These defaults are what the result holds when the record has no sequence
                // parameter sets.
                var width = -1
                var height = -1
                var bitDepthLuma = -1
                var bitDepthChroma = -1
                var chromaFormat = -1
                var pixelWidthHeightRatio = 1.0f
                var codecs: String? = null
                // Only the first list entry is parsed, and it is the first sequence set because
                // those were added first; later sets add only their bytes to the list.
                if (numSequenceParameterSets > 0) {
                    val spsNal = initializationData.first()
                    // d.e receives the prefixed entry, the length-field size as its second
                    // argument and the entry's full size; its result supplies every field copied
                    // below.
                    val spsData = androidx.media3.container.d.e(initializationData.first(), nalUnitLengthFieldLength, spsNal.size)
                    width = spsData.e
                    height = spsData.f
                    bitDepthLuma = spsData.n
                    bitDepthChroma = spsData.o
                    chromaFormat = spsData.p
                    pixelWidthHeightRatio = spsData.g
                    codecs = kotlin.jvm.internal.k.q(spsData.a, spsData.b, spsData.c)
                }
                // The list goes into the result as built: one prefixed entry per parameter set, in
                // record order.
                return androidx.media3.extractor.b(
                    initializationData,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    pixelWidthHeightRatio,
                    codecs
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw w0.a("Error parsing AVC config", e)
            }
        }

        /**
         * Same steps as a, but for the exoplayer2 buffer class: H, v and A replace G, u and z, and
         * the prefix comes from l4.f_2. The parameter set is parsed by q.e, the codec string comes
         * from l4.k, and failures become b1 instead of w0.
         */
        @JvmStatic
        @Throws(b1::class)
        fun b(buffer: com.google.android.exoplayer2.util.s): b {
            val initializationData = mutableListOf<ByteArray>()
            val nalUnitLengthFieldLength: Int
            val numSequenceParameterSets: Int
            try {
                buffer.H(4)
                nalUnitLengthFieldLength = (buffer.v() and 3) + 1
                if (nalUnitLengthFieldLength == 3) {
                    throw IllegalStateException()
                }
                numSequenceParameterSets = buffer.v() and 31
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw b1.a("Error parsing AVC config", e)
            }
            try {
                for (j in 0 until numSequenceParameterSets) {
                    val length = buffer.A()
                    val position = buffer.b
                    buffer.H(length)
                    val nal = buffer.a_2
                    val spsBuffer = ByteArray(length + 4)
                    System.arraycopy(l4.f_2, 0, spsBuffer, 0, 4)
                    System.arraycopy(nal, position, spsBuffer, 4, length)
                    initializationData.add(spsBuffer)
                }
                val numPictureParameterSets = buffer.v()
                for (k in 0 until numPictureParameterSets) {
                    val length = buffer.A()
                    val position = buffer.b
                    buffer.H(length)
                    val nal = buffer.a_2
                    val ppsBuffer = ByteArray(length + 4)
                    System.arraycopy(l4.f_2, 0, ppsBuffer, 0, 4)
                    System.arraycopy(nal, position, ppsBuffer, 4, length)
                    initializationData.add(ppsBuffer)
                }
                var width = -1
                var height = -1
                var bitDepthLuma = -1
                var bitDepthChroma = -1
                var chromaFormat = -1
                var pixelWidthHeightRatio = 1.0f
                var codecs: String? = null
                if (numSequenceParameterSets > 0) {
                    val spsData = com.google.android.exoplayer2.util.q.e(initializationData.first(), nalUnitLengthFieldLength, initializationData.first().size)
                    width = spsData.e
                    height = spsData.f
                    bitDepthLuma = spsData.n
                    bitDepthChroma = spsData.o
                    chromaFormat = spsData.p
                    pixelWidthHeightRatio = spsData.g
                    codecs = l4.k(spsData.a, spsData.b, spsData.c)
                }
                return androidx.media3.extractor.b(
                    initializationData,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    pixelWidthHeightRatio,
                    codecs
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw b1.a("Error parsing AVC config", e)
            }
        }

        /**
         * Parses an HEVC record in two passes over the same arrays. The first pass only adds up
         * sizes so that one array of exact length can be allocated, and the second pass fills it.
         * Every ArrayIndexOutOfBoundsException, including one from a truncated record in either
         * pass, becomes a w0.
         */
        @JvmStatic
        @Throws(w0::class)
        fun c(buffer: androidx.media3.common.util.s): b {
            try {
                buffer.G(21)
                // The low two bits give the length-field size minus one; 1 is added when the
                // result is built, so the reported size is 1 to 4.
                val lengthSizeMinusOne = buffer.u() and 3
                val numberOfArrays = buffer.u()
                // Each NAL unit costs its length plus four prefix bytes: two units of 10 and 20
                // bytes give 14 + 24 = 38.
                var csdLength = 0
                // This position is taken after the array count and passed to F before the second
                // pass, so both passes walk the same array headers.
                val csdStartPosition = buffer.b
                for (i in 0 until numberOfArrays) {
                    buffer.G(1)
                    val numberOfNalUnits = buffer.z()
                    for (j in 0 until numberOfNalUnits) {
                        val nalUnitLength = buffer.z()
                        csdLength += 4 + nalUnitLength
                        buffer.G(nalUnitLength)
                    }
                }
                buffer.F(csdStartPosition)
                val csdData = ByteArray(csdLength)
                var offset = 0
                var width = -1
                var height = -1
                var bitDepthLuma = -1
                var bitDepthChroma = -1
                var chromaFormat = -1
                var pixelWidthHeightRatio = 1.0f
                var codecs: String? = null
                for (i in 0 until numberOfArrays) {
                    // The low six bits of the array's first byte give the NAL unit type, which
                    // decides whether a unit is parsed below.
                    val nalUnitType = buffer.u() and 63
                    val numberOfNalUnits = buffer.z()
                    for (j in 0 until numberOfNalUnits) {
                        val nalUnitLength = buffer.z()
                        // Each unit is written as the four bytes of d.a followed by its payload.
                        // offset always points at the next free byte of csdData and ends equal to
                        // csdLength.
                        System.arraycopy(androidx.media3.container.d.a, 0, csdData, offset, 4)
                        offset += 4
                        System.arraycopy(buffer.a_2, buffer.b, csdData, offset, nalUnitLength)
                        // Only the first unit of an array whose type is 33 is parsed, reading the
                        // copy in csdData from offset to offset + nalUnitLength. If several arrays
                        // have that type, each one overwrites the fields, so the last one's values
                        // win.
                        if (nalUnitType == 33 && j == 0) {
                            val spsData = androidx.media3.container.d.c(csdData, offset, offset + nalUnitLength)
                            width = spsData.g
                            height = spsData.h
                            bitDepthLuma = spsData.j
                            bitDepthChroma = spsData.k
                            chromaFormat = spsData.l
                            pixelWidthHeightRatio = spsData.i
                            codecs = kotlin.jvm.internal.k.r(spsData.e, spsData.a, spsData.c, spsData.d, spsData.f, spsData.b)
                        }
                        offset += nalUnitLength
                        buffer.G(nalUnitLength)
                    }
                }
                // Unlike the AVC path, all units share one entry. A record whose arrays hold no
                // units yields an empty list rather than a list holding a zero-length array.
                val initializationData = if (csdLength == 0) Collections.emptyList<ByteArray>() else Collections.singletonList(csdData)
                return androidx.media3.extractor.b(
                    initializationData,
                    lengthSizeMinusOne + 1,
                    width,
                    height,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    pixelWidthHeightRatio,
                    codecs
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw w0.a("Error parsing HEVC config", e)
            }
        }

        /**
         * Same two passes as c, but for the exoplayer2 buffer class: H, v, A and G replace G, u, z
         * and F, and the prefix comes from q.a_2. Parsing uses q.c, the codec string comes from
         * l4.l, and failures are reported as b1.
         */
        @JvmStatic
        @Throws(b1::class)
        fun d(buffer: com.google.android.exoplayer2.util.s): b {
            try {
                buffer.H(21)
                val lengthSizeMinusOne = buffer.v() and 3
                val numberOfArrays = buffer.v()
                var csdLength = 0
                val csdStartPosition = buffer.b
                for (i in 0 until numberOfArrays) {
                    buffer.H(1)
                    val numberOfNalUnits = buffer.A()
                    for (j in 0 until numberOfNalUnits) {
                        val nalUnitLength = buffer.A()
                        csdLength += 4 + nalUnitLength
                        buffer.H(nalUnitLength)
                    }
                }
                buffer.G(csdStartPosition)
                val csdData = ByteArray(csdLength)
                var offset = 0
                var width = -1
                var height = -1
                var bitDepthLuma = -1
                var bitDepthChroma = -1
                var chromaFormat = -1
                var pixelWidthHeightRatio = 1.0f
                var codecs: String? = null
                for (i in 0 until numberOfArrays) {
                    val nalUnitType = buffer.v() and 63
                    val numberOfNalUnits = buffer.A()
                    for (j in 0 until numberOfNalUnits) {
                        val nalUnitLength = buffer.A()
                        System.arraycopy(com.google.android.exoplayer2.util.q.a_2, 0, csdData, offset, 4)
                        offset += 4
                        System.arraycopy(buffer.a_2, buffer.b, csdData, offset, nalUnitLength)
                        if (nalUnitType == 33 && j == 0) {
                            val spsData = com.google.android.exoplayer2.util.q.c(csdData, offset, offset + nalUnitLength)
                            width = spsData.g
                            height = spsData.h
                            bitDepthLuma = spsData.j
                            bitDepthChroma = spsData.k
                            chromaFormat = spsData.l
                            pixelWidthHeightRatio = spsData.i
                            codecs = l4.l(spsData.e, spsData.a, spsData.c, spsData.d, spsData.f, spsData.b)
                        }
                        offset += nalUnitLength
                        buffer.H(nalUnitLength)
                    }
                }
                val initializationData = if (csdLength == 0) Collections.emptyList<ByteArray>() else Collections.singletonList(csdData)
                return androidx.media3.extractor.b(
                    initializationData,
                    lengthSizeMinusOne + 1,
                    width,
                    height,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    pixelWidthHeightRatio,
                    codecs
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw b1.a("Error parsing HEVC config", e)
            }
        }
    }
}
