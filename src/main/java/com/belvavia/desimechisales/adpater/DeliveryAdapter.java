/*
 * Lists pickup and delivery jobs from a list of BikeServiceDetails, one row each with service
 * date, action, time slot, area and status. Each ViewHolder holds a reference to the adapter's
 * list, and binding reads the item at the given position from it. Missing fields are set to an
 * empty string, so recycled rows are cleared of old text.
 */
package com.belvavia.desimechisales.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvavia.desimechisales.R;
import com.belvavia.desimechisales.SalesDashBoardDetailActivity;
import com.belvavia.desimechisales.deliveryentities.responce.BikeServiceDetails;
import com.belvavia.desimechisales.utility.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {
	private Context mContext;
	/**
	 * Held by reference, so the count and the bound rows follow whatever the caller's list
	 * contains when they are read.
	 */
	private final ArrayList<BikeServiceDetails> serviceDetailsList;

	public DeliveryAdapter(Context context, ArrayList<BikeServiceDetails> serviceDetailsList) {
		mContext = context;
		this.serviceDetailsList = serviceDetailsList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_delivery_dash_row, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {


        // The raw date string goes through MyUtils.setDatePickUp before display.
        if(holder.mItem.get(position).ServiceDate != null) {
            holder.delivery_date.setText(MyUtils.setDatePickUp(holder.mItem.get(position).ServiceDate.toString()));
        }else
        {
            holder.delivery_date.setText("");
        }

        if(holder.mItem.get(position).PickUpAction != null) {
            holder.delivery_action.setText(holder.mItem.get(position).PickUpAction.toString());
        }else
        {
            holder.delivery_action.setText("");
        }

        // PickUpTimeID selects one of five slot strings for IDs 1 through 5; for example, 3 shows
        // the time_slot_12_pm text. Zero or a negative ID sets an empty string. An ID above 5
        // matches no case and sets nothing, leaving whatever text the view already had.
        if(holder.mItem.get(position).PickUpTimeID > 0) {
			int TIME_ID = holder.mItem.get(position).PickUpTimeID;
			switch (TIME_ID) {
				case 1:
					holder.delivery_time.setText(mContext.getString(R.string.time_slot_8_am));
					break;
				case 2:
					holder.delivery_time.setText(mContext.getString(R.string.time_slot_10_am));
					break;
				case 3:
					holder.delivery_time.setText(mContext.getString(R.string.time_slot_12_pm));
					break;
				case 4:
					holder.delivery_time.setText(mContext.getString(R.string.time_slot_2_am));
					break;
				case 5:
					holder.delivery_time.setText(mContext.getString(R.string.time_slot_4_am));
					break;


			}

        }else
        {
            holder.delivery_time.setText("");
        }

        // The landmark takes priority, and the city name is shown only when there is no landmark.
        if(holder.mItem.get(position).PickUpLandMark != null) {
            holder.delivery_area.setText(holder.mItem.get(position).PickUpLandMark.toString());
        }else
		if(holder.mItem.get(position).PickUpCityName != null) {
			holder.delivery_area.setText(holder.mItem.get(position).PickUpCityName.toString());
		}else
        {
            holder.delivery_area.setText("");
        }

        if(holder.mItem.get(position).PickUpStatus != null) {
            // Concatenating with an empty string makes the status a String before setText,
            // whatever its type.
            holder.delivery_status.setText(""+holder.mItem.get(position).PickUpStatus);
        }else
        {
            holder.delivery_status.setText("");
        }


	}

	@Override
	public int getItemCount() {
		// The count is read from the list given at construction on each call.
		return serviceDetailsList.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * Points at the same list as the adapter, not a copy, so it can be indexed by adapter
		 * position.
		 */
		List<BikeServiceDetails> mItem =serviceDetailsList;
		final View mView;
		TextView  delivery_date, delivery_action,delivery_time,delivery_area,delivery_status;
		ViewHolder(View view) {
			super(view);
			mView = view;
			delivery_date = view.findViewById(R.id.delivery_date);
			delivery_action = view.findViewById(R.id.delivery_action);
			delivery_time = view.findViewById(R.id.delivery_time);
			delivery_area = view.findViewById(R.id.delivery_area);
			delivery_status = view.findViewById(R.id.delivery_status);
		}



		@Override
		public void onClick(View v) {
			// Starts the detail screen through the adapter's context with no extras about the
			// tapped row.
			Intent detailIntent = new Intent(mContext, SalesDashBoardDetailActivity.class);
			mContext.startActivity(detailIntent);

		}


		@Override
		public String toString() {
         return super.toString() + " '" ;
		}
	}


}
