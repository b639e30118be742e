/*
 * Holds one item in list form, and NutritiousUnit groups these items in its searchDTOs list. It
 * mirrors NutritiousDetailBody without the nutrient map and stuIngredient, and it implements
 * Serializable.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

/**
 * @说明 配料表具体对象
 */
public class NutritiousObject implements Serializable{

    /**
     * A fixed serialVersionUID keeps the serialized class identity stable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * companyId and stuMealId are ints that read 0 when unset.
     */
    private int companyId;
    private String constitute;
    private  String name;

    private String nutritionName;
    /**
     * Serializing this object requires the list and each Attachment in it to be serializable; the
     * getter returns the stored list itself.
     */
    private List<Attachment> picList;
    private int stuMealId;
    private String supplierName;
    private String time;
    /**
     * type is free text, and nothing restricts it to a fixed set of values.
     */
    private String type;

    public int getCompanyId() {
        return companyId;
    }

    public String getConstitute() {
        return constitute;
    }

    public String getName() {
        return name;
    }

    public String getNutritionName() {
        return nutritionName;
    }

    public List<Attachment> getPicList() {
        return picList;
    }

    public int getStuMealId() {
        return stuMealId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setConstitute(String constitute) {
        this.constitute = constitute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNutritionName(String nutritionName) {
        this.nutritionName = nutritionName;
    }

    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }

    public void setStuMealId(int stuMealId) {
        this.stuMealId = stuMealId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
