/*
 * Shows each SearchHistory entry's content as one item_search_history row. The row and its
 * SearchHistoryViewHolder are created only when the list passes no view to reuse; otherwise the
 * holder is taken back from the view's tag.
 */
package com.belvalin.supervisor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.entity.SearchHistory;

public final class SearchHistoryAdapter extends ListBaseAdapter<SearchHistory>{

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryViewHolder holder = null;
        if (convertView == null) {
            holder = new SearchHistoryViewHolder();
            convertView = inflater.inflate(R.layout.item_search_history, parent, false);

            holder.content = (TextView) convertView.findViewById(R.id.text_content);

            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder) convertView.getTag();
        }

        // Content is set on every call, including for reused rows, so no earlier entry's text
        // lingers.
        SearchHistory history = items.get(position);
        holder.content.setText(history.getContent());

        return convertView;
    }
}
