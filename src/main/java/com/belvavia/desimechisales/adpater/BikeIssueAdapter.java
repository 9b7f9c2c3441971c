/*
 * Feeds a RecyclerView with one row per BIkeIssues item, showing the issue name in a row layout
 * that also holds a radio group. Each ViewHolder keeps a reference to the adapter's issue list,
 * and binding reads the item at the given position from that shared list.
 */
package com.belvavia.desimechisales.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvavia.desimechisales.R;
import com.belvavia.desimechisales.SalesDashBoardDetailActivity;
import com.belvavia.desimechisales.deliveryentities.responce.BIkeIssues;

import java.util.ArrayList;

public class BikeIssueAdapter extends RecyclerView.Adapter<BikeIssueAdapter.ViewHolder> {
	private Context mContext;
	/**
	 * Held by reference, so the item count and the bound rows follow whatever the caller's list
	 * contains at the time they are read.
	 */
	private final ArrayList<BIkeIssues> issueList;

	public BikeIssueAdapter(Context context, ArrayList<BIkeIssues> issueList) {
		mContext = context;
		this.issueList = issueList;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_delivery_bike_issue_row, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// A null name is shown as an empty string, so a recycled row never keeps the previous
		// item's label.
		if(holder.mItem.get(position).IssueName != null) {
			holder.bike_issue_lable.setText(holder.mItem.get(position).IssueName.toString());
		}else
		{
			holder.bike_issue_lable.setText("");
		}
	}

	@Override
	public int getItemCount() {
		return issueList.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * Each holder points at the same list object as the adapter, not a copy, which is why
		 * onBindViewHolder can index it by adapter position.
		 */
		ArrayList<BIkeIssues> mItem =issueList;
		final View mView;
		TextView  bike_issue_lable;
		RadioGroup rg;
		RadioButton bike_issue_radio1,bike_issue_radio2;
		ViewHolder(View view) {
			super(view);
			mView = view;
			bike_issue_lable = view.findViewById(R.id.issue_lable);
			rg = view.findViewById(R.id.rg_bike_issues);
			bike_issue_radio1 = view.findViewById(R.id.issue_radio1);
			bike_issue_radio2 = view.findViewById(R.id.issue_radio2);
		}



		@Override
		public void onClick(View v) {
			// Opens SalesDashBoardDetailActivity through the adapter's context with no extras, so
			// the detail screen gets nothing about the tapped issue.
			Intent detailIntent = new Intent(mContext, SalesDashBoardDetailActivity.class);
			mContext.startActivity(detailIntent);

		}


		@Override
		public String toString() {
			return super.toString() + " '" ;
		}
	}


}
