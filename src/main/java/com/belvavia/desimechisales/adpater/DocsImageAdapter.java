/*
 * Fills a fixed list of three document-photo cells, one each for the registration book, the
 * insurance copy and the pollution certificate. Each bound cell stores its position as the view
 * tag. A tap reads that tag back and hands the cell's ImageView, the matching upload type and the
 * bike details ID held by MyApplication to the hosting DeliveryDetailTwoActivity's image picker.
 * Cell widths come from a screen width that is measured once and cached in the adapter.
 */
package com.belvavia.desimechisales.adpater;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvavia.desimechisales.DeliveryDetailTwoActivity;
import com.belvavia.desimechisales.R;
import com.belvavia.desimechisales.entities.CustomerDetail;
import com.belvavia.desimechisales.utility.MyApplication;

import java.util.List;

public class DocsImageAdapter extends RecyclerView.Adapter<DocsImageAdapter.ViewHolder> {

    /**
     * Must be an Activity, because onClick casts it to reach the Application.
     */
    private Context mContext;
    /**
     * Zero means the screen has not been measured yet; every ViewHolder shares this cached value.
     */
    private int screenWidth = 0;

    /**
     * Labels and UploadImageType are parallel arrays indexed by adapter position, so both must
     * keep the same order and length as getItemCount.
     */
    private String[] values = {"RC Book Image", "Insurance Copy Image", "PUC Image"};
    private String[] UploadImageType = {"BikeRCBookImage", "BikeInsuranceImage", "BikePUCImage"};

    public DocsImageAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_docs_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The position indexes values directly, so it must stay below 3.
        holder.mTxtDocs.setText(values[position]);

        // The tag is the only way onClick learns which document this cell stands for.
        holder.mView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // Fixed to match the three entries in values and UploadImageType.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        List<CustomerDetail> mItem;
        final TextView mTxtDocs;
        final ImageView image;
        final View mView;
        final RelativeLayout mLlImg;
        ViewHolder(View view) {
            super(view);
            mView = view;
            mLlImg = view.findViewById(R.id.ll_img);
            image = view.findViewById(R.id.cellImage);
            mTxtDocs = view.findViewById(R.id.text);

            // Each cell takes a fixed fraction of the screen width
            mLlImg.getLayoutParams().width = (int) (getScreenWidth(itemView.getContext())/1.7);

            // The whole cell is clickable, not just the image.
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag holds an Integer set in onBindViewHolder, which is unboxed here.
            int position = (int) v.getTag();
            // The bike details ID must already be stored in MyApplication, and the view's context
            // must be a DeliveryDetailTwoActivity for the cast below to succeed.
            String ID = ((MyApplication)((Activity)mContext).getApplication()).getBikeDetailsID();
            ((DeliveryDetailTwoActivity) v.getContext()).setImagePicker(image, UploadImageType[position], ID);
        }

        @Override
        public String toString() {
            return super.toString() + " '";
        }

        /**
         * Measures the default display once, for example 1080 px wide, giving cells of 1080 / 1.7
         * ≈ 635 px after the int cast.
         */
        public int getScreenWidth(Context context) {
            if (screenWidth == 0) {
                WindowManager wm =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
            }

            return screenWidth;
        }
    }

}
