package com.belvavia.desimechisales.adpater;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvavia.desimechisales.ImagePickerActivity;
import com.belvavia.desimechisales.R;
import com.belvavia.desimechisales.utility.MyApplication;

/**
 * The strip of bike photo cells. Tapping a cell lets the user pick the photo, which is uploaded
 * for the bike under that cell's upload type.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private final ImagePickerActivity mActivity;
    private final String[] UploadImageType = {"BikeImage1", "BikeImage2", "BikeImage3"};

    public ImageAdapter(ImagePickerActivity activity) {
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_docs_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(mActivity.getString(R.string.bike_photo, position + 1));
    }

    @Override
    public int getItemCount() {
        return UploadImageType.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;
        final TextView label;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.cellImage);
            label = view.findViewById(R.id.text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            String ID = ((MyApplication) mActivity.getApplication()).getBikeDetailsID();
            mActivity.setImagePicker(image, UploadImageType[getAdapterPosition()], ID);
        }
    }
}
