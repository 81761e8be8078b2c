/*
 * Builds a multi-choice AlertDialog once from the tag names. The checked array records each tick,
 * and OK turns it into the list of ticked tags in their original order.
 */
package com.solnorix.plugin.gasstation.widget.tag;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick tags out of a list; OK hands the ticked ones to the listener.
 */
public class TagChoiceDialog {
    private final AlertDialog dialog;

    public TagChoiceDialog(Context context, final List<TagItem> tags, final TagSelectListener listener) {
        // A null list gives an empty dialog rather than a failure.
        final List<TagItem> items = tags == null ? new ArrayList<TagItem>() : tags;
        String[] names = new String[items.size()];
        // Starts all false and is shared by the tick listener and the OK button, so it holds the
        // latest state when OK is pressed.
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
        }
        dialog = new AlertDialog.Builder(context)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        List<TagItem> selected = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                selected.add(items.get(i));
                            }
                        }
                        // Called even when nothing is ticked, with an empty list; Cancel has no
                        // listener and only closes the dialog.
                        listener.onTagsSelected(selected);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface TagSelectListener {
        void onTagsSelected(List<TagItem> tags);
    }
}
