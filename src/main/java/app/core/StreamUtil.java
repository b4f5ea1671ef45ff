/*
 * Reads an InputStream to the end and returns it as a String, decoding UTF-8 through a reader and
 * collecting the text in a StringWriter. The nested try blocks close the writer and then the
 * reader on both the normal path and the failing path.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class StreamUtil {
    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readStream(InputStream inputStream) throws IOException {
        InputStreamReader isr = new InputStreamReader(inputStream, "UTF-8");
        String str;
        try {
            StringWriter sw = new StringWriter();
            try {
                // Reads happen in chunks of up to 4096 chars. Each chunk is appended with its
                // actual count, so a short final read adds no stale characters.
                char[] chars = new char[4096];
                while (true) {
                    int count = isr.read(chars);
                    // An empty stream returns -1 on the first read and yields an empty string.
                    if (-1 == count) {
                        break;
                    }
                    sw.write(chars, 0, count);
                }
                str = sw.toString();
            } catch (Throwable th) {
                try {
                    sw.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            sw.close();
        } catch (Throwable th) {
            try {
                isr.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            // If closing also fails, that error is attached as suppressed, and the original read
            // or write error is the one rethrown.
            throw th;
        }
        isr.close();
        return str;
    }
}
