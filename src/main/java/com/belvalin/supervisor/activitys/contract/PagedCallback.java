/*
 * Extends the loading callbacks with a total page count and a lower and upper page range.
 */
package com.belvalin.supervisor.activitys.contract;

public interface PagedCallback<T> extends LoadCallback<T> {

    void onPage(int totalPage);

    void onPageRange(int lower, int upper);
}
