/*
 * A serializable model holding an image reference, inline image data, a per-resolution image map
 * and a regular expression. The regex is compiled lazily into a cached pattern. Equality and
 * hashing use only the image, the image data and the regex, so the multi-resolution map and the
 * cached pattern never affect them.
 */
package com.fenvevo.merchant.reader.serverdriven.model;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

public class Accessory implements Serializable {

    private String mImage;
    private String mImageData;
    private String mRegex;
    /**
     * Cache filled by getRegexPattern; it stays null until it is first requested.
     */
    private Pattern mRegexPattern;
    private Map<String, String> mImageMultiRes;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Accessory accessory = (Accessory) o;

        if (mImage != null ? !mImage.equals(accessory.mImage) : accessory.mImage != null)
            return false;
        if (mImageData != null ? !mImageData.equals(accessory.mImageData) : accessory.mImageData != null)
            return false;
        if (mRegex != null ? !mRegex.equals(accessory.mRegex) : accessory.mRegex != null)
            return false;

        return true;
    }

    public String getImage() {
        return mImage;
    }

    public String getImageData() {
        return mImageData;
    }

    public Map<String, String> getImageMultiRes() {
        return mImageMultiRes;
    }

    public String getRegex() {
        return mRegex;
    }

    public Pattern getRegexPattern() {
        // Returns null when no regex is set. An invalid regex throws PatternSyntaxException here,
        // on first use, rather than in setRegex.
        if (mRegex != null && mRegexPattern == null) {
            mRegexPattern = Pattern.compile(mRegex);
        }

        return mRegexPattern;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using a multiplier of 31 at each
        // step, which keeps hashCode consistent with equals; null fields contribute 0.
        int result = mImage != null ? mImage.hashCode() : 0;
        result = 31 * result + (mImageData != null ? mImageData.hashCode() : 0);
        result = 31 * result + (mRegex != null ? mRegex.hashCode() : 0);
        return result;
    }

    public void setImage(final String image) {
        this.mImage = image;
    }

    public void setImageMultiRes(final Map<String, String> imageMultiRes) {
        this.mImageMultiRes = imageMultiRes;
    }

    public void setRegex(final String regex) {
        this.mRegex = regex;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Accessory{");
        sb.append("image='").append(mImage).append('\'');
        sb.append(", imageData='").append(mImageData).append('\'');
        sb.append(", regex='").append(mRegex).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
