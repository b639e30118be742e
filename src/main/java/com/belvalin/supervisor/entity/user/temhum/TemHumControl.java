/*
 * Flat holder for one temperature and humidity control row. It uses the same tabSN, tabObject and
 * tabFacility identifiers as HistoryTemHum, plus a single current reading and its time.
 * TemHumControlBody pages over these records.
 */
package com.belvalin.supervisor.entity.user.temhum;

/**
 * 功能:温湿度管控Bean
 */

public class TemHumControl {

    private String inputTime;
    private String tabSN;
    /**
     * Primitive int, so an unset type reads as 0, and the setter checks no range of valid values.
     */
    private int type;
    private String tabObject;
    private String tabFacility;
    /**
     * Readings are kept as strings without numeric parsing, so their units and format are whatever
     * the sender supplied.
     */
    private String nowTemperature;
    private String nowHumidity;

    public String getInputTime() {
        return inputTime;
    }

    public String getNowHumidity() {
        return nowHumidity;
    }

    public String getNowTemperature() {
        return nowTemperature;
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

    public int getType() {
        return type;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setNowHumidity(String nowHumidity) {
        this.nowHumidity = nowHumidity;
    }

    public void setNowTemperature(String nowTemperature) {
        this.nowTemperature = nowTemperature;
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

    public void setType(int type) {
        this.type = type;
    }
}
