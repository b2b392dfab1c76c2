/*
 * Holds the ordered list of HelpCreate items for a create form and lets callers find, remove,
 * launch and validate them. Lookups scan in insertion order and return the first match or null,
 * whether by trimmed item title, by TAG or by request code. launch marks the first and last item
 * so each can style its outer edge, and verification runs each item's own check. Every method
 * works on the single mList, and getmList hands out that same list, so changes made through it
 * show up here.
 */
package com.evterel.oa.workspace.help_create;

import java.util.ArrayList;
import java.util.List;

/**
 * 队列
 */

public class HelpQueue {
    private ArrayList<HelpCreate> mList = new ArrayList<>();

    public ArrayList<HelpCreate> getmList(){
        return mList;
    }
    public HelpCreate add(HelpCreate create) {
        mList.add(create);
        return create;
    }

    /**
     * Removes the first equal element if there is one, and returns the argument whether or not
     * anything was removed.
     */
    public HelpCreate remove(HelpCreate create) {
        mList.remove(create);
        return create;
    }

    public HelpCreate remove(int i) {
        return mList.remove(i);
    }

    public HelpCreate get(String title) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getItemTitle().equals(title)) return mList.get(i);
        }
        return null;
    }

    /**
     * Unlike get(String), this collects every item whose title equals the argument; an empty list
     * means there was no match.
     */
    public List<HelpCreate> getArrayByTag(String title) {
        List<HelpCreate> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getItemTitle().equals(title)) list.add(mList.get(i));
        }
        return list;
    }

    public HelpCreate getTAG(String TAG) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).TAG.equals(TAG)) return mList.get(i);
        }
        return null;
    }

    /**
     * Only HelpCreateSelectActivity and HelpCreateUploadImage items carry a request code. Other
     * item types are skipped, so a code used by neither returns null.
     */
    public HelpCreate getByRequest(int requestCode) {
        for (int i = 0; i < mList.size(); i++) {
            HelpCreate helpCreate = mList.get(i);
            if (helpCreate instanceof HelpCreateSelectActivity) {
                if (((HelpCreateSelectActivity) helpCreate).getRequestCode() == requestCode) return mList.get(i);
            } else if (helpCreate instanceof HelpCreateUploadImage) {
                if (((HelpCreateUploadImage) helpCreate).getRequestCode() == requestCode) return mList.get(i);
            }
        }
        return null;
    }

    public int getSize() {
        return mList.size();
    }

    public HelpCreate get(int i) {
        return mList.get(i);
    }

    public void clear() {
        mList.clear();
    }

    /**
     * Needs at least one item, or get(0) throws. With a single item, that item gets both first()
     * and last().
     */
    public void launch() {
        mList.get(0).first();
        mList.get(mList.size() - 1).last();
    }

    /**
     * Items whose getVerification().isVerification() is false are skipped. The loop stops at the
     * first item that fails its check, so later items are not checked. An empty queue passes.
     */
    public boolean verification() {
        boolean verification = true;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getVerification().isVerification()) {
                verification &= mList.get(i).verification();
                if (!verification) return false;
            }
        }
        return verification;
    }
}
