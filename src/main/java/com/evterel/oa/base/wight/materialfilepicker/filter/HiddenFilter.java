/*
 * Keeps only the files that File.isHidden reports as visible, as a FileFilter that can also be
 * serialized.
 */
package com.evterel.oa.base.wight.materialfilepicker.filter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

public class HiddenFilter implements FileFilter,Serializable{



    @Override
    public boolean accept(File file) {
        return !file.isHidden();
    }
}
