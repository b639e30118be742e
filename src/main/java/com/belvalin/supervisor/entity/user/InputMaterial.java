/*
 * Serializable bean for one input material: a boxed id, a guarnteeValue with its guarnteeUnit, a
 * maker, name, spec, general type and an image path, each behind a plain getter and setter.
 * InputMaterialBody pages these inside InputMaterialResponse.
 */
package com.belvalin.supervisor.entity.user;

import java.io.Serializable;

public class InputMaterial implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 原料ID
     */
    private Integer id;

    private String guarnteeUnit;
    /**
     * Boxed Integer that is read together with guarnteeUnit. Either one may be null on its own, so
     * a value of 12 means nothing until the unit is known.
     */
    private Integer guarnteeValue;
    private String manufacture;
    private String name;
    private String spec;
    private String typeGeneral;

    /**
     * A single path string, whereas OutputMaterial carries a list of Attachment objects for its
     * pictures.
     */
    private String imgPath;

    public String getGuarnteeUnit() {
        return guarnteeUnit;
    }

    public Integer getGuarnteeValue() {
        return guarnteeValue;
    }

    /**
     * Returns null, not 0, for an entry whose id was never set.
     */
    public Integer getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getTypeGeneral() {
        return typeGeneral;
    }

    public void setGuarnteeUnit(String guarnteeUnit) {
        this.guarnteeUnit = guarnteeUnit;
    }

    public void setGuarnteeValue(Integer guarnteeValue) {
        this.guarnteeValue = guarnteeValue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTypeGeneral(String typeGeneral) {
        this.typeGeneral = typeGeneral;
    }
}
