/*
 * Supplies the two pages of a tabbed pager, chats at position 0 and requests at position 1,
 * together with their tab titles.
 */
package com.renvonor.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvonor.Fragments.ChatsFragment;
import com.renvonor.Fragments.RequestsFragment;

import javax.annotation.Nullable;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0–1 give a null title.
        switch (position){
            case 0:
                return "CHATS";

            case 1:
                return "REQUESTS";

            default:
                return null;
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Creates a new fragment on each call; the pager base class calls this only for a position
        // whose fragment it has not yet added.
        switch (i){
            case 0:
                ChatsFragment chatsFragment = new ChatsFragment();
                return chatsFragment;
            case 1:
                RequestsFragment requestsFragment = new RequestsFragment();
                return requestsFragment;

            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // Must match the cases above; raising it without adding a case would hand the pager a null
        // fragment.
        return 2;
    }
}
