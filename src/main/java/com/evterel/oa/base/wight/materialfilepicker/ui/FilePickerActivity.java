/*
 * A simple file browser on a plain ListView. openDir lists a directory through the optional
 * FileFilter from ARG_FILTER, sorts the entries with FileComparator, and fills both files and the
 * adapter. Tapping a row either descends with openDir or returns the chosen file's path. The back
 * key walks up through currentDir to the start directory.
 */
package com.evterel.oa.base.wight.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evterel.oa.base.wight.materialfilepicker.utils.FileComparator;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 文件浏览选择页：从外部存储根目录开始，点目录进入，点文件返回其路径（RESULT_FILE_PATH），
 * 返回键回到上一级，在起始目录时取消。
 */
public class FilePickerActivity extends Activity {

    public static final String ARG_FILTER = "arg_filter";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private File startDir;
    private File currentDir;
    private FileFilter filter;
    private ListView listView;
    /**
     * Kept in the same order as the adapter's rows, so a clicked position maps straight to its
     * File.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra the filter is null and every entry is listed.
        filter = (FileFilter) getIntent().getSerializableExtra(ARG_FILTER);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    openDir(file);
                } else {
                    Intent data = new Intent();
                    data.putExtra(RESULT_FILE_PATH, file.getPath());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        setContentView(listView);
        startDir = Environment.getExternalStorageDirectory();
        openDir(startDir);
    }

    private void openDir(File dir) {
        currentDir = dir;
        setTitle(dir.getAbsolutePath());
        files.clear();
        // listFiles returns null when the directory cannot be read; that shows as an empty list
        // rather than failing.
        File[] list = filter == null ? dir.listFiles() : dir.listFiles(filter);
        if (list != null) {
            files.addAll(Arrays.asList(list));
        }
        Collections.sort(files, new FileComparator());
        adapter.clear();
        for (File f : files) {
            // A trailing separator marks folders; for example, a folder named Download shows as
            // Download/ on Android.
            adapter.add(f.isDirectory() ? f.getName() + File.separator : f.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        // Back at the start directory, or at a directory with no parent, cancels the picker. Since
        // navigation only goes down from startDir, the back key never climbs above it.
        if (currentDir.equals(startDir) || parent == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            openDir(parent);
        }
    }
}
