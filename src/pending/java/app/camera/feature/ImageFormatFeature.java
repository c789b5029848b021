/*
 * Camera feature-group entry of type IMAGE_FORMAT whose output format the constructor fixes at 1.
 */
package app.camera.feature;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import featuregroup.FeatureGroupBase;

import app.lambda.SqlText;

public final class ImageFormatFeature extends FeatureGroupBase {
    public final int imageCaptureOutputFormat;
    public final FeatureTypeInternal featureType;

    public ImageFormatFeature() {
        this.imageCaptureOutputFormat = 1;
        this.featureType = FeatureTypeInternal.IMAGE_FORMAT;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.imageCaptureOutputFormat;
        // Maps 0 to JPEG, 1 to JPEG_R and any other value to UNDEFINED(n). For example, 7 prints
        // UNDEFINED(7), and an instance from this constructor prints JPEG_R.
        if (i == 0) {
            str = "JPEG";
        } else if (i != 1) {
            str = "UNDEFINED(" + i + ")";
        } else {
            str = "JPEG_R";
        }
        return SqlText.appendClosed(sb, str, ')');
    }
}
