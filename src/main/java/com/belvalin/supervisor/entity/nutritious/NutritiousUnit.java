/*
 * Groups NutritiousObject items under one unit's id and name, and NutritiousUnitBody extends
 * Page<NutritiousUnit>.
 */
package com.belvalin.supervisor.entity.nutritious;

import java.util.List;

/**
 * @说明 配料表单位信息
 */
public class NutritiousUnit {

    private int id;
    private String name;

    /**
     * Stored and returned as the same list reference; it is null until setSearchDTOs is called.
     */
    private List<NutritiousObject> searchDTOs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<NutritiousObject> getSearchDTOs() {
        return searchDTOs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchDTOs(List<NutritiousObject> searchDTOs) {
        this.searchDTOs = searchDTOs;
    }
}
