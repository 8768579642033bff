package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the pictures the car maker's config site serves (the tutorial's pages, CONF006's
 * tutorial_img_list; the car model pictures {@code config/<maker>/<model>_<colour>.png} the app builds from the
 * app config's address): {@code /pictures/<name>.png} answers a plain PNG, one filled shape (a disc on a
 * light ground) whose colour follows the name, so that each page looks different and can be told apart.
 */
final class Pictures {
    private static final int WIDTH = 180;
    private static final int HEIGHT = 320;
    /** Distinct readable colours (RGB), one per picture name. */
    private static final int[] COLOURS = {0x1E88E5, 0xE53935, 0x43A047, 0xFB8C00, 0x8E24AA};

    private Pictures() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.indexOf('/', 1) + 1);
        byte[] body = png(COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)]);
        if (Boolean.getBoolean("server.log")) {
            System.out.println("[server] GET " + exchange.getRequestURI() + " -> 200");
        }
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PNG (8-bit RGB) of a disc of [colour] in the middle of a light grey ground. */
    static byte[] png(int colour) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int radius = WIDTH * 2 / 5;
        for (int y = 0; y < HEIGHT; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < WIDTH; x++) {
                int dx = x - WIDTH / 2;
                int dy = y - HEIGHT / 2;
                int rgb = dx * dx + dy * dy <= radius * radius ? colour : 0xEEEEEE;
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            raw.writeTo(deflater);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, WIDTH);
        writeInt(header, HEIGHT);
        header.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB, deflate, no filter set, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xFF);
        out.write(value >>> 8 & 0xFF);
        out.write(value & 0xFF);
    }
}
