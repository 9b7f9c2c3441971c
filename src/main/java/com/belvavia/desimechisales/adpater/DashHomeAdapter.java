/*
 * Shows dashboard summary rows, each with a heading, a value and an underlined detail button, from
 * either a Booking list or a Lead list chosen at construction. The isforBooking flag decides which
 * list the count, the binding and the click handler read. A click sends the row's heading, date
 * range and that flag to SalesDashBoardDetailActivity, but only when the network is available.
 */
package com.belvavia.desimechisales.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belvavia.desimechisales.R;
import com.belvavia.desimechisales.SalesDashBoardActivity;
import com.belvavia.desimechisales.SalesDashBoardDetailActivity;
import com.belvavia.desimechisales.entities.Booking;
import com.belvavia.desimechisales.entities.Lead;
import com.belvavia.desimechisales.utility.MyUtils;

import java.util.List;

public class DashHomeAdapter extends RecyclerView.Adapter<DashHomeAdapter.ViewHolder> {
	private List<Booking> dashforBooking;
	private List<Lead> dashforLead;
	private boolean isforBooking;
	private Context mContext;

	/**
	 * Sets only the booking list, so isforBooking must be true here; with false the adapter would
	 * read the lead list, which stays null.
	 */
	public DashHomeAdapter(List<Booking> arrayList, Context context, boolean isforBooking) {
		dashforBooking = arrayList;
		this.isforBooking = isforBooking;
		mContext = context;
	}


	/**
	 * Sets only the lead list and is meant to be used with isforBooking false. Its
	 * SalesDashBoardActivity parameter is what tells it apart from the booking constructor,
	 * because both list parameters erase to List.
	 */
	public DashHomeAdapter(List<Lead> arrayListLeads, SalesDashBoardActivity context, boolean isforBooking) {

		dashforLead = arrayListLeads;
		this.isforBooking = isforBooking;
		mContext = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_today_row, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {

		if (isforBooking) {
			holder.mItemBooking = dashforBooking.get(position);
			holder.txt_heading.setText(holder.mItemBooking.getHeading());

		// A value of exactly "0" is displayed as NA. isValid then hides the button for it, as it
		// also does for blank values and NA itself.
		if (holder.mItemBooking.getValue().equals("0")){
			holder.txt_value.setText("NA");
		}else {
			holder.txt_value.setText(holder.mItemBooking.getValue());
		}

			// The tag stores the bound position so onClick can tell which item was tapped.
			holder.btn_detail.setTag(position);

			// INVISIBLE keeps the button's space in the row layout, unlike GONE.
			if (isValid(holder.mItemBooking.getValue()))
				holder.btn_detail.setVisibility(View.VISIBLE);
			else
				holder.btn_detail.setVisibility(View.INVISIBLE);

		} else {
			holder.mItemLead = dashforLead.get(position);
			holder.txt_heading.setText(holder.mItemLead.getHeading());
			if (holder.mItemLead.getValue().equals("0")){
				holder.txt_value.setText("NA");
			}else {
				holder.txt_value.setText(holder.mItemLead.getValue());
			}
			holder.btn_detail.setTag(position);
			if (isValid(holder.mItemLead.getValue()))
				holder.btn_detail.setVisibility(View.VISIBLE);
			else
				holder.btn_detail.setVisibility(View.INVISIBLE);

		}

	}

	@Override
	public int getItemCount() {
		return (isforBooking) ? dashforBooking.size() : dashforLead.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		Booking mItemBooking;
		Lead mItemLead;
		final View mView;
		final Button btn_detail;
		final TextView txt_heading, txt_value;

		ViewHolder(View view) {
			super(view);
			mView = view;
			txt_heading = view.findViewById(R.id.txt_heading);
			txt_value = view.findViewById(R.id.txt_value);
			btn_detail = view.findViewById(R.id.buttondetail);
			// OR-ing in the underline flag keeps the button's existing paint flags.
			btn_detail.setPaintFlags(btn_detail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			// Only the detail button is wired to the holder, not the whole row.
			btn_detail.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (MyUtils.isNetworkAvailable(mContext)) {
				// The tag holds the bound position and is read back through its string form. For
				// example, tapping the button on row 2 reads tag 2 and sends the heading, fromDate
				// and toDate of item 2 in the active list.
				int value = MyUtils.getIntFromString(v.getTag().toString());
				Intent detailIntent = new Intent(mContext, SalesDashBoardDetailActivity.class);
				if (isforBooking) {
					detailIntent.putExtra("heading", dashforBooking.get(value).getHeading());
					detailIntent.putExtra("fromDate", dashforBooking.get(value).getFromDate());
					detailIntent.putExtra("toDate", dashforBooking.get(value).getToDate());
					detailIntent.putExtra("isBooking", isforBooking);
					mContext.startActivity(detailIntent);
				} else {
					detailIntent.putExtra("heading", dashforLead.get(value).getHeading());
					detailIntent.putExtra("fromDate", dashforLead.get(value).getFromDate());
					detailIntent.putExtra("toDate", dashforLead.get(value).getToDate());
					detailIntent.putExtra("isBooking", isforBooking);
					mContext.startActivity(detailIntent);
				}
			} else {
				// Without a network, only a toast is shown and no screen opens.
				MyUtils.showToast(mContext, mContext.getString(R.string.no_internet));
			}
		}


		@Override
		public String toString() {
			return super.toString() + " '" + txt_value.getText() + "'";
		}
	}

	/**
	 * Trims first, so "  0 " and " na" also count as invalid. A value passes only if it is
	 * non-blank, is not NA in any letter case, and is not exactly "0"; "00" passes.
	 */
	private boolean isValid(String str) {
		return (str.trim().length() != 0 && !str.trim().equalsIgnoreCase("NA") && !str.trim().equals("0")) ? true : false;
	}

}
