/*
 * Holds relative query paths for image and verification-code requests; each %s expects a
 * String.format argument.
 */
package com.belderen.client.library.http;

public class ApiPaths {

    /**
     * 获取图片流（缩放）
     */
    public static final String PICTURE_PATH = "api/show/picture?fileKey=%s&psize=%s";

    /**
     * 获取图片流
     */
    public static final String IMAGE_PATH = "api/show/image?fileKey=%s";

    /**
     * 获取验证码图片
     */
    public static final String AUTHCODE_PATH = "api/generate/authcode?codeKey=%s";
}
