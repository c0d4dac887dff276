/*
 * Builds a Bloom-filter style bit set. Each input string is hashed twice with the companion's
 * 64-bit hash, the second pass seeded by the first, and one bit is set in each of a equal segments
 * of a b_2. The companion also holds separate helpers for decoding bytes, uploading a buffer,
 * capturing a WebView, copying readers, boxing primitive classes and taking a non-negative
 * modulus.
 */
package com.startapp.a.a.a

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebView
import kotlin.reflect.KClass
import com.startapp.a.a.c.c_2
import java.io.ByteArrayOutputStream
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

/**
 * a is both the number of positions set per input and the number of segments; b_4 times a is the
 * value passed to b_2.
 */
class a(
    @kotlin.jvm.JvmField val a: Int,
    @kotlin.jvm.JvmField val b_4: Int
) {

    // Sets the hashed bit positions of every input in a new bit set
    fun a(inputs: List<String>): b_2 {
        val bloomBits = b_2(b_4 * a)

        for (next in inputs) {
            // toByteArray encodes as UTF-8, and wrap leaves position at 0 and remaining equal to
            // the byte count, so both hashes cover the whole string.
            val buffer = ByteBuffer.wrap(next.toByteArray())
            val bloomSize = bloomBits.a()
            val l = bloomSize / a
            val hash1 = a(buffer, buffer.position(), buffer.remaining(), 0L)
            // The hash reads with absolute get calls and never moves the position, so the same
            // range can be hashed again here.
            val hash2 = a(buffer, buffer.position(), buffer.remaining(), hash1)
            val segments = LongArray(a)

            for (i in 0 until a) {
                // The remainder's magnitude is below l, so index i always lands in i*l until
                // (i+1)*l; with bloomBits.a() returning 300 and a = 3, l is 100 and position 1
                // falls in 100..199.
                segments[i] = Math.abs((hash1 + hash2 * i) % l) + i * l
            }

            for (segment in segments) {
                bloomBits.a(segment)
            }
        }

        return bloomBits
    }

    companion object {
        // MurmurHash64A-style hash over the given buffer range
        @JvmStatic
        fun a(buffer: ByteBuffer, pos: Int, len: Int, seed: Long): Long {
            // Only the low 32 bits of the seed take part, so hash2 is seeded by hash1 truncated.
            var hash = (seed and 0xffffffffL) xor len.toLong() * -4132994306676758123L
            for (k in 0 until (len shr 3)) {
                val idx = pos + (k shl 3)
                var k2: Long = (buffer.get(idx).toLong() and 255L
                        ) + (buffer.get(idx + 1).toLong() and 255L shl 8
                        ) + (buffer.get(idx + 2).toLong() and 255L shl 16
                        ) + (buffer.get(idx + 3).toLong() and 255L shl 24
                        ) + (buffer.get(idx + 4).toLong() and 255L shl 32
                        ) + (buffer.get(idx + 5).toLong() and 255L shl 40
                        ) + (buffer.get(idx + 6).toLong() and 255L shl 48
                        ) + (buffer.get(idx + 7).toLong() and 255L shl 56)
                k2 *= -4132994306676758123L
                hash = (hash xor (k2 xor (k2 ushr 47)) * -4132994306676758123L
                        ) * -4132994306676758123L
            }
            // Remaining tail bytes, each case also covering the smaller ones
            when (len and 7) {
                7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 6).toLong() and 255L) shl 48)
                }
            }
            when (len and 7) {
                in 6..7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 5).toLong() and 255L) shl 40)
                }
            }
            when (len and 7) {
                in 5..7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 4).toLong() and 255L) shl 32)
                }
            }
            when (len and 7) {
                in 4..7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 3).toLong() and 255L) shl 24)
                }
            }
            when (len and 7) {
                in 3..7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 2).toLong() and 255L) shl 16)
                }
            }
            when (len and 7) {
                in 2..7 -> {
                    hash = hash xor ((buffer.get(pos + len - (len and 7) + 1).toLong() and 255L) shl 8)
                }
            }
            when (len and 7) {
                in 1..7 -> {
                    hash = (hash xor (buffer.get(pos + len - (len and 7)).toLong() and 255L)
                            ) * -4132994306676758123L
                }
            }
            // This final mixing runs for every length, so an empty input still returns a value
            // derived from the seed alone.
            hash = (hash xor (hash ushr 47)) * -4132994306676758123L
            hash = hash xor (hash ushr 47)
            return hash
        }

        @JvmStatic
        fun a(content: ByteArray?): String? {
            // Null in gives null out; otherwise the bytes are decoded with the charset c_2.a.
            return if (content == null) null else String(
                content,
                c_2.a
            )
        }

        @JvmStatic
        fun ByteArrayOutputStream.a(url: String): Boolean {
            var res = false
            var con: HttpURLConnection? = null

            try {
                con = URL(url).openConnection() as HttpURLConnection
                con.doOutput = true
                con.requestMethod = "PUT"
                con.setRequestProperty("Content-Type", "image/jpeg")
                this.writeTo(con.outputStream)
                con.outputStream.flush()
                val responseCode = con.responseCode
                res = 200 <= responseCode && 299 >= responseCode
            } catch (e: Exception) {
                // upload failed, reported as false
            } finally {
                con?.disconnect()
            }

            return res
        }

        @JvmStatic
        fun Context.a(permissionName: String): Boolean = com.startapp.common.a.c_2.a(this, permissionName)

        @JvmStatic
        fun WebView.a(): Bitmap {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WebView.enableSlowWholeDocumentDraw()
            }

            val m = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(m)
            val width = m.widthPixels
            val height = m.heightPixels
            this.measure(width, height)
            this.layout(0, 0, width, height)
            this.isDrawingCacheEnabled = true
            this.buildDrawingCache(true)
            // Blocks the calling thread for half a second after building the cache and before the
            // bitmap is taken.
            Thread.sleep(500L)
            val screenshot = Bitmap.createBitmap(drawingCache)
            // The bitmap is taken from drawingCache before caching is switched off.
            this.isDrawingCacheEnabled = false
            return screenshot
        }

        @JvmStatic
        fun <A, B> a(first: A, second: B): kotlin.Pair<A, B> {
            return kotlin.Pair<A, B>(first, second)
        }

        @JvmStatic
        fun a(first: Int, second: Int): Int {
            if (first >= second) {
                return second
            }
            // b(x, 1) is 0 for any x, so for example a(2, 5) gives 5 - b(0, 1) = 5.
            return second - b(b(second, 1) - b(first, 1), 1)
        }

        fun Reader.a(): String {
            val sw = StringWriter()
            this.a(sw)
            return sw.toString()
        }

        @JvmStatic
        fun Reader.a(out: Writer): Long {
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var bytes = this.read(buffer)

            var result = 0L
            while (bytes >= 0) {
                out.write(buffer, 0, bytes)
                result += bytes.toLong()
                bytes = this.read(buffer)
            }

            return result
        }

        // Maps primitive classes to their boxed counterparts
        @JvmStatic
        fun <T : Any> a(e: KClass<T>): Class<T> {
            // Throws ClassCastException when e is not a ClassBasedDeclarationContainer.
            val jClass = (e as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            // For example, String::class passes through unchanged, while Int::class, whose Java
            // class is primitive int, maps to Integer.
            if (!jClass.isPrimitive) {
                return jClass as Class<T>
            }
            val boxed: Class<*> = when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> Integer::class.java
                "long" -> java.lang.Long::class.java
                "char" -> Character::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            }
            return boxed as Class<T>
        }

        @JvmStatic
        fun b(first: Int, second: Int): Int {
            // Gives a floor-style remainder, in 0 until second for a positive second; b(-7, 3)
            // gives -1 + 3 = 2, and second = 0 throws ArithmeticException.
            val mod = first % second
            return if (mod >= 0) mod else mod + second
        }
    }
}
