/*
 * Shows a single-choice dialog and reports the selected index to the hosting activity. onAttach
 * requires the activity to implement AlertPositiveListener and fails with a ClassCastException
 * otherwise. onCreateDialog preselects the index from the "position" argument, and OK passes the
 * list's checked position to onPositiveClick; Cancel passes nothing.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;

public class AlertDialogRadio extends DialogFragment
{
	AlertPositiveListener alertPositiveListener;
	interface AlertPositiveListener 
    {
        void onPositiveClick(int position);
    }
	@Override
	    public void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        try 
        {
            alertPositiveListener = (AlertPositiveListener) activity;
        } catch (ClassCastException e) 
        {
            throw new ClassCastException(activity.toString() + " must implement AlertPositiveListener");
        }
    }
	@Override
	    public Dialog onCreateDialog(Bundle savedInstanceState)
	 	{
        // Bundle.getInt gives 0 when "position" was not set, so the first item is then
        // preselected.
        int position = getArguments().getInt("position");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Option");
        // A null item listener means picking an item only moves the check mark; the choice is read
        // when OK is pressed.
        builder.setSingleChoiceItems(Android.code, position,
                      null);
        builder.setPositiveButton("OK", positiveListener);
        builder.setNegativeButton("Cancel", null);
        return builder.create();
    }
	DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener()
	 	{
	        @Override
	        public void onClick(DialogInterface dialog, int which) 
	        {
	            ListView lw = ((AlertDialog)dialog).getListView();
	            // Read at click time, so it reflects the user's last pick; it is
	            // ListView.INVALID_POSITION if nothing is checked.
	            int checkedItem = lw.getCheckedItemPosition();
	            alertPositiveListener.onPositiveClick(checkedItem);
	        }
    };
}
