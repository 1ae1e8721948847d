/*
 * Walks a track's chunks one at a time, giving for each chunk an offset in e and a per-chunk
 * sample count in d. The constructors keep the two buffers in j and i, read a chunk total into b
 * and an entry count into h, and set a to 0 or 1 to record which buffer class was given; a() uses
 * a to pick its reads. Each call of a() moves the index c forward by one and returns false once c
 * reaches b.
 */
package androidx.media3.extractor.mp4

import androidx.media3.common.w0
import com.google.android.exoplayer2.b1

/**
 * Iterates over the chunks of a track, yielding each chunk's offset and sample count.
 */
class c {
    @JvmField val a: Int

    @JvmField val j: Any
    @JvmField val i: Any
    @JvmField val f_2: Boolean
    @JvmField val b: Int
    @JvmField var h: Int
    @JvmField var c: Int
    @JvmField var d: Int = 0
    @JvmField var e: Long = 0L
    @JvmField var g: Int = 0

    @Throws(b1::class)
    constructor(
        sampleToChunkHeader: com.google.android.exoplayer2.util.s,
        chunkOffsetsHeader: com.google.android.exoplayer2.util.s,
        chunkOffsets64Bit: Boolean
    ) {
        a = 1
        j = sampleToChunkHeader
        i = chunkOffsetsHeader
        f_2 = chunkOffsets64Bit
        chunkOffsetsHeader.G(12)
        b = chunkOffsetsHeader.y()
        sampleToChunkHeader.G(12)
        h = sampleToChunkHeader.y()
        kotlin.jvm.internal.k.A("first_chunk must be 1", sampleToChunkHeader.f() == 1)
        // Starting at -1 makes the first a() call handle chunk 0, and because g also starts at 0,
        // that call reads the first entry.
        c = -1
    }

    @Throws(w0::class)
    constructor(
        sampleToChunkHeader: androidx.media3.common.util.s,
        chunkOffsetsHeader: androidx.media3.common.util.s,
        chunkOffsets64Bit: Boolean
    ) {
        a = 0
        j = sampleToChunkHeader
        i = chunkOffsetsHeader
        f_2 = chunkOffsets64Bit
        chunkOffsetsHeader.F(12)
        b = chunkOffsetsHeader.x()
        sampleToChunkHeader.F(12)
        h = sampleToChunkHeader.x()
        com.google.android.gms.dynamite.f.y("first_chunk must be 1", sampleToChunkHeader.e() == 1)
        c = -1
    }

    fun a(): Boolean {
        c++
        if (c == b) {
            return false
        }

        if (a == 0) {
            e = if (f_2) (i as androidx.media3.common.util.s).y() else (i as androidx.media3.common.util.s).v()
            // When c reaches g, a new entry applies: its count goes into d and h drops by one. For
            // example, entries with first values 1 and 3 give g = 3 - 1 = 2 after the first entry,
            // so chunks 0 and 1 keep the first count. After the last entry g becomes -1, which c
            // never equals.
            if (c == g) {
                d = (j as androidx.media3.common.util.s).x()
                (j as androidx.media3.common.util.s).G(4) // Skip sample_description_index.
                h--
                g = if (h > 0) (j as androidx.media3.common.util.s).x() - 1 else -1
            }
        } else {
            e = if (f_2) (i as com.google.android.exoplayer2.util.s).z() else (i as com.google.android.exoplayer2.util.s).w()
            if (c == g) {
                d = (j as com.google.android.exoplayer2.util.s).y()
                (j as com.google.android.exoplayer2.util.s).H(4) // Skip sample_description_index.
                h--
                g = if (h > 0) (j as com.google.android.exoplayer2.util.s).y() - 1 else -1
            }
        }

        return true
    }
}
