// Stand-in for the in-app update server: serves the version info (VersionInfo's fields as JSON) at
// version.json and the file it names at app.apk, the SHA-256 taken from the file published with it.
// Run alone: java ... UpdateServerStandIn <port> <versionCode> <versionName> <file>.
package kr.co.cyronix.exbus.stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves two fields that publish sets together under the object's lock, each handler reading its
 * field under that lock. Before publish, version.json answers 404 while app.apk answers 200 with
 * no bytes; replaceFile changes only the file, so it can then differ from the published SHA-256.
 */
public final class UpdateServerStandIn extends StandInHttp {
    private Map<String, Object> versionInfo;
    private byte[] file = new byte[0];

    public UpdateServerStandIn(int port) throws IOException {
        super(port);
        server.createContext("/version.json", exchange -> {
            Map<String, Object> info;
            synchronized (this) {
                info = versionInfo;
            }
            if (info == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                json(exchange, 200, info);
            }
        });
        server.createContext("/app.apk", exchange -> {
            byte[] bytes;
            synchronized (this) {
                bytes = file;
            }
            send(exchange, 200, "application/vnd.android.package-archive", bytes);
        });
    }

    /** The address the app's update setting holds. */
    public String versionUrl() {
        return baseUrl() + "version.json";
    }

    /** Publishes a version and its file; the version info carries the file's SHA-256. */
    public synchronized void publish(int versionCode, String versionName, byte[] apk, boolean mandatory,
                                     int minSupportedVersionCode, String changelog) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("versionCode", versionCode);
        info.put("versionName", versionName);
        info.put("apkUrl", baseUrl() + "app.apk");
        info.put("sha256", sha256(apk));
        info.put("mandatory", mandatory);
        info.put("minSupportedVersionCode", minSupportedVersionCode);
        info.put("changelog", changelog);
        versionInfo = info;
        file = apk.clone();
    }

    /** Replaces the served file and leaves the published version info as it is. */
    public synchronized void replaceFile(byte[] apk) {
        file = apk.clone();
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        UpdateServerStandIn server = new UpdateServerStandIn(Integer.parseInt(args[0]));
        server.publish(Integer.parseInt(args[1]), args[2], Files.readAllBytes(Path.of(args[3])), false, 0, "");
        server.start();
        System.out.println("Update server stand-in: " + server.versionUrl());
    }
}
