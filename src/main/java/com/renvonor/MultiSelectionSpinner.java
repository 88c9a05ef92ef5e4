/*
 * A spinner that shows one text entry for several picks. It keeps two parallel arrays: the labels
 * and their checked flags. setItems replaces both arrays together. The dialog opened by
 * performClick writes ticks back through onClick. After each change, showSelection rebuilds the
 * adapter's single entry from the checked labels.
 */
package com.renvonor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/**
 * A spinner whose tap opens a list with check boxes. Its one shown (and selected) item is the
 * checked entries joined by ", ", so getSelectedItem() gives the whole selection.
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * items and checked must keep the same length, because each index loop and the dialog rely on
     * it.
     */
    private String[] items = new String[0];
    private boolean[] checked = new boolean[0];
    private final ArrayAdapter<String> adapter;

    public MultiSelectionSpinner(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        setAdapter(adapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        setAdapter(adapter);
    }

    public void setItems(String[] items) {
        this.items = items;
        // New items always start with nothing checked, since a fresh all-false array replaces the
        // old one.
        checked = new boolean[items.length];
        showSelection();
    }

    public void setItems(List<String> items) {
        setItems(items.toArray(new String[0]));
    }

    @Override
    public boolean performClick() {
        // Passing the live checked array makes a reopened dialog show earlier picks; each tick
        // calls onClick on this spinner.
        new AlertDialog.Builder(getContext()).setMultiChoiceItems(items, checked, this).show();
        // Spinner's own dropdown is never opened, because super.performClick is not called.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checked[which] = isChecked;
        showSelection();
    }

    /**
     * For example, items {"A","B","C"} with A and C checked give "A, C"; with nothing checked the
     * result is "".
     */
    public String getSelectedItemsAsString() {
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (checked[i]) {
                if (selection.length() > 0) {
                    selection.append(", ");
                }
                selection.append(items[i]);
            }
        }
        return selection.toString();
    }

    private void showSelection() {
        // After this the adapter holds exactly one entry, and setSelection(0) makes that entry the
        // selected item.
        adapter.clear();
        adapter.add(getSelectedItemsAsString());
        setSelection(0);
    }
}
