/*
 * Serializable bean for a supplier: a name, contact address, image path and picture list. It also
 * holds four certificates, business, catering, food circulation and food production, each with a
 * number or text, an expiry date string and a boolean expired flag. A list of CertificateWarn
 * items sits beside these per-certificate fields. The getters and setters only store and return
 * values, so the expired flags are never computed from the dates here.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

/**
 * 供货商
 */
public class Supplier implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 营业执照有效期
     */
    private String bizCertExpDate;
    /**
     * 营业执照号码
     */
    private String bizCertNum;
    /**
     * 餐饮服务许可证
     */
    private String cateringCert;

    /**
     * 餐饮服务许可证 到期时间
     */
    private String cateringCertExpDate;

    /**
     * 餐饮服务许可证是否过期
     */
    private boolean cateringCertExp;

    /**
     * 联系地址
     */
    private String contactAddress;
    /**
     * 食品流通许可证
     */
    private String foodCircuCert;

    /**
     * 食品流通许可证到期时间
     */
    private String foodCircuCertExpDate;
    /**
     * 食品流通许可证是否过期
     */
    private boolean foodCircuCertExp;

    /**
     * 食品生产许可证
     */
    private String foodProdCert;

    /**
     * 食品生产许可证到期时间
     */
    private String foodProdCertExpDate;
    /**
     * 食品生产许可证是否过期
     */
    private boolean foodProdCertExp;

    /**
     * Single image path, kept apart from picList, and neither field is derived from the other.
     */
    private String imgPath;
    /**
     * 营业执照是否过期
     */
    private boolean bizCertExp;
    /**
     * 供货商名称
     */
    private String name;

    /**
     * 供货商证照信息
     */
    private List<CertificateWarn> listDtoCertificateWarns;

    /**
     * 厂商图片
     */
    private List<Attachment> picList;

    /**
     * Returns the text exactly as set, with no date parsing, so bizCertExp must be set on its own
     * to reflect expiry.
     */
    public String getBizCertExpDate() {
        return bizCertExpDate;
    }


    /**
     * Returned as a String, so leading zeros and letters in the number are kept.
     */
    public String getBizCertNum() {
        return bizCertNum;
    }

    public String getCateringCert() {
        return cateringCert;
    }

    public String getCateringCertExpDate() {
        return cateringCertExpDate;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getFoodCircuCert() {
        return foodCircuCert;
    }

    public String getFoodCircuCertExpDate() {
        return foodCircuCertExpDate;
    }

    public String getFoodProdCert() {
        return foodProdCert;
    }

    public String getFoodProdCertExpDate() {
        return foodProdCertExpDate;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * Defaults to false, so a supplier with no explicit flag reads as unexpired even if
     * bizCertExpDate has passed.
     */
    public boolean isBizCertExp() {
        return bizCertExp;
    }

    public boolean isCateringCertExp() {
        return cateringCertExp;
    }

    public boolean isFoodCircuCertExp() {
        return foodCircuCertExp;
    }

    public boolean isFoodProdCertExp() {
        return foodProdCertExp;
    }

    /**
     * Setting the flag does not touch bizCertExpDate, and setting the date does not touch the
     * flag.
     */
    public void setBizCertExp(boolean bizCertExp) {
        this.bizCertExp = bizCertExp;
    }

    public void setBizCertExpDate(String bizCertExpDate) {
        this.bizCertExpDate = bizCertExpDate;
    }

    public void setBizCertNum(String bizCertNum) {
        this.bizCertNum = bizCertNum;
    }

    public void setCateringCert(String cateringCert) {
        this.cateringCert = cateringCert;
    }

    /**
     * The flag and the date for the catering certificate have independent setters, just as for the
     * business certificate.
     */
    public void setCateringCertExp(boolean cateringCertExp) {
        this.cateringCertExp = cateringCertExp;
    }

    public void setCateringCertExpDate(String cateringCertExpDate) {
        this.cateringCertExpDate = cateringCertExpDate;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setFoodCircuCert(String foodCircuCert) {
        this.foodCircuCert = foodCircuCert;
    }

    public void setFoodCircuCertExp(boolean foodCircuCertExp) {
        this.foodCircuCertExp = foodCircuCertExp;
    }

    public void setFoodCircuCertExpDate(String foodCircuCertExpDate) {
        this.foodCircuCertExpDate = foodCircuCertExpDate;
    }

    public void setFoodProdCert(String foodProdCert) {
        this.foodProdCert = foodProdCert;
    }

    public void setFoodProdCertExp(boolean foodProdCertExp) {
        this.foodProdCertExp = foodProdCertExp;
    }

    public void setFoodProdCertExpDate(String foodProdCertExpDate) {
        this.foodProdCertExpDate = foodProdCertExpDate;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Returns the stored list reference, which is null until setListDtoCertificateWarns runs;
     * LicenseWarn uses the same CertificateWarn type.
     */
    public List<CertificateWarn> getListDtoCertificateWarns() {
        return listDtoCertificateWarns;
    }

    public void setListDtoCertificateWarns(List<CertificateWarn> listDtoCertificateWarns) {
        this.listDtoCertificateWarns = listDtoCertificateWarns;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the list itself, so adding to it changes this supplier's pictures.
     */
    public List<Attachment> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }
}
