/*
 * Tests whether a file opens as a zip whose every entry decompresses to its end, and derives an
 * int key from a download's URL, size and modification time.
 */
package app.download3;

import com.fenvezo.ads.union.util.Sha256Utils;

import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 用于校验zip完整性的工具类
 */
public class ZipVerifier {

    public static boolean isValidZip(File file) {
        InputStream ins = null;
        ZipFile zipFile = null;
        try {
            // Each entry is read fully and the bytes discarded so that errors in entry data
            // surface; any Throwable makes the result false, while an archive with no entries
            // returns true.
            zipFile = new ZipFile(file);
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry element = entries.nextElement();
                ins = zipFile.getInputStream(element);
                byte[] buffer = new byte[16384];
                while(ins.read(buffer, 0, 16384) != -1) {
                    // do nothing
                }
                ins.close();
                // Cleared after closing so finally does not close it twice; a stream left open by
                // an exception is closed there, then the zip file.
                ins = null;
            }
        } catch (Throwable throwable) {
            // do nothing
            return false;
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (Throwable ignore) {
                    // do nothing
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Throwable ignore) {
                    // do nothing
                }
            }
        }
        return true;
    }

    /**
     * Builds the string "url_size_lastModified", for example "u_100_5", hashes it with Sha256Utils,
     * and returns that result's hashCode. Equal inputs always give the same int.
     */
    public static int hashTaskKey(String url, long size, long lastModified) {
        String uniqueKey = url + "_" + size + "_" + lastModified;
        // The result is cut to a 32-bit int, so different triples can share a key.
        return Sha256Utils.sha256(uniqueKey).hashCode();
    }

}
