/*
 * Holds one warning ledger row: a name, its most recent entry date as a string and a day count as
 * an int. WarningLedgerBody pages over these rows, but WarningLedgerResponse returns them as a
 * plain list.
 */
package com.belvalin.supervisor.entity.user.warning;

/**
 * 功能:预警台账实体Bean
 */

public class WarningLedger {

    private String name;
    private int recentlyEntryDay;
    private String recentlyEntryDate;

    public String getName() {
        return name;
    }

    public String getRecentlyEntryDate() {
        return recentlyEntryDate;
    }

    public int getRecentlyEntryDay() {
        return recentlyEntryDay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecentlyEntryDate(String recentlyEntryDate) {
        this.recentlyEntryDate = recentlyEntryDate;
    }

    public void setRecentlyEntryDay(int recentlyEntryDay) {
        this.recentlyEntryDay = recentlyEntryDay;
    }
}
