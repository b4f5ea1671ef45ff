/*
 * Pairs a required videoUrl with an optional videoThumbnail and compares, hashes and prints them
 * by value.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideo {
    public final String videoThumbnail;
    public final String videoUrl;

    /**
     * A null videoUrl is rejected here, while videoThumbnail may be null.
     */
    public ProductVideo(String videoUrl, String videoThumbnail) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductVideo)) {
            return false;
        }
        ProductVideo productVideo = (ProductVideo) obj;
        // Treats two null thumbnails as equal through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.videoUrl, productVideo.videoUrl) && Intrinsics.areEqual(this.videoThumbnail, productVideo.videoThumbnail);
    }

    @Override
    public final int hashCode() {
        // With a null thumbnail the hash is videoUrl.hashCode() * 31; otherwise the thumbnail's
        // hash is added, so objects that are equal here always hash alike.
        int result = this.videoUrl.hashCode() * 31;
        String thumbnail = this.videoThumbnail;
        return result + (thumbnail == null ? 0 : thumbnail.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.core.util.a_2.d("ProductVideo(videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoThumbnail=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.videoThumbnail, ')');
    }
}
