/*
 * Base for ledger tab fragments that the ledger screen can filter again by an end date.
 */
package com.belvalin.supervisor.activitys.user.ledger;

import android.support.v4.app.Fragment;

public abstract class LedgerTabFragment extends Fragment {
    
    public abstract void filterByEndDate(String startDate);
}
