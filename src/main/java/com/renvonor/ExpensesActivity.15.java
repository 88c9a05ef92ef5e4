package com.renvonor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class ExpensesActivity extends AppCompatActivity implements
        AlertDialogRadio.AlertPositiveListener {

    Typeface typeface;

    ArrayList<String> cotegorylist;
    ArrayList<String> cotegoryid;
    ArrayList<String> is_employee_associate_list;
    ArrayList<String> is_assign_value_list;
    ArrayList<String> pic_mandatory_list;
    String category_name, cotegoryididid, pic_mandatory, is_employee_associate, assign_value;
    EditText edtamount;
    String select_date_yy;

    StringBuilder builder = new StringBuilder();
    int km_value = 0;

    /**
     * Loads the selected category's id, photo flag, employee flag and limit into the activity
     * fields.
     */
    public class CustmOnItemSelectedListener1 implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            System.out.println("View =====  " + view);


            System.out.println("positionposition =====  " + pos);

            // The amount is emptied on every selection so a figure typed under the previous
            // category is not kept under the new one.
            edtamount.setText("");

            // The five lists are read by the same index, so each must be at least as long as the
            // category list shown in the spinner and aligned with it, or get(pos) throws.
            category_name = cotegorylist.get(pos);
            cotegoryididid = cotegoryid.get(pos);
            pic_mandatory = pic_mandatory_list.get(pos);
            is_employee_associate = is_employee_associate_list.get(pos);
            assign_value = is_assign_value_list.get(pos);

            System.out.print("is_employee_associate" + is_employee_associate + "assign_value==" + assign_value);

            try {

                // A missing or non-numeric assigned value leaves km_value at 0, which turns the
                // limit check off.
                km_value = Integer.parseInt(assign_value);


            } catch (Exception ex) {
                km_value = 0;
            }


            // Clears the amount when it reaches the category's assigned limit
            edtamount.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text that is not a whole number, such as empty text or "12.5", makes
                    // parseInt throw, and the catch skips the limit check for it.
                    try {
                        if (is_employee_associate != null && is_employee_associate.equals("1")) {

                            int ed_km = Integer.parseInt(s.toString());
                            System.out.print("ed_km====" + ed_km + "km_value==" + km_value);

                            // Zero means no limit for this category.
                            if (km_value != 0) {
                                // The limit itself is rejected too: with a limit of 500, 499 stays
                                // and 500 is cleared.
                                if (ed_km >= km_value) {
                                    Toast.makeText(getApplicationContext(), "You can claim  maximum " + km_value + " amount for this category.", Toast.LENGTH_LONG).show();
                                    // Clearing re-enters onTextChanged with empty text; parsing
                                    // that throws and is caught, so the clearing does not repeat.
                                    edtamount.setText("");
                                }
                            }

                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {


        Context context;

        private ItemClickListener clickListener;

        private ArrayList<String> arraylist;
        ArrayList<String> alImage;
        ArrayList<String> alName;
        List<String> gridItems;

        public HLVAdapter(Context context, List<String> gridItems) {
            this.context = context;
            this.alName = alName;
            this.alImage = alImage;
            this.gridItems = gridItems;
            System.out.println("loginalName====" + gridItems.size());

        }

        @Override
        public HLVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_date_expense_item, parent, false);
            return new ViewHolder(v);
        }


        @Override
        public void onBindViewHolder(HLVAdapter.ViewHolder holder, final int position) {


            System.out.println("rowitem_valuegetLeave_category_name" + gridItems.get(position));

            String date = gridItems.get(position);
            // Dates are expected as yyyy-MM-dd; the two lines show day and short month, then the
            // full weekday name.
            String date2 = formateDateFromstring("yyyy-MM-dd", "dd MMM", date);
            holder.text_leave_allow.setText(date2);
            String day = formateDateFromstring("yyyy-MM-dd", "EEEE", date);
            holder.tvSpecies.setText(day);

            String changedName = "" + String.valueOf(gridItems.get(position));
            int color2 = Color.parseColor("#E0E0E0");


            RectTextDrawale build2 = RectTextDrawale.builder()
                    .buildRound(changedName, color2);
            holder.imgThumbnail.setImageDrawable(build2);

            holder.setClickListener(new ItemClickListener() {

                @Override
                public void onClick(View view, int clickPosition, boolean isLongClick) {

                    // Long presses are ignored; only a plain tap opens the day's alert.
                    if (!isLongClick) {

                        // Uses the position captured at bind time, which is why the listener is
                        // replaced on every bind.
                        select_date_yy = gridItems.get(position);

                        DayActivityAlert(select_date_yy);

                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            return gridItems.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

            private ItemClickListener clickListener;
            public ImageView imgThumbnail;
            public TextView tvSpecies;
            public TextView text_leave_allow;


            public ViewHolder(View itemView) {
                super(itemView);

                imgThumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                tvSpecies = (TextView) itemView.findViewById(R.id.tv_species);
                text_leave_allow = (TextView) itemView.findViewById(R.id.text_leave_alloow);

                // The activity's typeface must be set before holders are created for it to apply.
                tvSpecies.setTypeface(typeface);
                text_leave_allow.setTypeface(typeface);

                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public void onClick(View view) {

                // Relies on onBindViewHolder having set clickListener before any click.
                clickListener.onClick(view, getPosition(), false);

            }

            @Override
            public boolean onLongClick(View view) {
                clickListener.onClick(view, getPosition(), true);
                // Returning true consumes the long press so a normal click is not also delivered.
                return true;
            }
        }
    }

}
