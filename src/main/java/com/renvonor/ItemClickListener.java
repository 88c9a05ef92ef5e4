/*
 * Callback receiving a clicked view, its position index, and whether the click was long.
 */
package com.renvonor;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);


}
