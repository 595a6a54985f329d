// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). The files that its answers name, served by GET from the store: a customer's QR
// code (encoded by ZXing), a plain placeholder picture per kind (apistub/files/<folder>.png),
// check-up files of the type their names give, and short HTML pages whose heading names them.
package apistub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Files {
    private static final Map<String, String> TYPES =
            Map.of("png", "image/png", "jpg", "image/jpeg", "pdf", "application/pdf");

    /** A file as it is sent. */
    record Content(String contentType, byte[] bytes) {
    }

    private Files() {
    }

    /** The file at this path, or null when the store names none there. */
    static Content get(Store store, String path) throws IOException {
        if (!store.names(path)) {
            return null;
        }
        Models.Account owner = store.qrOwner(path);
        if (owner != null) {
            return new Content("image/png", qr(owner.profile.qrCodeValue));
        }
        String[] parts = path.split("/");
        String name = parts[parts.length - 1];
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "html" : name.substring(dot + 1);
        if (extension.equals("html")) {
            return page(dot < 0 ? name : name.substring(0, dot));
        }
        String folder = parts[parts.length - 2];
        Content file = resource(folder + "." + extension);
        return file != null ? file : resource(folder + ".png");
    }

    private static byte[] qr(String code) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(
                    new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        return png.toByteArray();
    }

    /** "about-us" → a page headed "About us". */
    private static Content page(String name) {
        String title = Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('-', ' ');
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1><p>Served by the API stand-in.</p></body></html>\n";
        return new Content("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A placeholder under /apistub/files/, or null. */
    private static Content resource(String name) throws IOException {
        try (InputStream in = Files.class.getResourceAsStream("/apistub/files/" + name)) {
            return in == null ? null : new Content(TYPES.get(name.substring(name.lastIndexOf('.') + 1)), in.readAllBytes());
        }
    }
}
