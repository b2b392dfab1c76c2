package com.evterel.oa.base.wight.materialfilepicker.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Keeps files whose whole name matches the pattern; directories pass unless directoriesFilter is
 * set, in which case they must match too.
 */
public class PatternFilter implements FileFilter, Serializable {

    private Pattern mPattern;
    private boolean mDirectoriesFilter;

    public PatternFilter(Pattern pattern, boolean directoriesFilter) {
        mPattern = pattern;
        mDirectoriesFilter = directoriesFilter;
    }

    @Override
    public boolean accept(File f) {
        return (f.isDirectory() && !mDirectoriesFilter) || mPattern.matcher(f.getName()).matches();
    }
}
