/*
 * Serializable holder for the path String of one uploaded image.
 */
package com.belvalin.supervisor.entity.user.ledger;

import java.io.Serializable;

/**
 * desc 上传图片的返回体
 */

public class ImagePath implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Package-private, so code in the same package can bypass the accessors.
     */
    String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
