/*
 * Handles taps in the search history list: the footer row clears the stored history and empties
 * the adapter, while a history row returns its keyword and the current search kind to the caller
 * and closes SearchActivity.
 */
package com.belvalin.supervisor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.supervisor.database.SearchHistoryDao;
import com.belvalin.supervisor.entity.SearchHistory;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer row below the history items clears the history.
        if (position == activity.historyAdapter.getCount()) {
            // With three history rows, positions 0 to 2 are entries and position 3 is the footer.
            SearchHistoryDao.getInstance(activity).clearHistory();
            activity.historyAdapter.clear();
            activity.historyAdapter.notifyDataSetChanged();
        } else {
            SearchHistory item = (SearchHistory) activity.historyAdapter.getItem(position);
            String keyWord = item.getContent();
            // An entry with empty content is ignored and the screen stays open.
            if (!TextUtils.isEmpty(keyWord)) {
                Intent intent = new Intent();
                intent.putExtra("search", activity.searchType);
                intent.putExtra("key_word", keyWord);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

}
