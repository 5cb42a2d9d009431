// Stand-in for the unserved Turbo ad SDK (com.evlavio.main): reports are logged, not sent; streams are read as UTF-8 text.
package com.evlavio.main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class BaseFunction {
    private BaseFunction() {
    }

    public static void post(String url, Object body) {
        TurboLog.i("report " + url + " " + body);
    }

    public static String getStringByInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
