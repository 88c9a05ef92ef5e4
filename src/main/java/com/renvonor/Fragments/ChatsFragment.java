/*
 * Shows the chat users stored under a host-keyed Firebase Realtime Database node as a searchable
 * list, and opens a chat with the user that is tapped. onCreateView reads the host from the first
 * stored login row, builds the users reference and wires up the search box. onStart attaches a
 * value listener that rebuilds the ProfileInfo list and a fresh adapter on every change, and
 * onStop detaches it, so onCreateView must run before onStart. The adapter keeps a full copy of
 * the rows and filters the shown list in place by name. Tapping a row starts ChatActivity with
 * that user's id, name and registration id.
 */
package com.renvonor.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.Chat.ChatActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.LoginDetails;
import com.renvonor.R;
import com.renvonor.model.ProfileInfo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatsFragment extends Fragment {

    /**
     * Null until the first snapshot arrives, then replaced by a new adapter on every data change,
     * so the search watcher has to null-check it.
     */
    EmployeeAdapterRecyclerView mAdapter;
    private RecyclerView chat_list;

    private DatabaseReference userDatabaseReference;
    private DatabaseReference friendsDatabaseReference;
    private FirebaseAuth mAuth;

    /**
     * The list built from the latest snapshot; the adapter holds this same list object and clears
     * and refills it when filtering.
     */
    ArrayList<ProfileInfo> rowItems;
    EditText inputSearch;

    private View view;

    /**
     * firebase_reg_id is written by each row click just before it is put into the chat intent.
     */
    String current_user_id,firebase_reg_id;

    //For getting RenvoNor Host Name
    private String khostname;

    /**
     * Local login store, used only here to look up the host name.
     */
    DatabaseHandler dbHandler;

    /**
     * Kept so onStop can detach exactly the listener attached in onStart.
     */
    private ValueEventListener userListListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_chats, container, false);

        chat_list = (RecyclerView) view.findViewById(R.id.chatList);
        inputSearch = (EditText) view.findViewById(R.id.inputSearch);
        mAuth = FirebaseAuth.getInstance();
        // Requires a signed-in Firebase user, since getCurrentUser() is dereferenced directly.
        current_user_id = mAuth.getCurrentUser().getUid();

        dbHandler = new DatabaseHandler(getActivity());

        //GET RenvoNor Hostname
        ArrayList employeelistvalues = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + employeelistvalues.size());

        // If there are no login rows, get(0) throws, the exception is swallowed and khostname
        // stays null.
        try {
            LoginDetails employeeLoginval = (LoginDetails) employeelistvalues.get(0);

            khostname = employeeLoginval.getHost();
        } catch (Exception e) {
        }


        // A null host is mapped to an empty string, and splitting that still yields one element,
        // so parts[0] never throws; for a host "abc.example.com", part1 is "abc".
        String[] parts = (khostname == null ? "" : khostname).split("\\.");   // escape .
        String part1 = parts[0];
        System.out.println("part1part1" + part1);

        // Every user under renvoNorChat/<first host label>/users becomes a row, so hosts with the
        // same first label share one list.
        userDatabaseReference = FirebaseDatabase.getInstance().getReference().child("renvoNorChat/"+part1+"/users");

        chat_list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Reverse layout combined with stack-from-end draws item 0 at the bottom, with later rows
        // stacking upward.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        chat_list.setLayoutManager(layoutManager);

        //Search Employee Based on Input
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

                // Reads the field instead of cs and lowercases it, so matching ignores case;
                // filter lowercases the text again.
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                // The adapter only exists once the user list has been loaded
                if (mAdapter != null) {
                    (mAdapter).filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        return view;

    }

    @Override
    public void onStart() {
        // Attaching here and detaching in onStop means updates are only received while the
        // fragment is visible.
        super.onStart();

        System.out.println("userIonStartD===");
        GetUserListFireBase();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check and the reset keep a second onStop from removing the same listener twice.
        if (userListListener != null) {
            userDatabaseReference.removeEventListener(userListListener);
            userListListener = null;
        }
    }

    public void GetUserListFireBase() {
        System.out.println("GetUserListFireBase===");

        // This listener stays attached until the fragment stops and fires once with the current
        // data, then again on every change under users, rebuilding the list each time.
        userListListener = userDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Declared outside the loop so the log shows each child's name as it is read.
                String userName = null;
                System.out.println("dataSnapshot===" + dataSnapshot.getValue());
                // A missing users node leaves the current list and adapter untouched.
                if (dataSnapshot.exists()) {
                    try {
                        if (dataSnapshot.getValue() != null) {
                            // A new list per snapshot, so rows from earlier snapshots are never
                            // kept.
                            rowItems = new ArrayList<ProfileInfo>();
                            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                                String userId = postSnapshot.getKey();
                                userName = postSnapshot.child("user_name").getValue(String.class);
                                System.out.println("postSnapshotuserName===" + userName);

                                // Children without a user_name are skipped, so every row that
                                // reaches the adapter has a non-null name, which filter relies on.
                                if (userName != null) {
                                    String userThumb = postSnapshot.child("user_thumb_image").getValue(String.class);
                                    String userPresence = postSnapshot.child("active_now").getValue(String.class);
                                    String employee_recid = postSnapshot.child("employee_recid").getValue(String.class);
                                    String firebase_reg_id = postSnapshot.child("firebase_reg_id").getValue(String.class);
                                    System.out.println("user_id===" + userId + "userName===" + userName + "===" + userPresence+"employee_recid=="+employee_recid+"firebase_reg_id=="+firebase_reg_id);


                                    // The two empty strings fill ProfileInfo fields that this list
                                    // never reads; active_now is stored as the status.
                                    ProfileInfo profileInfo = new ProfileInfo(userId, userName, "", "", userPresence, userThumb,employee_recid,firebase_reg_id);
                                    rowItems.add(profileInfo);
                                    System.out.println("add(profileInfo)===");
                                }
                            }

                            System.out.println("rowItems222===" + rowItems.size());

                            // Builds a new adapter from the unfiltered list, so any text already
                            // in the search box is not applied again until it changes.
                            UserChatListDetails();
                        }
                    } catch (Exception ex) {
                        System.out.println("Exception===" + ex);
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("databaseError===" + databaseError);
            }
        });

    }

    public void UserChatListDetails() {

        System.out.println("UserChatListDetails=======");

        System.out.println("rowItems=======" + rowItems.size());
        // The adapter receives the same list object that onDataChange filled.
        mAdapter = new EmployeeAdapterRecyclerView(rowItems);
        chat_list.setAdapter(mAdapter);
    }

    /**
     * Shows the ProfileInfo rows and filters them by name; rowItems is the visible list and
     * arraylist the full copy taken at construction.
     */
    public class EmployeeAdapterRecyclerView extends RecyclerView.Adapter<EmployeeAdapterRecyclerView.MyViewHolder> {

        private List<ProfileInfo> rowItems;
        private ArrayList<ProfileInfo> arraylist;

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView user_name;
            CircleImageView user_photo;
            TextView user_presence;
            TextView text_order_value,text_visit_count,text_battery_percentage;
            ImageView active_icon;

            MyViewHolder(View view) {
                super(view);
                user_name =  view.findViewById(R.id.all_user_name);
                user_photo =  view.findViewById(R.id.all_user_profile_img);
                user_presence =  view.findViewById(R.id.all_user_status);
                active_icon =  view.findViewById(R.id.activeIcon);
            }
        }


        /**
         * The copy is made once here, so filtering always searches the rows of the snapshot this
         * adapter was built from.
         */
        public EmployeeAdapterRecyclerView(List<ProfileInfo> rowItems) {
            this.rowItems = rowItems;
            arraylist = new ArrayList<ProfileInfo>();
            arraylist.addAll(rowItems);
        }

        @Override
        public ChatsFragment.EmployeeAdapterRecyclerView.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.all_single_profile_display, parent, false);

            return new ChatsFragment.EmployeeAdapterRecyclerView.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ChatsFragment.EmployeeAdapterRecyclerView.MyViewHolder holder, int position) {
            final ProfileInfo profileInfo = rowItems.get(position);

            if (profileInfo.getUser_name() != null) {
                holder.user_name.setText(profileInfo.getUser_name());
            }
            // Reset first because holders are recycled, so an icon shown for an earlier row does
            // not carry over.
            holder.active_icon.setVisibility(View.GONE);
            final String userPresence = profileInfo.getUser_status();
            System.out.println("userPresence===" + userPresence);

            if (userPresence != null) {
                // Any status containing "true" counts as online; other non-null values, such as a
                // last-seen text, are shown as they are.
                if (userPresence.contains("true")) {
                    holder.user_presence.setText("Active now");
                    holder.active_icon.setVisibility(View.VISIBLE);
                } else {
                    try {
                        holder.active_icon.setVisibility(View.GONE);
                        holder.user_presence.setText(userPresence);
                    } catch (Exception e) {

                    }
                }
            } else {
                // Clearing the text stops a recycled holder from showing the previous row's
                // status.
                holder.user_presence.setText("");
            }

            //Image
            String truckImage = profileInfo.getUser_thumb_image();
            // Loads a photo only for a real URL, skipping the "default_image" marker and empty
            // values.
            if (truckImage != null && !(truckImage.equals("default_image")) && !(truckImage.equals(""))) {
                System.out.println("userThumbPhoto===" + truckImage);

                // Try the cached image first, fall back to loading it from the network
                final String userThumbPhoto = truckImage;
                // The OFFLINE policy serves only from Picasso's cache; on a cache miss onError
                // fires and the image is loaded again with the default network policy.
                Picasso.get()
                        .load(userThumbPhoto)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.drawable.user_profile)
                        .into(holder.user_photo, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                Picasso.get()
                                        .load(userThumbPhoto)
                                        .placeholder(R.drawable.user_profile)
                                        .into(holder.user_photo);


                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
            } else {
                // Cancelling any request still pending on this recycled view stops an earlier
                // row's photo from replacing the default image.
                Picasso.get().cancelRequest(holder.user_photo);
                holder.user_photo.setImageResource(R.drawable.user_profile);
                holder.user_photo.setBackgroundResource(R.drawable.user_profile);
            }

            System.out.println("setOnClickListener===");
            //Click to View Details
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("onClick===");
                    final String visit_user_name = profileInfo.getUser_name();
                    final String userPresence = profileInfo.getUser_status();

                    final String visit_user_id = profileInfo.getUser_id();
                    // Stored in the fragment field; a null id is replaced by "" so the intent
                    // always carries a string.
                    firebase_reg_id = profileInfo.getFirebase_reg_id();

                    if (firebase_reg_id==null){

                        firebase_reg_id="";
                    }

                    // The online check here uses equals, which is stricter than the contains check
                    // used for the label.
                    if (userPresence != null && userPresence.equals("true")) {

                        Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                        chatIntent.putExtra("visitUserId", visit_user_id);
                        chatIntent.putExtra("userName", visit_user_name);
                        chatIntent.putExtra("visit_firebase_reg_id", firebase_reg_id);
                        // Both branches open ChatActivity with the same extras, including mode
                        // "admin".
                        chatIntent.putExtra("mode", "admin");
                        startActivity(chatIntent);
                    } else {

                        Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                        chatIntent.putExtra("visitUserId", visit_user_id);
                        chatIntent.putExtra("userName", visit_user_name);
                        chatIntent.putExtra("visit_firebase_reg_id", firebase_reg_id);
                        chatIntent.putExtra("mode", "admin");
                        startActivity(chatIntent);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so after filter() and notifyDataSetChanged the
            // RecyclerView shows only the matching rows.
            return rowItems.size();
        }

        //Filter Employee User List
        public void filter(String charText) {
            try {
                charText = charText.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText);
                // Clearing the shared list in place changes the fragment's rowItems too, because
                // both fields refer to the same object.
                rowItems.clear();
                // Empty text restores every row; otherwise it keeps rows whose lowercase name
                // contains the text, so "an" keeps "Dana" and "ANIL" but drops "Ravi".
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (ProfileInfo wp : arraylist) {
                        if (wp.getUser_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                            rowItems.add(wp);

                        }
                    }
                }

                System.out.println("rowItemsSize====" + rowItems.size());
                // Rebinds all rows, as the filtered set can differ at any position.
                notifyDataSetChanged();
            } catch (Exception e) {
            }

        }

    }

    /**
     * A standalone holder that looks up the same four views of the profile row layout as
     * MyViewHolder.
     */
    public static class ChatsVH extends RecyclerView.ViewHolder {

        TextView user_name;
        CircleImageView user_photo;
        TextView user_presence;
        ImageView active_icon;

        public ChatsVH(@NonNull View itemView) {
            super(itemView);

            user_name = itemView.findViewById(R.id.all_user_name);
            user_photo = itemView.findViewById(R.id.all_user_profile_img);
            user_presence = itemView.findViewById(R.id.all_user_status);
            active_icon = itemView.findViewById(R.id.activeIcon);
        }
    }
}
