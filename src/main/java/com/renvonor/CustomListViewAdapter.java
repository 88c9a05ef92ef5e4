/*
 * Binds RowItem1 objects to list_item rows, showing each item's title and classname. getView
 * reuses rows through a ViewHolder stored in the view's tag. A SparseBooleanArray tracks which
 * positions are selected. toggleSelection and selectView change that set and call
 * notifyDataSetChanged, while getSelectedCount and getSelectedIds read it. Selection is keyed by
 * position rather than by item.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomListViewAdapter extends ArrayAdapter<RowItem1>
{
	private final Activity context;
	String sdudentimage;
	private Activity activity;
    private static String picurl;
    private static final int CAMERA_REQUEST = 1888; 
    String[] wardpic;
    ViewHolder holder;
	Bitmap b,bitmap;
	ImageView imageView;
	/**
	 * Holds only true entries, because deselecting deletes the key, so size() equals the number of
	 * selected positions.
	 */
	private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();
	public CustomListViewAdapter(Activity context, int resourceId,
			List<RowItem1> items)
		{
		super(context, resourceId, items);
		this.context = context;
		this.wardpic=wardpic;
		
		System.out.println("wardpic"+wardpic);
		
		}

	private class ViewHolder {
	
		TextView txtDesc;
	TextView txtDesc1;
		TextView txtTitle;
		ImageView imageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The holder field is reset on each call and then taken either from a new inflation or
		// from the recycled view's tag.
		holder = null;
		System.out.println("pos====="+position);
		RowItem1 rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item, null);
			holder = new ViewHolder();
			holder.txtDesc1 = (TextView) convertView.findViewById(R.id.desc1);
			
			holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
			
			holder.imageView= (ImageView) convertView.findViewById(R.id.icon);
			
			convertView.setTag(holder);
		} else
		
		
		holder = (ViewHolder) convertView.getTag();
		
		
		holder.txtTitle.setText(rowItem.getTitle());
		String classname=rowItem.getTitle();
		System.out.println("fhjfsajfd"+classname);
	
		String classname1=rowItem.getClassname();
		holder.txtDesc1.setText(rowItem.getClassname());
		System.out.println("sdudentimage====="+sdudentimage);
		 
		return convertView;
		
	}
	
	public void toggleSelection(int position)
	{
		// get returns false for an absent key, so an unselected position becomes selected and a
		// selected one is removed.
		selectView(position, !mSelectedItemsIds.get(position));
	}
	

	public void selectView(int position, boolean value)
	{
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);
		// Redraws the list so views can reflect the new selection.
		notifyDataSetChanged();
	}

	public int getSelectedCount() {
		return mSelectedItemsIds.size();
	}
	
	public SparseBooleanArray getSelectedIds() {
		// Returns the adapter's own array, so later toggles change what the caller holds.
		return mSelectedItemsIds;
	}
	
}
