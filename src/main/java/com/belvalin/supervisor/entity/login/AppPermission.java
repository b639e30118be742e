/*
 * Holds one permission entry as three independent strings, each with a getter and setter. Nothing
 * checks that permissionType fits permissionId or that any field is non-null, so consumers must
 * handle null values.
 */
package com.belvalin.supervisor.entity.login;

/**
 * @说明 应用权限组件
 */
public class AppPermission {

    private String description;
    private String permissionId;
    private String permissionType;

    public String getDescription() {
        return description;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }
}
