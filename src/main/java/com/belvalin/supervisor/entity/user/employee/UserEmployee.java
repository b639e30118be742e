/*
 * Holds one employee's identity, job and certificate details as a plain serializable bean. Its
 * accessors only read and write fields, with no checks or conversions.
 */
package com.belvalin.supervisor.entity.user.employee;

import java.io.Serializable;

public class UserEmployee implements    Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The id is kept as a String, so any format is accepted and none is checked.
     */
    private String id;
    private String healthyNO;
    /**
     * idNO and idType are separate fields with no check that they agree.
     */
    private String idNO;
    private String idType;
    /**
     * image is held as a plain string, and this class does not load or check it.
     */
    private String image;
    /**
     * Expiry flags are boxed Integer, not boolean. They are null when unset, and this class places
     * no limit on which numbers they hold.
     */
    private Integer isHealthCertExpired;
    private Integer isTrainCertExpired;
    private String jobNum;
    /**
     * jobRole is free text; no set of allowed roles is enforced here.
     */
    private String jobRole;
    private String name;
    /**
     * Both dates are free-form strings kept exactly as given.
     */
    private String resignHealthyDate;
    private String resignTrianDate;
    private String sex;
    /**
     * trianNO, like resignTrianDate, carries this spelling into its getter and setter, which fixes
     * the bean property names.
     */
    private String trianNO;

    public String getHealthyNO() {
        return healthyNO;
    }

    public String getId() {
        return id;
    }

    public String getIdNO() {
        return idNO;
    }

    public String getIdType() {
        return idType;
    }

    public String getImage() {
        return image;
    }

    public Integer getIsHealthCertExpired() {
        return isHealthCertExpired;
    }

    public Integer getIsTrainCertExpired() {
        return isTrainCertExpired;
    }

    public String getJobNum() {
        return jobNum;
    }

    public String getJobRole() {
        return jobRole;
    }

    public String getName() {
        return name;
    }

    public String getResignHealthyDate() {
        return resignHealthyDate;
    }

    public String getResignTrianDate() {
        return resignTrianDate;
    }

    public String getSex() {
        return sex;
    }

    public String getTrianNO() {
        return trianNO;
    }

    public void setHealthyNO(String healthyNO) {
        this.healthyNO = healthyNO;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNO(String idNO) {
        this.idNO = idNO;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsHealthCertExpired(Integer isHealthCertExpired) {
        this.isHealthCertExpired = isHealthCertExpired;
    }

    public void setIsTrainCertExpired(Integer isTrainCertExpired) {
        this.isTrainCertExpired = isTrainCertExpired;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResignHealthyDate(String resignHealthyDate) {
        this.resignHealthyDate = resignHealthyDate;
    }

    public void setResignTrianDate(String resignTrianDate) {
        this.resignTrianDate = resignTrianDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTrianNO(String trianNO) {
        this.trianNO = trianNO;
    }
}
