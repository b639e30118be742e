/*
 * Ledger screen that hosts seven ledger tab fragments in one content area, with a two-item filter
 * bar above them. onCreate builds the fragments in a fixed order, each given the activity's intent
 * extras. It then maps every tab title from the string array to its index, fills the bar with the
 * first title and the end-date label, and shows the fragment at currentTab. Tapping bar item 0
 * opens a popup listing the tabs, and item 1 opens a calendar popup. Both popups are created once
 * and reused, and each tap gives them a new callback built with this activity and the tapped
 * index.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.GridView;

import com.belvalin.supervisor.R;
import com.belvalin.supervisor.activitys.BaseActivity;
import com.belvalin.supervisor.activitys.adapter.FilterAdapter;
import com.belvalin.supervisor.activitys.filter.CalendarPopup;
import com.belvalin.supervisor.activitys.filter.SingleMapPopup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LedgerInfoActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    private GridView tabGrid;

    FilterAdapter tabAdapter;

    /**
     * Index into tabFragments of the fragment now shown; it starts at 0, so the purchase list
     * appears first.
     */
    int currentTab;

    /**
     * The order must match the title array, because tabIndexes stores each title's array position
     * as its value.
     */
    List<LedgerTabFragment> tabFragments = new ArrayList<LedgerTabFragment>();

    /**
     * A LinkedHashMap, so the tab popup lists the titles in array order.
     */
    private Map<String, String> tabIndexes = new LinkedHashMap<String, String>();

    /**
     * Package-private so clearDropdownMenu can reset it.
     */
    CalendarPopup dropdownMenu;

    private SingleMapPopup keyValueDropdown;

    private void showFragment(Fragment newFragment) {
        FragmentTransaction transactionLy = fragmentManager.beginTransaction();
        // replace leaves only one tab fragment attached in the content area at a time.
        transactionLy.replace(R.id.content, newFragment);
        // 提交事务
        transactionLy.commit();
    }

    // Shows the tab's fragment and resets the date filter label
    static void switchTab(LedgerInfoActivity activity, int index) {
        // Choosing the tab already shown does nothing. Otherwise index must be below
        // tabFragments.size(), which is seven, and bar item 1 goes back to the default end-date
        // label.
        if (activity.currentTab != index) {
            activity.currentTab = index;
            activity.showFragment(activity.tabFragments.get(index));
            activity.tabAdapter.setItem(1, activity.getString(R.string.ledger_date_jiezhi));
            activity.tabAdapter.notifyDataSetChanged();
        }
    }

    // Drops the date popup so it is created again on next use
    static void clearDropdownMenu(LedgerInfoActivity activity, CalendarPopup popup) {
        // The next selectTab(1) then builds a fresh CalendarPopup and calls init on it again.
        activity.dropdownMenu = null;
    }

    protected final void selectTab(int index) {
        switch (index) {
            case 0:
                // Created only on first use, so its data is the tabIndexes map as it stood at that
                // time.
                if (keyValueDropdown == null) {
                    keyValueDropdown = new SingleMapPopup(this);
                    keyValueDropdown.setData(tabIndexes);
                }
                keyValueDropdown.show(tabGrid, 0, 0);
                tabAdapter.setSelectedIndex(index);
                tabAdapter.notifyDataSetChanged();
                // The listener is replaced on every tap with one that carries the tapped index.
                keyValueDropdown.setListener(new LedgerQuantityCallback(this, index));
                break;

            case 1:
                if (dropdownMenu == null) {
                    dropdownMenu = new CalendarPopup(this);
                    // init runs only when the popup is first built, not on each later show.
                    dropdownMenu.init();
                }
                dropdownMenu.show(tabGrid, 0, 0);
                tabAdapter.setSelectedIndex(index);
                tabAdapter.notifyDataSetChanged();
                dropdownMenu.setCallback(new LedgerDateCallback(this, index));
                break;
            // Any other bar position is ignored.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("台账");
        tabAdapter = new FilterAdapter(this);
        Intent intent = getIntent();

        LedgerTabFragment purchaseTab = new PurchaseListFragment();
        purchaseTab.setArguments(intent.getExtras());
        tabFragments.add(purchaseTab);

        LedgerTabFragment deliveryTab = new DeliveryFragment();
        deliveryTab.setArguments(intent.getExtras());
        tabFragments.add(deliveryTab);

        LedgerTabFragment foodWasteTab = new FoodWasteFragment();
        foodWasteTab.setArguments(intent.getExtras());
        tabFragments.add(foodWasteTab);

        LedgerTabFragment sampleTab = new SampleListFragment();
        sampleTab.setArguments(intent.getExtras());
        tabFragments.add(sampleTab);

        LedgerTabFragment oilWasteTab = new OilWasteListFragment();
        oilWasteTab.setArguments(intent.getExtras());
        tabFragments.add(oilWasteTab);

        LedgerTabFragment groupMealTab = new GroupMealFragment();
        groupMealTab.setArguments(intent.getExtras());
        tabFragments.add(groupMealTab);

        LedgerTabFragment partyMealTab = new PartyMealListFragment();
        partyMealTab.setArguments(intent.getExtras());
        tabFragments.add(partyMealTab);

        tabGrid = (GridView) findViewById(R.id.gridview);

        // For an array of seven titles, tabIndexes maps the first title to "0" through the seventh
        // to "6".
        String[] tabs = getResources().getStringArray(R.array.title_bar_ledger_array);

        for (int i = 0; i < tabs.length; i++) {
            tabIndexes.put(tabs[i], Integer.toString(i));
        }

        // The bar has two cells: the first tab's title and the default end-date label, so the grid
        // gets two columns.
        String[] filters = new String[] {
                tabs[0], getString(R.string.ledger_date_jiezhi)
        };
        tabAdapter.setItems(filters);
        tabGrid.setNumColumns(filters.length);
        tabGrid.setAdapter(tabAdapter);
        // currentTab is still 0 here, so the first fragment in tabFragments is shown.
        showFragment(tabFragments.get(currentTab));
        tabGrid.setOnItemClickListener(new LedgerItemClickListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_ledger_info);
    }
}
