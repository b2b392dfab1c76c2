/*
 * Collects file-picker settings through chained with* calls, each returning the same builder, and
 * turns them into a launch in start(). Only withActivity is required; start() folds the
 * hidden-file and name-pattern settings into one CompositeFilter, hands it to FilePickerActivity
 * and starts that activity for a result on the given activity.
 */
package com.evterel.oa.base.wight;

import android.app.Activity;
import android.content.Intent;

import com.evterel.oa.base.wight.materialfilepicker.filter.CompositeFilter;
import com.evterel.oa.base.wight.materialfilepicker.filter.HiddenFilter;
import com.evterel.oa.base.wight.materialfilepicker.filter.PatternFilter;
import com.evterel.oa.base.wight.materialfilepicker.ui.FilePickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 文件选择器的构建器：设置好参数后 start() 打开 FilePickerActivity，
 * 选中的文件路径以 "result_file_path" 回传给 withActivity 的 onActivityResult(requestCode)。
 */
public class MaterialFilePicker {

    private Activity activity;
    /**
     * Left at 0 when withRequestCode is never called, so the result then comes back with request
     * code 0.
     */
    private int requestCode;
    /**
     * Null means no name filtering at all; the directory setting only matters once a pattern is
     * set.
     */
    private Pattern filter;
    private boolean filterDirectories = true;
    private boolean showHidden = false;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Only file names matching the whole pattern are listed.
     */
    public MaterialFilePicker withFilter(Pattern pattern) {
        this.filter = pattern;
        return this;
    }

    /**
     * false keeps every directory browsable whatever its name.
     */
    public MaterialFilePicker withFilterDirectories(boolean directoriesFilter) {
        this.filterDirectories = directoriesFilter;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new RuntimeException("You must pass activity by calling withActivity method");
        }
        // With hidden files shown and no pattern set, this list stays empty.
        ArrayList<FileFilter> filters = new ArrayList<>();
        if (!showHidden) {
            filters.add(new HiddenFilter());
        }
        if (filter != null) {
            filters.add(new PatternFilter(filter, filterDirectories));
        }
        Intent intent = new Intent(activity, FilePickerActivity.class);
        // The composite filter travels as an Intent extra, so it has to be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra(FilePickerActivity.ARG_FILTER, new CompositeFilter(filters));
        activity.startActivityForResult(intent, requestCode);
    }
}
