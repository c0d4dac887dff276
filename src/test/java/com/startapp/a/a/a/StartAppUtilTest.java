package com.startapp.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAppUtilTest {

    private static List<Long> setBits(b_2 bits) {
        List<Long> set = new ArrayList<>();
        for (long i = 0; i < bits.a(); i++) if (bits.b(i)) set.add(i);
        return set;
    }

    @Test
    public void bloomFilterSetsOneKnownBitPerSlice() {
        a filter = new a(4, 50);
        assertEquals(200, filter.a(List.of()).a());
        assertEquals(List.of(1L, 67L, 133L, 199L), setBits(filter.a(List.of("abc"))));
        assertEquals(List.of(0L, 50L, 100L, 150L), setBits(filter.a(List.of(""))));
        assertEquals(List.of(1L, 15L, 67L, 89L, 113L, 133L, 187L, 199L),
                setBits(filter.a(List.of("abc", "hello world!", "abc"))));
    }

    @Test
    public void hashMatchesMurmurHash64AForEachTailLength() {
        long[] expected = {0L, 510903276987443985L, 7115271465109541368L, -7148968302806999301L,
                -1436572670970492550L, 1261737182030650295L, -5220177580319479943L,
                2601573339036254301L, -5775019520204625256L, -72330678587202250L};
        ByteBuffer buf = ByteBuffer.wrap("__abcdefghijk".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < expected.length; i++) {
            assertEquals("len " + i, expected[i], a.a(buf, 2, i < 9 ? i : 11, 0L));
        }
        assertEquals(-3710278708678922331L, a.a(buf, 2, 3, 7L));
        assertEquals(a.a(buf, 2, 3, 7L), a.a(buf, 2, 3, 7L | (5L << 32)));
    }

    @Test
    public void uploadPutsBodyAndReportsOnly2xx() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> received = new CopyOnWriteArrayList<>();
        server.createContext("/", ex -> {
            received.add(ex.getRequestMethod() + " " + new String(ex.getRequestBody().readAllBytes()));
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/ok") ? 204 : 500, -1);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes("jpeg".getBytes());
        try {
            assertTrue(a.a(body, base + "/ok"));
            assertFalse(a.a(body, base + "/fail"));
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("PUT jpeg", "PUT jpeg"), received);
        assertFalse(a.a(body, base + "/ok"));
    }

    @Test
    public void bytesDecodeAsUtf8AndNullStaysNull() {
        assertEquals("é", a.a(new byte[] {(byte) 0xC3, (byte) 0xA9}));
        assertNull(a.a((byte[]) null));
    }

    @Test
    public void progressionLastElementIsSecond() {
        assertEquals(3, a.a(7, 3));
        assertEquals(5, a.a(5, 5));
        assertEquals(9, a.a(2, 9));
        assertEquals(-2, a.a(-7, -2));
        assertEquals(2, a.b(-7, 3));
        assertEquals(1, a.b(7, 3));
    }

    @Test
    public void readerIsCopiedAndReadFully() throws Exception {
        String text = "abcdefghij".repeat(2000);
        StringWriter out = new StringWriter();
        assertEquals(20000L, a.a(new StringReader(text), out));
        assertEquals(text, out.toString());
        assertEquals(text, a.Companion.a(new StringReader(text)));
    }

    @Test
    public void kClassMapsPrimitivesToBoxedTypes() {
        assertEquals(Integer.class, a.a(Reflection.getOrCreateKotlinClass(int.class)));
        assertEquals(Boolean.class, a.a(Reflection.getOrCreateKotlinClass(boolean.class)));
        assertEquals(String.class, a.a(Reflection.getOrCreateKotlinClass(String.class)));
    }

    @Test
    public void permissionCheckReflectsGrantedPermissions() {
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        assertTrue(a.a(app, "android.permission.INTERNET"));
        assertFalse(a.a(app, "android.permission.CAMERA"));
    }
}
