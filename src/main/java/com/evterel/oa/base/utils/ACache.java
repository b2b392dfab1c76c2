/*
 * Keeps each key in its own file under the cache directory. Every write goes through put(key,
 * byte[]) and every read through getAsBinary; the String and Serializable forms only encode to and
 * decode from those bytes. An instance holds nothing but the directory, so any instance from get
 * sees the same files. I/O errors are printed and swallowed.
 */
package com.evterel.oa.base.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 文件夹下。
 * A String is stored as UTF-8 text, a Serializable as Java serialization; putting null removes
 * the key. A missing or unreadable entry reads as null.
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        // Uses the app cache directory, which Android may clear when storage runs low, so stored
        // entries can disappear at any time.
        File dir = new File(context.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    public void put(String key, String value) {
        // A String argument picks this overload over the Serializable one because its static type
        // is more specific; a String cast to Serializable is stored serialized instead and reads
        // back through getAsObject.
        put(key, value == null ? null : value.getBytes(UTF8));
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            // The cast routes to the byte[] overload, which deletes the key's file.
            put(key, (byte[]) null);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // close flushes the stream's internal buffer; without it toByteArray could miss the
            // last bytes.
            out.close();
            put(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, byte[] value) {
        File file = newFile(key);
        if (value == null) {
            file.delete();
            return;
        }
        FileOutputStream out = null;
        try {
            // Opening the stream truncates the existing file, so a put replaces the whole previous
            // value.
            out = new FileOutputStream(file);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, UTF8);
    }

    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            // A class that cannot be found or corrupt bytes land in the catch and read as null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    public byte[] getAsBinary(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private File newFile(String key) {
        // The file name is the decimal key.hashCode(), e.g. key "a" is stored in file "97"; keys
        // with equal hash codes use the same file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * Accepts null because the stream may never have been opened when an exception occurred.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
