/*
 * Binds ViewResult records to rows that summarise one material's disposal results: name, batch and
 * manufacturer, the counts of uninvolved and unresponsive companies, the sealed and returned
 * totals, and a button that opens the stored units. getView caches views in ViewResultViewHolder
 * and fills them on every bind. It also attaches a StoredUnitClickListener that carries the row's
 * record.
 */
package com.belvalin.supervisor.activitys.interaction2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.adapter.ListBaseAdapter;
import com.belvalin.supervisor.entity.interaction.disposal.ViewResult;

public final class ViewResultAdapter extends ListBaseAdapter<ViewResult> {
    public ViewResultAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewResultViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewResultViewHolder(this);
            // The row is inflated without attaching to the parent. The holder goes into the view
            // tag, so recycled rows skip the eight lookups.
            convertView = inflater.inflate(R.layout.item_view_disposal_results, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.batchView = (TextView) convertView.findViewById(R.id.text_batch);
            holder.manufactureView = (TextView) convertView.findViewById(R.id.text_manufacture);
            holder.notInvolvedView = (TextView) convertView.findViewById(R.id.text_not_involve_company);
            holder.notResponseView = (TextView) convertView.findViewById(R.id.text_not_response_company);
            holder.siteStorageView = (TextView) convertView.findViewById(R.id.text_site_storage);
            holder.returnedPurchaseView = (TextView) convertView.findViewById(R.id.text_returned_purchase);
            holder.viewStorageButton = (Button) convertView.findViewById(R.id.button_view_storage_company);
            convertView.setTag(holder);
        } else {
            holder = (ViewResultViewHolder) convertView.getTag();
        }
        // viewResult is the record the button's listener will carry. Name, batch and manufacturer
        // are set without null checks.
        ViewResult viewResult = items.get(position);
        holder.nameView.setText(viewResult.getName());
        holder.batchView.setText(viewResult.getBatchNum());
        holder.manufactureView.setText(viewResult.getManufacture());
        // Each of the two company counts is followed by the localized home_unit string through
        // string concatenation. For example, a count of 3 shows as 3 followed by that unit text.
        String unit = context.getString(R.string.home_unit);
        holder.notInvolvedView.setText(viewResult.getUninvolvedComCou() + unit);
        holder.notResponseView.setText(viewResult.getUnresponseComCou() + unit);
        // One format resource serves both the sealed and the returned lines. It takes three
        // arguments in order: the count, the company count and the count's unit.
        String format = context.getString(R.string.view_result_count_item_format);
        String content = String.format(format, viewResult.getSealedCou(), viewResult.getSealedComCou(),
                viewResult.getSealedCouUnit());
        holder.siteStorageView.setText(content);
        content = String.format(format, viewResult.getReturnedCou(), viewResult.getReturnedComCou(),
                viewResult.getReturnedCouUnit());
        holder.returnedPurchaseView.setText(content);
        // A new listener is set on every bind and replaces the row's previous one. It opens the
        // stored units of this row's material.
        View.OnClickListener onClickListener = new StoredUnitClickListener(this, viewResult);
        holder.viewStorageButton.setOnClickListener(onClickListener);
        return convertView;
    }
}
