/*
 * Writes a crash report for a throwable to a log file on external storage, with one file per
 * distinct stack trace. The throwable and each cause in its chain are printed into one string, and
 * the MD5 of that string names the file. If the file already exists, its first line is read for a
 * "count" value, the file is deleted, and it is recreated holding only the new snapshot with the
 * count increased by one. CrashSnapshot.snapshot builds the report text from the context, the
 * force flag, the formatted time, the trace and the count.
 */
package com.evterel.oa.base.util.crash;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

class CrashSaver {

    /**
     * Does nothing when external storage is absent or the hash comes back empty; force is only
     * passed on to CrashSnapshot.snapshot.
     */
    public static final void save(Context context, Throwable ex, boolean force) {
        if (StorageUtil.isExternalStorageExist()) {
            String traceInfo = "";
            StringWriter sw = null;
            PrintWriter pw = null;
            try {
                sw = new StringWriter();
                pw = new PrintWriter(sw);
                ex.printStackTrace(pw);
                Throwable c = ex.getCause();
                while (c != null) {
                    c.printStackTrace(pw);
                    c = c.getCause();
                }
                traceInfo = sw.toString();

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (sw != null) {
                    try {
                        sw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (pw != null) {
                    pw.close();
                }
            }

            // Hash the trace without the "(File.java:123)" parts so the same crash maps to one file
            String stackhash = MD5.getStringMD5(traceInfo.replaceAll("\\([^\\(]*\\)", ""));
            if (!TextUtils.isEmpty(stackhash)) {
                // The timestamp uses the default time zone and locale, to the second.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dates = new Date();
                String happenTimeStr = dfs.format(dates);

                BufferedWriter fw = null;
                try {
                    File crashFile = new File(StorageUtil.getWritePath(stackhash + ".crashlog", StorageType.TYPE_LOG));
                    File parent = crashFile.getParentFile();
                    // The result of mkdirs is not checked; if the directory is still missing,
                    // createNewFile below throws and the outer catch swallows it.
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    // A first occurrence keeps count 1; for an existing file whose first line is
                    // "count: 3", substring after ':' gives " 3", trim and parse give 3, so count
                    // becomes 4.
                    int count = 1;
                    if (crashFile.exists()) {
                        LineNumberReader reader = null;
                        try {
                            reader = new LineNumberReader(new FileReader(crashFile));
                            // An empty file makes readLine return null, so startsWith throws into
                            // the catch below and count stays 1; a non-numeric value fails
                            // parseInt the same way.
                            String line = reader.readLine();
                            if (line.startsWith("count")) {
                                int index = line.indexOf(":");
                                if (index != -1) {
                                    String ccount = line.substring(index + 1);
                                    if (ccount != null) {
                                        count = Integer.parseInt(ccount.trim()) + 1;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        } finally {
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The old file is deleted before writing, so only the newest snapshot
                        // survives, carrying the accumulated count.
                        crashFile.delete();
                    }
                    crashFile.createNewFile();
                    // Append mode on a freshly created empty file, so the snapshot is written from
                    // the start.
                    fw = new BufferedWriter(new FileWriter(crashFile, true));
                    String snapshot = CrashSnapshot.snapshot(context, force, happenTimeStr, traceInfo, count);
                    fw.append(snapshot);
                    fw.flush();
                } catch (Exception e) {
                    // Any I/O failure is printed and swallowed, so a crash handler calling save
                    // never gets an exception from here.
                    e.printStackTrace();
                } finally {
                    if (fw != null) {
                        try {
                            fw.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
