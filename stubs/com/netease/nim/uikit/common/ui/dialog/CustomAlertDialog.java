// Stand-in for NIM UIKit's item menu dialog (UIKit was a source module, never published): a dialog
// listing titled items; tapping one closes the dialog and runs that item's listener.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles and listeners sit in parallel lists, read by position. Items added before show appear
 * once onCreate builds the adapter. A tap dismisses first, then runs its listener unless it is
 * null.
 */
public class CustomAlertDialog extends Dialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final List<String> titles = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public CustomAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSeparateItemClickListener listener = listeners.get(position);
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        setContentView(listView);
    }

    public void addItem(String title, onSeparateItemClickListener listener) {
        titles.add(title);
        listeners.add(listener);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearData() {
        titles.clear();
        listeners.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
