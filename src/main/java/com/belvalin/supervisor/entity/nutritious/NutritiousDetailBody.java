/*
 * Holds the detail of one item: the same identifying and descriptive fields as NutritiousObject,
 * plus stuIngredient and a map of NutritiousElement entries. NutritiousDetailResponse carries one
 * instance as its body. Unlike NutritiousObject, this class does not implement Serializable.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.Attachment;

import java.util.List;
import java.util.Map;

/**
 * @说明 某一个详情对象
 */
public class NutritiousDetailBody {

    private int companyId;
    private String constitute;
    private  String name;
    /**
     * Each map key is chosen by whoever fills the map, and nothing ties it to the key field of the
     * NutritiousElement it maps to. Iteration order depends on the Map implementation supplied.
     */
    private Map<String, NutritiousElement> nutritionMap;
    private String nutritionName;
    private List<Attachment> picList;
    private String stuIngredient;
    /**
     * companyId and stuMealId default to 0 when absent.
     */
    private int stuMealId;
    private String supplierName;
    /**
     * time is an unparsed string.
     */
    private String time;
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

    /**
     * Returns the stored map itself, so a caller's edits change this object; it is null until
     * setNutritionMap is called.
     */
    public Map<String, NutritiousElement> getNutritionMap() {
        return nutritionMap;
    }

    public String getNutritionName() {
        return nutritionName;
    }

    /**
     * The getter and setter hand over the same list reference without copying it.
     */
    public List<Attachment> getPicList() {
        return picList;
    }

    public String getStuIngredient() {
        return stuIngredient;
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

    public void setNutritionMap(Map<String, NutritiousElement> nutritionMap) {
        this.nutritionMap = nutritionMap;
    }

    public void setNutritionName(String nutritionName) {
        this.nutritionName = nutritionName;
    }

    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }

    public void setStuIngredient(String stuIngredient) {
        this.stuIngredient = stuIngredient;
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
