/*
 * Holds one warning record for an input material: its id, name, supplier, quantity, spec and
 * manufacture, plus several dates kept as strings. WarrantyBody pages over these records, and
 * WarrantyResponse carries that page.
 */
package com.belvalin.supervisor.entity.user.warning;

public class Warranty {

    /**
     * The ids and quantity use boxed types, so unlike the int fields in sibling beans they can be
     * null when absent instead of defaulting to 0.
     */
    private Integer inputMatId;
    private String name;
    private Integer supplierId;
    private String supplierName;
    private Double quantity;
    private String spec;
    /**
     * All dates are plain strings with no parsing or ordering checks, so nothing here ensures, for
     * example, that productionDate comes before expireDate.
     */
    private String inputDate;
    private String warnDate;
    private String warnCloseDate;
    private String lastModifiedDate;
    private String productionDate;
    private String expireDate;
    private String manufacture;


    public String getExpireDate() {
        return expireDate;
    }

    public String getInputDate() {
        return inputDate;
    }

    public Integer getInputMatId() {
        return inputMatId;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getName() {
        return name;
    }

    public String getProductionDate() {
        return productionDate;
    }

    /**
     * Returns the boxed Double as stored, so callers must handle null before unboxing it to
     * double.
     */
    public Double getQuantity() {
        return quantity;
    }

    public String getSpec() {
        return spec;
    }

    /**
     * May return null when no supplier id was set. supplierName is held separately and is not kept
     * in step with this id.
     */
    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getWarnCloseDate() {
        return warnCloseDate;
    }

    public String getWarnDate() {
        return warnDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setInputMatId(Integer inputMatId) {
        this.inputMatId = inputMatId;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setWarnCloseDate(String warnCloseDate) {
        this.warnCloseDate = warnCloseDate;
    }

    public void setWarnDate(String warnDate) {
        this.warnDate = warnDate;
    }
}
