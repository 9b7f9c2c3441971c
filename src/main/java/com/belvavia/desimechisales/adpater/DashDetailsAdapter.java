/*
 * Lists the customer details of a ServiceDashBoardDetailsResponceData, one row each with name,
 * booking date, service date, order status and incentive. The adapter keeps the whole response and
 * re-reads its customer list on every count and bind, so both use whatever list that getter
 * returns at the time. Each null field is shown as an empty string, so recycled rows don't keep
 * old values.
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
import com.belvavia.desimechisales.entities.CustomerDetail;
import com.belvavia.desimechisales.entities.ServiceDashBoardDetailsResponceData;
import com.belvavia.desimechisales.utility.MyUtils;

import java.util.List;

public class DashDetailsAdapter extends RecyclerView.Adapter<DashDetailsAdapter.ViewHolder> {
	private ServiceDashBoardDetailsResponceData dashDetailEntities;
	private Context mContext;

	public DashDetailsAdapter(ServiceDashBoardDetailsResponceData arrayList, Context context) {
		dashDetailEntities = arrayList;
		mContext = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dash_detail, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		// The holder's list is refreshed on every bind rather than set once, so it always points
		// at the response's current customer list.
		holder.mItem = dashDetailEntities.getCustomerDetails();


		// The name joins first and last with a space when both exist, uses the first name alone
		// when only it exists, and is empty otherwise. For example, first "A" and last "B" gives
		// "A B", and first "A" with a null last name gives "A". A last name without a first name
		// is never shown.
		if(holder.mItem.get(position).getFirstName() != null && holder.mItem.get(position).getLastName() != null) {
			holder.txt_name.setText(holder.mItem.get(position).getFirstName().toString()+" "+ holder.mItem.get(position).getLastName().toString());
		}else
			if(holder.mItem.get(position).getFirstName() != null) {
				holder.txt_name.setText(holder.mItem.get(position).getFirstName().toString());
			}else
			{
				holder.txt_name.setText("");
			}

		if(holder.mItem.get(position).getBookingDate() != null) {
			// Both dates go through MyUtils.setDate before display rather than showing the raw
			// response string.
			holder.txt_book_date.setText(MyUtils.setDate(holder.mItem.get(position).getBookingDate().toString()));
		}else
		{
			holder.txt_book_date.setText("");
		}

		if(holder.mItem.get(position).getServiceDate() != null) {
			holder.txt_service_date.setText(MyUtils.setDate(holder.mItem.get(position).getServiceDate().toString()));
		}else
		{
			holder.txt_service_date.setText("");
		}
		if(holder.mItem.get(position).getOrderStatus() != null) {
			holder.txt_orderstatus.setText(holder.mItem.get(position).getOrderStatus().toString());
		}else
		{
			holder.txt_orderstatus.setText("");
		}
		if(holder.mItem.get(position).getIncentive() != null) {
			// Concatenating with an empty string makes the incentive a String, so setText shows
			// the value itself rather than treating a numeric value as a resource id.
			holder.txt_incentive.setText(""+holder.mItem.get(position).getIncentive());
		}else
		{
			holder.txt_incentive.setText("");
		}

	}

	@Override
	public int getItemCount() {
		// The count comes from the same getter that binding uses, so the positions passed to
		// onBindViewHolder fall within that list.
		return dashDetailEntities.getCustomerDetails().size();
	}

	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		List<CustomerDetail> mItem;
		final View mView;
		final TextView txt_name,txt_book_date,txt_service_date ,txt_orderstatus,txt_incentive;
		ViewHolder(View view) {
			super(view);
			mView = view;
			txt_name = view.findViewById(R.id.txtName);
			txt_book_date = view.findViewById(R.id.txtBookDate);
			txt_service_date = view.findViewById(R.id.txtServiceDate);
			txt_orderstatus = view.findViewById(R.id.txtOrderStatus);
			txt_incentive = view.findViewById(R.id.txtIncentive);
		}



		@Override
		public void onClick(View v) {
			// Starts the detail screen with no extras, using the adapter's context.
			Intent detailIntent = new Intent(mContext, SalesDashBoardDetailActivity.class);
			mContext.startActivity(detailIntent);
		}


		@Override
		public String toString() {
			// Appends the row's current name text in quotes to the base holder description.
			return super.toString() + " '" + txt_name.getText() + "'";
		}
	}
}
