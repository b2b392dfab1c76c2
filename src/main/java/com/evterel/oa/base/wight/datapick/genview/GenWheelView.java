package com.evterel.oa.base.wight.datapick.genview;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Picks the element at index wheel out of a container of one of several types, then hands that
 * element to genBody.
 */
public abstract class GenWheelView implements IGenWheelView {
    @Override
    public View setup(Context context, int wheel, View view, ViewGroup parent, Object obj) {
        View v = view;
        if (obj instanceof Object[]) {

            v = genBody(context, view, ((Object[]) obj)[wheel], wheel);
        } else if (obj instanceof ArrayList<?>) {

            v = genBody(context, view, ((ArrayList<?>) obj).get(wheel), wheel);
        } else if (obj instanceof LinkedHashMap<?, ?>) {

            // each group occupies one header slot followed by its list items
            LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) obj;
            // Each List-valued entry takes one header slot plus its items, so position counts from
            // 1 inside the current group. Example with group sizes 3 and 2: wheel 5 skips 3 + 1
            // slots and gives item 0 of the second list.
            int position = wheel;
            // Stays null when wheel lies past every group.
            v = null;
            for (Map.Entry<?, ?> s : map.entrySet()) {
                // Entries whose value is not a List take up no slots.
                if (s.getValue() instanceof List<?>) {
                    if (position == 0) {
                        // position 0 is the group's header slot, shown with the entry's key
                        v = genBody(context, view, s.getKey(), wheel);
                        break;
                    } else if (position <= ((List<?>) s.getValue()).size()) {
                        v = genBody(context, view,
                                ((List<?>) s.getValue()).get(position - 1), wheel);
                        break;
                    } else {
                        position = position - ((List<?>) s.getValue()).size() - 1;
                    }
                }
            }
        } else if (obj instanceof Cursor) {

            Cursor c = (Cursor) obj;
            // genBody gets the Cursor itself, moved to row wheel, not a value read from it.
            c.moveToPosition(wheel);
            v = genBody(context, view, obj, wheel);
        } else if (obj instanceof SparseArray<?>) {

            // valueAt takes an index, not a key.
            v = genBody(context, view, ((SparseArray<?>) obj).valueAt(wheel), wheel);
        } else if (obj instanceof SparseBooleanArray) {

            // wheel is an index here; it is turned into a key before the lookup.
            int key = ((SparseBooleanArray) obj).keyAt(wheel);
            Boolean value = ((SparseBooleanArray) obj).get(key);
            v = genBody(context, view, value, wheel);
        } else if (obj instanceof SparseIntArray) {

            // The int value is boxed to an Integer for genBody.
            v = genBody(context, view, ((SparseIntArray) obj).valueAt(wheel), wheel);

        } else if (obj instanceof Vector<?>) {

            v = genBody(context, view, ((Vector<?>) obj).get(wheel), wheel);
        } else if (obj instanceof LinkedList<?>) {

            v = genBody(context, view, ((LinkedList<?>) obj).get(wheel), wheel);
        }

        return v;
    }

    /**
     * Generate a body for wheel.
     *
     * @param context the context
     * @param convertView The old view to reuse, if possible. Note: You should
     *            check that this view is non-null and of an appropriate type
     *            before using. If it is not possible to convert this view to
     *            display the correct data, this method can create a new view.
     * @param data an object containing the data for the item at the specified
     *            position.
     * @param index The position of the item within the wheel whose data we want.
     * @return A View corresponding to the data at the specified position.
     */
    protected abstract View genBody(Context context, View convertView, Object data, int index);
}
