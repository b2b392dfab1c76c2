/*
 * Lists what sits directly inside a folder, either its files as FolderItem name/path pairs or its
 * sub-folder paths, and reads a file's size. Nothing here recurses into sub-folders.
 */
package com.evterel.oa.base.utils;

import com.evterel.oa.base.bean.FolderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件工具。下载的附件放在 document/<附件id>/ 文件夹中。
 */
public class FileUtils {

    /**
     * 文件夹下的文件（不含子文件夹）；文件夹不存在时为空列表
     */
    public static List<FolderItem> filePath(File dir) {
        List<FolderItem> list = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when the folder is missing or is not a folder, and that leaves the
        // list empty.
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(new FolderItem(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        return list;
    }

    /**
     * 文件夹下各子文件夹的完整路径（子文件夹以附件 id 命名）
     */
    public static List<String> getFilePathId(File dir) {
        List<String> list = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Plain files are skipped here, the mirror of filePath.
                if (file.isDirectory()) {
                    list.add(file.getAbsolutePath());
                }
            }
        }
        return list;
    }

    /**
     * 文件字节数，文件不存在时为 0
     */
    public static long getFileSize1(File file) {
        return file.exists() ? file.length() : 0L;
    }
}
