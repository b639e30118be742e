/*
 * Groups temperature and humidity history for one entry identified by tabSN, tabObject and
 * tabFacility. HistoryTem and HistoryHum samples are held in two separate lists. Nothing here
 * pairs the two lists by position, so each sample carries its own inputTime.
 */
package com.belvalin.supervisor.entity.user.temhum;

import java.util.List;

/**
 * 功能:历史数据实体Bean
 */
public class HistoryTemHum {

    private String tabSN;
    private String tabObject;
    private String tabFacility;
    /**
     * The setter stores the list reference as passed and the getter returns that same reference,
     * so changes made through either are shared.
     */
    private List<HistoryTem> nowTemperatureList;
    private List<HistoryHum> nowHumidityList;

    public List<HistoryHum> getNowHumidityList() {
        return nowHumidityList;
    }

    public List<HistoryTem> getNowTemperatureList() {
        return nowTemperatureList;
    }

    public String getTabFacility() {
        return tabFacility;
    }

    public String getTabObject() {
        return tabObject;
    }

    public String getTabSN() {
        return tabSN;
    }

    public void setNowHumidityList(List<HistoryHum> nowHumidityList) {
        this.nowHumidityList = nowHumidityList;
    }

    public void setNowTemperatureList(List<HistoryTem> nowTemperatureList) {
        this.nowTemperatureList = nowTemperatureList;
    }

    public void setTabFacility(String tabFacility) {
        this.tabFacility = tabFacility;
    }

    public void setTabObject(String tabObject) {
        this.tabObject = tabObject;
    }

    public void setTabSN(String tabSN) {
        this.tabSN = tabSN;
    }
}
