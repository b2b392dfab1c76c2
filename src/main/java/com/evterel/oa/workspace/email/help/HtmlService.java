package com.evterel.oa.workspace.email.help;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 获取网页源码
 */
public class HtmlService {

    /**
     * Reads the page at path with a GET and returns it as UTF-8 text. Blocks, so it must not run
     * on the main thread.
     */
    public static String getHtml(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5 * 1000);
        conn.setReadTimeout(10 * 1000);
        InputStream inStream = conn.getInputStream();
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            return new String(outStream.toByteArray(), "UTF-8");
        } finally {
            inStream.close();
            conn.disconnect();
        }
    }
}
