/*
 * Carries one employee row of a warning list: identity, job, photo reference, health and training
 * dates as text, and two boolean flags. Every member is plain field access except setSex, which
 * turns an integer code into a text label. As a result the sex is written as a number but read
 * back as a string. The object keeps no state beyond its fields.
 */
package com.belvalin.supervisor.entity.warning;

import java.io.Serializable;

public class EmployeeWarn implements Serializable {
    private static final long serialVersionUID = 1L;
    private String healthDate;
    private String idNumber;
    private String idType;
    private String image;
    private String jobNum;
    private String jobTitle;
    /**
     * Boxed, so it can be null, unlike the two boolean flags below, which start as false.
     */
    private Integer personId;
    private String personName;
    private String sex;
    private String trainDate;
    private boolean healthyStatus;
    private boolean trianStatus;

    public String getHealthDate() {
        return this.healthDate;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getIdType() {
        return this.idType;
    }

    public String getImage() {
        return this.image;
    }

    public String getJobNum() {
        return this.jobNum;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public Integer getPersonId() {
        return this.personId;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getSex() {
        return this.sex;
    }

    public String getTrainDate() {
        return this.trainDate;
    }

    public boolean isHealthyStatus() {
        return this.healthyStatus;
    }

    public boolean isTrianStatus() {
        return this.trianStatus;
    }

    public void setHealthDate(String healthDate) {
        this.healthDate = healthDate;
    }

    public void setHealthyStatus(boolean healthyStatus) {
        this.healthyStatus = healthyStatus;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    // 0 is female, 1 is male, anything else is left empty.
    public void setSex(Integer sexCode) {
        // Starting from the empty string means a null or unmatched code stores "" rather than
        // null. For example, setSex(null) and setSex(7) both make getSex return "", while
        // setSex(1) returns the label for 1.
        String label = "";
        // This check is needed because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (sexCode != null) {
            switch (sexCode) {
                case 0:
                    label = "女";
                    break;
                case 1:
                    label = "男";
                    break;
                default:
                    break;
            }
        }
        this.sex = label;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public void setTrianStatus(boolean trianStatus) {
        this.trianStatus = trianStatus;
    }
}
