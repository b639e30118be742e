/*
 * Records nutrient amounts for one meal as plain double fields, along with company and meal ids
 * and two date strings. Every value passes through its setter unchanged. There are no totals,
 * conversions or checks, and no unit is stored, so the meaning of each number depends on whoever
 * supplies the data.
 */
package com.belvalin.supervisor.entity.nutritious;

/**
 * @说明 营养素成分
 */
public class MealMatNutrition {

    /**
     * All nutrient fields are primitive doubles that default to 0.0, so an amount that was never
     * set reads the same as a measured zero; negative values are also accepted.
     */
    private double ca;
    //胆固醇
    private double cholesterin;
    /**
     * companyId and stuMealId are ints that default to 0 when missing.
     */
    private int companyId;
    /**
     * Both dates are stored as unparsed strings, so their format and order are not checked here.
     */
    private String createDate;
    /**
     * An int here, whereas Nutritious keeps its delFlag as a String, so the two cannot be compared
     * without conversion.
     */
    private int delFlag;
    //能量
    private double energy;
    private double fa;
    //脂肪
    private double fat;
    //铁
    private double fe;
    //膳食纤维
    private double fiber;
    private double ka;
    private String lastModifiedDate;
    //蛋白质
    private double protein;
    /**
     * Links these amounts to a meal by id only; no meal object is held.
     */
    private int stuMealId;
    //糖
    private double sugar;
    //维生素A
    private double vitaminA;
    //维生素B12
    private double vitaminB12;
    //维生素B6
    private double vitaminB6;
    //维生素C
    private double vitaminC;
    //维生素E
    private double vitaminE;
    //锌
    private double zn;

    public double getCa() {
        return ca;
    }

    public double getCholesterin() {
        return cholesterin;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public double getEnergy() {
        return energy;
    }

    public double getFa() {
        return fa;
    }

    public double getFat() {
        return fat;
    }

    public double getFe() {
        return fe;
    }

    public double getFiber() {
        return fiber;
    }

    public double getKa() {
        return ka;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public double getProtein() {
        return protein;
    }

    public int getStuMealId() {
        return stuMealId;
    }

    public double getSugar() {
        return sugar;
    }

    public double getVitaminA() {
        return vitaminA;
    }

    public double getVitaminB12() {
        return vitaminB12;
    }

    public double getVitaminB6() {
        return vitaminB6;
    }

    public double getVitaminC() {
        return vitaminC;
    }

    public double getVitaminE() {
        return vitaminE;
    }

    public double getZn() {
        return zn;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setCholesterin(double cholesterin) {
        this.cholesterin = cholesterin;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Like every setter in this class, it stores the value as given, so NaN and infinite doubles
     * are kept too.
     */
    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public void setFa(double fa) {
        this.fa = fa;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public void setFe(double fe) {
        this.fe = fe;
    }

    public void setFiber(double fiber) {
        this.fiber = fiber;
    }

    public void setKa(double ka) {
        this.ka = ka;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setStuMealId(int stuMealId) {
        this.stuMealId = stuMealId;
    }

    public void setSugar(double sugar) {
        this.sugar = sugar;
    }

    public void setVitaminA(double vitaminA) {
        this.vitaminA = vitaminA;
    }

    public void setVitaminB12(double vitaminB12) {
        this.vitaminB12 = vitaminB12;
    }

    public void setVitaminB6(double vitaminB6) {
        this.vitaminB6 = vitaminB6;
    }

    public void setVitaminC(double vitaminC) {
        this.vitaminC = vitaminC;
    }

    public void setVitaminE(double vitaminE) {
        this.vitaminE = vitaminE;
    }

    public void setZn(double zn) {
        this.zn = zn;
    }
}
