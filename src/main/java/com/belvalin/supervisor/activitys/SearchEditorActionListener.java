/*
 * Handles the keyboard's search action in SearchActivity: a non-blank, trimmed keyword is saved as
 * a history entry tagged with the type code for the activity's search kind, then returned to the
 * caller as the "key_word" extra together with the kind. Blank input and other editor actions
 * change nothing.
 */
package com.belvalin.supervisor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belvalin.supervisor.constants.SearchConstant.SearchEnum;
import com.belvalin.supervisor.database.SearchHistoryDao;
import com.belvalin.supervisor.entity.SearchHistory;

import java.util.Calendar;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.i("FdAndroidSupervisor", "actionid:" + actionId);
        // Only IME_ACTION_SEARCH is handled; actions such as done or next fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyWord = v.getText().toString().trim();
            SearchEnum searchType = activity.searchType;
            // The keyword is trimmed first, so input of only spaces counts as empty and the screen
            // stays open.
            if (!TextUtils.isEmpty(keyWord)) {
                SearchHistory searchHistory = new SearchHistory();
                // These codes mirror the ones SearchActivity.onCreate queries; a kind added in one
                // switch needs the same code in the other. A kind with no case leaves the entry's
                // type unset.
                switch (searchType) {
                    case MAIN_LEDGER_INPUT:
                        searchHistory.setType("00001");
                        break;
                    case USER_UNIT_SEARCH:
                        searchHistory.setType("11001");
                        break;
                    case USER_EMPLOYEE:
                        searchHistory.setType("11002");
                        break;
                    case USER_SUPPLIER:
                        searchHistory.setType("11003");
                        break;
                    case USER_INPUT:
                        searchHistory.setType("11004");
                        break;
                    case USER_RECEIVER:
                        searchHistory.setType("11006");
                        break;
                    case USER_OUTPUT:
                        searchHistory.setType("11005");
                        break;
                    case WARNING:
                        searchHistory.setType("12001");
                        break;
                    case INTERACTION:
                        searchHistory.setType("13001");
                        break;
                    case VIEW_RECEIVING_UNIT:
                        searchHistory.setType("13002");
                        break;
                    case VIEW_STOTED_UNIT:
                        searchHistory.setType("13003");
                        break;
                    case VIEW_INVOLVE_UNIT:
                        searchHistory.setType("13004");
                        break;
                    case EMPLOYEE:
                        searchHistory.setType("14001");
                        break;
                }
                Intent intent = new Intent();
                searchHistory.setContent(keyWord);
                // Creation time in epoch milliseconds taken from the current Calendar.
                searchHistory.setCreateDate(Calendar.getInstance().getTimeInMillis());
                SearchHistoryDao.getInstance(activity).insertHistory(searchHistory);
                intent.putExtra("search", activity.searchType);
                intent.putExtra("key_word", keyWord);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs,
        // also after a search.
        return false;
    }
}
