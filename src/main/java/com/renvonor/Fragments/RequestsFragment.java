package com.renvonor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvonor.R;

/**
 * The REQUESTS tab of TabsPagerAdapter. Chats here open without a request (the members of a host find each other
 * under renvoNorChat/<host>), so the tab has none to list and says so.
 */
public class RequestsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_requests, container, false);
    }
}
