// Stand-in for afinal's request parameters (afinal shipped only as a jar, not served by any
// registry): the files FinalHttp.post sends as multipart form parts.
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {

    private final Map<String, File> files = new LinkedHashMap<>();

    public AjaxParams() {
    }

    /**
     * Adds file as the form part key. Throws if file is null or not an existing file.
     */
    public void put(String key, File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        files.put(key, file);
    }

    /**
     * The files put so far, by key, in the order they were put (read by FinalHttp).
     */
    public Map<String, File> getFiles() {
        return Collections.unmodifiableMap(files);
    }
}
