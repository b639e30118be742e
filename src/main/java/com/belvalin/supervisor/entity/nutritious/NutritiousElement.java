/*
 * Describes one entry of the nutritionMap in NutritiousDetailBody as a key, a name, a unit and an
 * untyped value.
 */
package com.belvalin.supervisor.entity.nutritious;

public class NutritiousElement {

    private String key;

    private String nameCN;

    private String unit;

    /**
     * Declared as Object, so callers must check the runtime type before casting; the unit is kept
     * separately in the unit field.
     */
    private Object value;

    public String getKey() {
        return key;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getUnit() {
        return unit;
    }

    public Object getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
