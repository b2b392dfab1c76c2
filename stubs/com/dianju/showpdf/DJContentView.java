// Stand-in for the Dianju signing viewer com.dianju.showpdf.DJContentView (a proprietary SDK, not
// served by any registry). It cannot open or render documents: every document call reports failure
// (0, "" or an empty list), and the licence and login calls always refuse. Nothing passes them.
package com.dianju.showpdf;

import android.content.Context;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DJContentView extends View {

    /**
     * Whether page numbers are drawn over the document.
     */
    public boolean needDrawPageNum = true;

    public DJContentView(Context context) {
        super(context);
    }

    /**
     * Opens a document from a URL. Returns 0: no document can be opened here.
     */
    public int openHttpFile(String url, String fileType) throws IOException {
        return 0;
    }

    /**
     * Opens a local document. Returns 0: no document can be opened here.
     */
    public int openFile(String path) {
        return 0;
    }

    /**
     * Saves the open document. Returns 0: there is none.
     */
    public int saveFile(String path) {
        return 0;
    }

    /**
     * Saves the open document to path. Returns 0 (1 would be success): there is none.
     */
    public int saveFileEx(String path, int type) {
        return 0;
    }

    /**
     * Sets a document field or a viewer setting. Returns 0: with no document there is no field.
     */
    public int setValue(String name, String value) {
        return 0;
    }

    /**
     * The value of a document field: "" with no document.
     */
    public String getValueEx(String name, int type, String arg1, int arg2, String arg3) {
        return "";
    }

    /**
     * The names of the document's fields: none with no document.
     */
    public List<String> getAllNodeInfo() {
        return new ArrayList<>();
    }

    public void freshPDF() {
        invalidate();
    }

    public void disposeResource() {
    }

    /**
     * Signing login. Always refused (1 would be success).
     */
    public int login(String userName, int type, String password) {
        return 0;
    }

    /**
     * Licence check by licence text. Always refused (1 would be success).
     */
    public int verifyLic(String lic) {
        return 0;
    }

    /**
     * Online licence check by account. Always refused ("ok" would be success).
     */
    public String getLicOnline(String lic, String account) throws IOException {
        return "licence refused";
    }

    /**
     * Licence check by licence id. Always refused (1 would be success).
     */
    public int verifyLicById(String id) {
        return 0;
    }
}
