/*
 * Flat bean for one company license record: identity and contact data, license type codes and
 * labels, issuing details, capital figures and a validity range, each behind a plain getter and
 * setter pair. Every date and money amount is carried as a String, so no parsing or arithmetic
 * happens here. It does not declare Serializable, unlike LicenseInformation or Supplier, and
 * CompanyLicenseBody pages lists of it inside CompanyLicenseResponse.
 */
package com.belvalin.supervisor.entity.user;

public class CompanyLicense {

    private String bizScope;//"bizScope"            "营业执照经营范围"
    private String certNum;//"certNum"            "证件号码"
    /**
     * This numeric code is paired with the text in certTypeValue, and nothing here keeps the two
     * in step, so changing one leaves the other as it was.
     */
    private int certType;//"certType            "证件类型（数字）"
    private String certTypeValue;//"certTypeValue            "证件类型（中文）"
    private String companyAddress;//"companyAddress            "企业地址"
    private String companyName;//"companyName            "企业名称"
    private String companyType;//"companyType            "企业性质"
    private String contactPerson;//"contactPerson            "联系人"
    private String contactPhone;//"contactPhone            "联系人手机"
    /**
     * createDate and lastModified change only through their setters, and nothing in this class
     * refreshes lastModified when other fields are set.
     */
    private String createDate;//"createDate            "创建时间"
    private String establishDate;//"establishDate            "成立日期"
    private String foodSafetyOfficial;//"foodSafetyOfficial            "食品安全负责人"
    private String foodSaftyRating;//"foodSaftyRating            "食品安全评级"
    /**
     * Primitive int, so a record that never had setId called reports 0 rather than null.
     */
    private int id;//"id"            "主键"
    private String issuedBy;//"issuedBy            "发证机关"
    private String issuedDate;//"issuedDate            "发证日期"
    private String lastModified;//"lastModified            "最后一次操作时间"
    private String legalPerson;//"legalPerson            "法人"
    /**
     * Held as a String even though it carries a numeric code, while certType is an int, so compare
     * it as text, for example "1" rather than 1.
     */
    private String licType;//"licType            "许可证种类（数字）"
    private String licTypeBiz;//"licTypeBiz            "许可证种类"
    private String memo;//"memo            "备注"
    private String nameAbbrev;//"nameAbbrev            "企业简称"
    private String orgName;//"orgName            "组织机构名称"
    /**
     * Capital amounts stay as Strings, so summing or comparing them needs parsing first, and a
     * value such as 100.5 round-trips exactly as text.
     */
    private String paidCapital;//"paidCapital"            "实收资本"
    private String postalCode;//"postalCode            "邮政编码"
    private String regionName;//"regionName            "区划的全称"
    private String registeredCapital;//"registeredCapital        "注册资本"
    /**
     * Primitive int, so an unset status reads 0, and this class maps no codes to the in-force or
     * not-in-force states.
     */
    private int status;//"status            "状态(生效/未生效)"
    /**
     * validFrom and validTo are independent Strings, and no check here makes validFrom come before
     * validTo.
     */
    private String validFrom;//"validFrom            "有效期起始日"
    private String validTo;//"validTo            "有效期终止日"

    public String getBizScope() {
        return bizScope;
    }

    public String getCertNum() {
        return certNum;
    }

    /**
     * Returns the raw code; getCertTypeValue gives the label that goes with it.
     */
    public int getCertType() {
        return certType;
    }

    public String getCertTypeValue() {
        return certTypeValue;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    /**
     * A String keeps any leading zeros or plus sign in the phone number exactly as set.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public String getFoodSafetyOfficial() {
        return foodSafetyOfficial;
    }

    public String getFoodSaftyRating() {
        return foodSaftyRating;
    }

    public int getId() {
        return id;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    /**
     * Returns text, not an int, unlike getCertType.
     */
    public String getLicType() {
        return licType;
    }

    public String getLicTypeBiz() {
        return licTypeBiz;
    }

    public String getMemo() {
        return memo;
    }

    public String getNameAbbrev() {
        return nameAbbrev;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPaidCapital() {
        return paidCapital;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    /**
     * Returns 0 when status was never set.
     */
    public int getStatus() {
        return status;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    /**
     * Setting the code does not refresh certTypeValue, so callers that change one must set both.
     */
    public void setCertType(int certType) {
        this.certType = certType;
    }

    public void setCertTypeValue(String certTypeValue) {
        this.certTypeValue = certTypeValue;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public void setFoodSafetyOfficial(String foodSafetyOfficial) {
        this.foodSafetyOfficial = foodSafetyOfficial;
    }

    public void setFoodSaftyRating(String foodSaftyRating) {
        this.foodSaftyRating = foodSaftyRating;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * licTypeBiz is stored separately, so change both when the license kind changes.
     */
    public void setLicType(String licType) {
        this.licType = licType;
    }

    public void setLicTypeBiz(String licTypeBiz) {
        this.licTypeBiz = licTypeBiz;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNameAbbrev(String nameAbbrev) {
        this.nameAbbrev = nameAbbrev;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPaidCapital(String paidCapital) {
        this.paidCapital = paidCapital;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * No ordering check against validFrom is made, so the range is stored exactly as given.
     */
    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
