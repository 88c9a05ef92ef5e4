/*
 * Holds one weather row's views for a RecyclerView; the constructor only passes the row to the
 * base class, leaving every field null until assigned.
 */
package com.renvonor.models;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class WeatherViewHolder extends RecyclerView.ViewHolder {

    public TextView itemIcon, itemDate, itemyWind, itemHumidity, itemPressure,
        itemDescription, itemTemperature;

    public View lineView;

    public WeatherViewHolder(View itemView) {
        super(itemView);
    }
}
