/*
 * Shows a list of chat users read from a Firebase Realtime Database node chosen from the host in
 * the locally saved login, and opens a chat screen when a row is tapped. onCreateView resolves
 * that node and sets up the list, so it must run before onStart uses userDatabaseReference.
 * onStart attaches a value listener that rebuilds the profile list on each change and installs a
 * fresh adapter; onStop detaches it. The adapter binds name, presence and thumbnail per row. On
 * tap it opens ChatActivity at once for a user marked "true", or first writes the current time to
 * that user's active_now field and opens it after the write succeeds.
 */
package com.renvonor.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.Chat.ChatActivity;
import com.renvonor.DatabaseHandler;
import com.renvonor.LoginDetails;
import com.renvonor.R;
import com.renvonor.model.ProfileInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserChatsFragment extends Fragment {

    private FirebaseAuth mAuth;
    private View view;

    DatabaseHandler dbHandler;
    /**
     * firebase_reg_id is written by the row click handler and read by that handler's success
     * callback, so it holds the value of the most recently tapped row.
     */
    String current_user_id, firebase_reg_id;
    /**
     * userDatabaseReference points at the admin node built in onCreateView; the listener and the
     * click-time writes both use it.
     */
    private DatabaseReference userDatabaseReference,friendsDatabaseReference;

    private RecyclerView chat_list;
    /**
     * Replaced by a new list on each data change and handed to a new adapter.
     */
    ArrayList<ProfileInfo> rowItems;
    private String khostname;
    /**
     * Kept so onStop can detach it; null means no listener is attached.
     */
    private ValueEventListener userListListener;

    public UserChatsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_chats, container, false);

        chat_list = (RecyclerView) view.findViewById(R.id.chatList);


        mAuth = FirebaseAuth.getInstance();
        // getCurrentUser() must not be null here; with no signed-in user this line throws a
        // NullPointerException.
        current_user_id = mAuth.getCurrentUser().getUid();

        dbHandler = new DatabaseHandler(getActivity());

        // Only the first stored login is used below.
        ArrayList<LoginDetails> loginsDetails = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + loginsDetails.size());
        // Get host from db
        try {
            // With no saved login, get(0) throws, the empty catch swallows it, and khostname stays
            // null, which the split below handles.
            LoginDetails my = loginsDetails.get(0);
            khostname = my.getHost();
        } catch (Exception e) {
        }

        // Chat node is keyed by the first part of the host name
        String[] ary = (khostname == null ? "" : khostname).split("\\.");
        // split takes a regex, so the dot is escaped. For example, a host of "acme.example.com"
        // gives "acme", and the node becomes "renvoNorChat/acme/admin". A host with no dot is used
        // whole.
        String part1 = ary[0];
        System.out.println("part1part1" + part1);

        //for firebase
        userDatabaseReference = FirebaseDatabase.getInstance().getReference().child("renvoNorChat/" + part1 + "/admin");

        // Tells RecyclerView that adapter changes do not resize the list itself, so it can skip
        // re-measuring.
        chat_list.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        // With reverse layout, position 0 is drawn at the bottom, so rows appear in the opposite
        // order to the snapshot's children.
        linearLayoutManager1.setReverseLayout(true);
        linearLayoutManager1.setStackFromEnd(true);
        chat_list.setLayoutManager(linearLayoutManager1);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("userIonStartD===");

        // Registers a value listener every time the fragment starts; onStop removes it. The listener
        // fires once with the current data and again on every change under the admin node.
        GetUserListFireBase();


    }

    @Override
    public void onStop() {
        super.onStop();
        if (userListListener != null) {
            // Detaching here stops callbacks while the fragment is not visible; clearing the field
            // keeps a later onStop from removing it twice.
            userDatabaseReference.removeEventListener(userListListener);
            userListListener = null;
        }
    }


    public void GetUserListFireBase() {
        System.out.println("GetUserListFireBase===");
        // addValueEventListener returns the listener it was given, which is what onStop needs to
        // remove it.
        userListListener = userDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                System.out.println("dataSnapshot===" + dataSnapshot.getValue());
                // When the node is absent, nothing is rebuilt and the adapter already on screen is
                // left as it was.
                if (dataSnapshot.exists()) {
                    try {
                        if (dataSnapshot.getValue() != null) {
                            // A fresh list each time, so the adapter built below never sees rows
                            // from an earlier snapshot.
                            rowItems = new ArrayList<ProfileInfo>();
                            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                                String user_id = postSnapshot.getKey();
                                String userName = postSnapshot.child("user_name").getValue(String.class);
                                System.out.println("postSnapshotuserName===" + userName);
                                // Children without a user_name are skipped entirely.
                                if (userName != null) {
                                    String userimage = postSnapshot.child("user_thumb_image").getValue(String.class);
                                    String lastActive = postSnapshot.child("active_now").getValue(String.class);
                                    String employee_recid = postSnapshot.child("employee_recid").getValue(String.class);
                                    String firebase_reg_id = postSnapshot.child("firebase_reg_id").getValue(String.class);
                                    System.out.println("user_id===" + user_id + "userName===" + userName + "===" + lastActive + "employee_recid==" + employee_recid + "firebase_reg_id==" + firebase_reg_id);
                                    ProfileInfo profileInfo = new ProfileInfo(user_id, userName, "", "", lastActive, userimage, employee_recid, firebase_reg_id);
                                    rowItems.add(profileInfo);
                                    System.out.println("add(profileInfo)===");
                                }
                            }

                            System.out.println("rowItems222===" + rowItems.size());
                            // Each change installs a brand-new adapter over the full list instead
                            // of notifying the old one.
                            UserChatListDetails();
                        }
                    } catch (Exception e) {
                        // getValue(String.class) throws when a field is not a string. Any rows
                        // parsed so far are then dropped, because UserChatListDetails is never
                        // reached.
                        System.out.println("Exception===" + e);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled listen, for example one refused by database rules, is only logged;
                // the list stays unchanged.
                System.out.println("databaseError===" + databaseError);
            }
        });
    }


    public void UserChatListDetails() {
        System.out.println("UserChatListDetails=======");

        System.out.println("rowItems=======" + rowItems.size());
        // The adapter keeps a reference to rowItems rather than a copy of the values at this
        // point.
        EmployeeAdapterRecyclerView chatsAdapter = new EmployeeAdapterRecyclerView(rowItems);

        chat_list.setAdapter(chatsAdapter);
    }


    /**
     * An inner, non-static class, so its click handler can call getActivity, startActivity and
     * isAdded and write the fragment's firebase_reg_id.
     */
    public class EmployeeAdapterRecyclerView extends RecyclerView.Adapter<EmployeeAdapterRecyclerView.MyViewHolder> {
        private List<ProfileInfo> rowItems;

        public EmployeeAdapterRecyclerView(List<ProfileInfo> rowItems) {
            this.rowItems = rowItems;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.all_single_profile_display, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Final so the click listener created below can capture this row's profile.
            final ProfileInfo profileInfo = rowItems.get(position);


            if (profileInfo.getUser_name() != null) {

                holder.user_name.setText(profileInfo.getUser_name());

            }


            // Holders are recycled, so the icon is hidden first and shown again only for active
            // rows.
            holder.active_icon.setVisibility(View.GONE);
            String userPresence = profileInfo.getUser_status();
            System.out.println("userPresence===" + userPresence);

            if (userPresence != null) {
                // Any status containing "true" shows as active. Other text, such as the
                // upper-cased date written on tap, is shown as it is.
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
                holder.user_presence.setText("");
            }

            String userThumbPhoto = profileInfo.getUser_thumb_image();

            // "default_image" and an empty string both count as having no photo.
            if (userThumbPhoto != null && !userThumbPhoto.equals("default_image") && !userThumbPhoto.equals("")) {


                System.out.println("userThumbPhoto===" + userThumbPhoto);
                // Try the cached image first, fall back to the network on failure
                Picasso.get().load(userThumbPhoto).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.drawable.user_profile)
                        .into(holder.user_photo, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {

                                Picasso.get().load(userThumbPhoto).placeholder(R.drawable.user_profile).into(holder.user_photo);

                            }
                        });
            } else {
                // Cancelling the pending request keeps an image started for this recycled view's
                // previous row from landing on it later.
                Picasso.get().cancelRequest(holder.user_photo);
                holder.user_photo.setImageResource(R.drawable.user_profile);
                holder.user_photo.setBackgroundResource(R.drawable.user_profile);
            }


            System.out.println("setOnClickListener===");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("onClick===");

                    String userName = profileInfo.getUser_name();
                    String userLastActive = profileInfo.getUser_status();
                    String userID = profileInfo.getUser_id();
                    // Stored in the fragment field because the success callback below reads it
                    // from there; null becomes an empty extra.
                    firebase_reg_id = profileInfo.getFirebase_reg_id();
                    if (firebase_reg_id == null) {
                        firebase_reg_id = "";
                    }

                    // Only an exact "true" opens at once. Any other value, including null, goes
                    // through the write below first.
                    if (userLastActive != null && userLastActive.equals("true")) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("visitUserId", userID);
                        intent.putExtra("userName", userName);
                        intent.putExtra("visit_firebase_reg_id", firebase_reg_id);
                        intent.putExtra("mode", "user");
                        startActivity(intent);
                    } else {
                        // The pattern gives day, abbreviated month, four-digit year, 12-hour time
                        // and an AM/PM marker. toUpperCase also upper-cases the month name before
                        // it is stored.
                        String timestamp = String.valueOf(ServerValue.TIMESTAMP);
                        String date = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new Date());
                        System.out.println("timestamptimestamptimestamp===" + timestamp);
                        // This write changes the node being listened to, so the list is rebuilt as
                        // well. The chat only opens once the write succeeds while the list is still
                        // in its screen; on failure, or once that screen is closed, nothing opens.
                        userDatabaseReference.child(userID).child("active_now").setValue(date.toUpperCase()).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                // The write may finish after the fragment is detached, when
                                // getActivity() would be null, so the chat is not started then.
                                if (!isAdded()) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("visitUserId", userID);
                                intent.putExtra("userName", userName);
                                intent.putExtra("visit_firebase_reg_id", firebase_reg_id);
                                intent.putExtra("mode", "user");
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list given to this adapter, so it matches the snapshot the
            // adapter was built from.
            return rowItems.size();
        }

        /**
         * Looks up the row's views once, when the row is created, so binding does not search the
         * layout again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView user_presence, text_visit_count, text_battery_percentage, user_name, text_order_value;
            CircleImageView user_photo;
            ImageView active_icon;

            MyViewHolder(View view) {
                super(view);
                user_name = (TextView) view.findViewById(R.id.all_user_name);
                user_photo = (CircleImageView) view.findViewById(R.id.all_user_profile_img);
                user_presence = (TextView) view.findViewById(R.id.all_user_status);
                active_icon = (ImageView) view.findViewById(R.id.activeIcon);


            }
        }
    }

    /**
     * A static holder for the same four views and ids as MyViewHolder; being static, it keeps no
     * reference to the fragment.
     */
    public static class ChatsVH extends RecyclerView.ViewHolder {

        TextView user_presence, user_name;
        CircleImageView user_photo;
        ImageView active_icon;

        public ChatsVH(View itemView) {
            super(itemView);

            user_name = (TextView) itemView.findViewById(R.id.all_user_name);
            user_photo = (CircleImageView) itemView.findViewById(R.id.all_user_profile_img);
            user_presence = (TextView) itemView.findViewById(R.id.all_user_status);
            active_icon = (ImageView) itemView.findViewById(R.id.activeIcon);

        }

    }

}
