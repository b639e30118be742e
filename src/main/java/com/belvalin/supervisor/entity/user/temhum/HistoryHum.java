/*
 * Holds one humidity sample as two strings, a time and a reading, kept as given without parsing.
 * HistoryTemHum collects these in its humidity list.
 */
package com.belvalin.supervisor.entity.user.temhum;

/**
 * 功能:湿度实体Bean
 */

public class HistoryHum {

    private String inputTime;
    private String nowHumidity;

    public String getInputTime() {
        return inputTime;
    }

    public String getNowHumidity() {
        return nowHumidity;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setNowHumidity(String nowHumidity) {
        this.nowHumidity = nowHumidity;
    }
}
