/*
 * Binds a list of chat messages to rows of a single layout that holds both a sent and a received
 * variant for text and for images, showing one variant per row and hiding the rest. For each row,
 * onBindViewHolder compares the message sender with the signed-in user to choose the sent or
 * received side, and uses the message type to choose text or image. It then fills the tick and
 * time labels and starts a one-time database read of the sender's user record to load the profile
 * thumbnail. onCreateViewHolder stores the auth instance that binding relies on, so it must run
 * before any bind.
 */
package com.renvonor.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.R;
import com.renvonor.model.Message;
import com.renvonor.utils.UserLastSeenTime;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder>{

    Context context;
    /**
     * Held by reference, not copied; getItemCount and binding read it live, so the owner must
     * notify the adapter after changing the list.
     */
    private List<Message> messageList ;
    /**
     * Assigned only in onCreateViewHolder; onBindViewHolder dereferences it.
     */
    private FirebaseAuth mAuth;
    private DatabaseReference databaseReference;

    public MessageAdapter(List<Message> messageList, Context context){
        this.messageList = messageList;
        this.context = context;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_message_layout,viewGroup,false);
        mAuth = FirebaseAuth.getInstance();
        return new MessageViewHolder(view);
    }

/**
 * Caches every view of the row layout so that binding only toggles visibility and sets content;
 * each row carries both the sent and received variants.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder{

        TextView sender_text_message , receiver_text_message , sender_message_time , receiver_message_time,
        text_img_time_receiver, text_img_time_sender;
        CircleImageView user_profile_image;
        RelativeLayout rel_image_sender, rel_receiver_image, rel_sender_text_message, rel_receiver_text_message;
        ImageView image_photo_seen_sender, image_photo_seen_msg_receiver, image_seen_message, image_photo_seen_message;
        RoundedImageView senderImageMsg, receiverImageMsg;

        MessageViewHolder(View viewHolder) {
            super(viewHolder);

            sender_text_message = viewHolder.findViewById(R.id.senderMessageText);
            sender_message_time = viewHolder.findViewById(R.id.time_tv);
            rel_sender_text_message = viewHolder.findViewById(R.id.rel_sender_text_message);
            receiver_text_message = viewHolder.findViewById(R.id.receiverMessageText);
            rel_receiver_text_message = viewHolder.findViewById(R.id.rel_receiver_text_message);
            receiver_message_time = viewHolder.findViewById(R.id.time_receiver_tv);
            user_profile_image = viewHolder.findViewById(R.id.messageUserImage);
            image_seen_message = viewHolder.findViewById(R.id.image_seen_message);

            rel_image_sender = viewHolder.findViewById(R.id.rel_image);
            senderImageMsg = viewHolder.findViewById(R.id.messageImageVsender);
            text_img_time_sender = viewHolder.findViewById(R.id.img_time_sender);
            image_photo_seen_sender = viewHolder.findViewById(R.id.image_photo_seen_message);

            rel_receiver_image = viewHolder.findViewById(R.id.rel_receiver_image);
            receiverImageMsg = viewHolder.findViewById(R.id.messageImageVreceiver);
            text_img_time_receiver = viewHolder.findViewById(R.id.img_time_receiver);
            image_photo_seen_msg_receiver = viewHolder.findViewById(R.id.image_photo_seen_msg_receiver);

        }
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder messageViewHolder, int i) {
        // Precondition: a user must be signed in, since getCurrentUser() is dereferenced directly.
        String currentUserId = mAuth.getCurrentUser().getUid();
        Message message = messageList.get(i);

        String from = message.getFrom();
        String msgType = message.getType();
        long timeAgo = message.getTime();

        // Each bind reads the sender's user node once and replaces the shared field with its
        // reference.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("users").child(from);
        // Keeps this user node cached on the device and synced.
        databaseReference.keepSynced(true);
        // Tags the avatar with the sender id before the async read, so the callback can tell
        // whether this holder was rebound meanwhile.
        messageViewHolder.user_profile_image.setTag(from);
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The callback may arrive after the holder was recycled. For example, a holder
                // bound for sender A and then rebound for B has tag B, so A's late snapshot is
                // ignored.
                if(dataSnapshot.exists() && from.equals(messageViewHolder.user_profile_image.getTag())){

                    // Both child values must be present; a missing child makes getValue() return
                    // null and toString() throws inside the callback.
                    String userName = dataSnapshot.child("user_name").getValue().toString();
                    String userThumbImage = dataSnapshot.child("user_thumb_image").getValue().toString();

                    // The placeholder drawable shows until the thumbnail download completes.
                    Picasso.get()
                            .load(userThumbImage)

                            .placeholder(R.drawable.user_profile)

                            .into(messageViewHolder.user_profile_image);

                }

            }

            // A cancelled read leaves the avatar as it was.
            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        });

        // Types are compared exactly. A type other than "text" or "image" matches neither block,
        // so the row keeps whatever visibility the recycled views last had.
        if(msgType.equals("text")){

            // Shared setup for both text sides: INVISIBLE keeps the views' space in the layout,
            // while GONE collapses the image containers entirely.
            messageViewHolder.receiver_text_message.setVisibility(View.INVISIBLE);
            messageViewHolder.user_profile_image.setVisibility(View.INVISIBLE);

            messageViewHolder.senderImageMsg.setVisibility(View.GONE);
            messageViewHolder.receiverImageMsg.setVisibility(View.GONE);
            messageViewHolder.rel_image_sender.setVisibility(View.GONE);
            messageViewHolder.rel_receiver_image.setVisibility(View.GONE);

            // Sent side: the row is the signed-in user's own message.
            if(from.equals(currentUserId)){
                messageViewHolder.rel_sender_text_message.setVisibility(View.VISIBLE);
                messageViewHolder.rel_receiver_text_message.setVisibility(View.GONE);
                messageViewHolder.sender_text_message.setVisibility(View.VISIBLE);
                messageViewHolder.sender_text_message.setTextColor(Color.BLACK);
                messageViewHolder.sender_text_message.setGravity(Gravity.LEFT);
                System.out.println("getMessage===="+message.getMessage());
                messageViewHolder.sender_text_message.setText(message.getMessage());

                // Any exception in the tick or time step is swallowed, leaving those views as the
                // previous binding set them.
                try {
                System.out.println("isSeenisSeen===="+message.isSeen());

                // Blue double tick when seen, grey otherwise; both cases make the tick visible.
                if (message.isSeen()){
                    messageViewHolder.image_seen_message.setVisibility(View.VISIBLE);
                    messageViewHolder.image_seen_message.setBackgroundResource(R.drawable.double_tick_blue_icon);

                }else {
                    messageViewHolder.image_seen_message.setVisibility(View.VISIBLE);
                    messageViewHolder.image_seen_message.setBackgroundResource(R.drawable.double_tick_grey_icon);

                }



                UserLastSeenTime getTimeAgo = new UserLastSeenTime();
                String lastSeenTime = getTimeAgo.getMessageTimeAgo(timeAgo, context);
                Log.e("lastSeenTime", lastSeenTime);

                // The time label is only overwritten when the helper returns a value.
                if (lastSeenTime != null) {

                    messageViewHolder.sender_message_time.setText(lastSeenTime);
                    messageViewHolder.sender_message_time.setTextColor(Color.parseColor("#646464"));


                }
                }catch (Exception e){

                }
            }

            else {
                // Received text shows the sender's avatar beside the bubble and hides the sent
                // variant.
                messageViewHolder.rel_sender_text_message.setVisibility(View.GONE);
                messageViewHolder.rel_receiver_text_message.setVisibility(View.VISIBLE);
                messageViewHolder.sender_text_message.setVisibility(View.GONE);
                messageViewHolder.receiver_text_message.setVisibility(View.VISIBLE);
                messageViewHolder.user_profile_image.setVisibility(View.VISIBLE);
                messageViewHolder.receiver_text_message.setTextColor(Color.BLACK);
                messageViewHolder.receiver_text_message.setGravity(Gravity.LEFT);
                messageViewHolder.receiver_text_message.setText(message.getMessage());

                try {
                // Same time formatting as the sent side, written to the receiver's time label.
                UserLastSeenTime getTimeAgo = new UserLastSeenTime();
                String lastSeenTime = getTimeAgo.getMessageTimeAgo(timeAgo, context);
                Log.e("lastSeenTime", lastSeenTime);

                    if (lastSeenTime != null) {

                        messageViewHolder.receiver_message_time.setText(lastSeenTime);
                        messageViewHolder.receiver_message_time.setTextColor(Color.parseColor("#646464"));


                    }
                }catch (Exception e){

                }
            }


        }

        // Hides both text bubbles first, so an image row never shows leftover text from a recycled
        // holder.
        if(msgType.equals("image")){
            messageViewHolder.sender_text_message.setVisibility(View.GONE);
            messageViewHolder.receiver_text_message.setVisibility(View.GONE);

            messageViewHolder.rel_sender_text_message.setVisibility(View.GONE);
            messageViewHolder.rel_receiver_text_message.setVisibility(View.GONE);


            // Hidden for both sides here; the sent branch makes it visible again.
            messageViewHolder.rel_image_sender.setVisibility(View.GONE);


            // Sent image: the avatar and every received-image view are hidden.
            if(from.equals(currentUserId)){
                messageViewHolder.user_profile_image.setVisibility(View.GONE);
                messageViewHolder.receiverImageMsg.setVisibility(View.GONE);
                messageViewHolder.rel_receiver_image.setVisibility(View.GONE);


                messageViewHolder.rel_image_sender.setVisibility(View.VISIBLE);
                messageViewHolder.senderImageMsg.setVisibility(View.VISIBLE);
                // Sent images load with the default network policy, as received images below do.
                Picasso.get().load(message.getMessage())
                        .into(messageViewHolder.senderImageMsg);
                Log.e("tag","from adapter, link : " + message.getMessage());

                try {
                    System.out.println("isSeenisSeen===="+message.isSeen());

                    // Same seen rule as sent text: blue double tick when seen, grey otherwise.
                    if (message.isSeen()){
                        messageViewHolder.image_photo_seen_sender.setVisibility(View.VISIBLE);
                        messageViewHolder.image_photo_seen_sender.setBackgroundResource(R.drawable.double_tick_blue_icon);

                    }else {
                        messageViewHolder.image_photo_seen_sender.setVisibility(View.VISIBLE);
                        messageViewHolder.image_photo_seen_sender.setBackgroundResource(R.drawable.double_tick_grey_icon);

                    }



                    UserLastSeenTime getTimeAgo = new UserLastSeenTime();
                    String lastSeenTime = getTimeAgo.getMessageTimeAgo(timeAgo, context);
                    Log.e("lastSeenTime", lastSeenTime);

                    if (lastSeenTime != null) {

                        messageViewHolder.text_img_time_sender.setText(lastSeenTime);
                        // The time on image rows is white, while text bubbles use grey.
                        messageViewHolder.text_img_time_sender.setTextColor(Color.parseColor("#FFFFFF"));


                    }
                }catch (Exception e){

                }




            }

            else {
                // Received image: shows the avatar and the receiver image container, and hides the
                // sent image views.
                messageViewHolder.user_profile_image.setVisibility(View.VISIBLE);
                messageViewHolder.rel_image_sender.setVisibility(View.GONE);
                messageViewHolder.senderImageMsg.setVisibility(View.GONE);
                messageViewHolder.rel_receiver_image.setVisibility(View.VISIBLE);
                messageViewHolder.receiverImageMsg.setVisibility(View.VISIBLE);

                Picasso.get()
                        .load(message.getMessage())

                        .into(messageViewHolder.receiverImageMsg);
                        Log.e("tag","from adapter, link : " + message.getMessage());


                // Received images get only a time label and no tick.
                try {
                    System.out.println("isSeenisSeen===="+message.isSeen());

                    message.isSeen();



                    UserLastSeenTime getTimeAgo = new UserLastSeenTime();
                    String lastSeenTime = getTimeAgo.getMessageTimeAgo(timeAgo, context);
                    Log.e("lastSeenTime", lastSeenTime);

                    if (lastSeenTime != null) {

                        messageViewHolder.text_img_time_receiver.setText(lastSeenTime);
                        messageViewHolder.text_img_time_receiver.setTextColor(Color.parseColor("#FFFFFF"));



                    }
                }catch (Exception e){

                }



            }
        }


    }


    @Override
    public int getItemCount() {
        // Row count follows the shared list directly.
        return messageList.size();
    }
}
