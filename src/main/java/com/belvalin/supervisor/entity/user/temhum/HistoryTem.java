/*
 * Holds one temperature sample as two strings, a time and a reading, kept as given without
 * parsing. HistoryTemHum collects these in its temperature list.
 */
package com.belvalin.supervisor.entity.user.temhum;

/**
 * 功能:温度实体Bean
 */

public class HistoryTem {

    private String inputTime;
    private String nowTemperature;

    public String getInputTime() {
        return inputTime;
    }

    public String getNowTemperature() {
        return nowTemperature;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setNowTemperature(String nowTemperature) {
        this.nowTemperature = nowTemperature;
    }
}
