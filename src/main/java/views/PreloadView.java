/*
 * Single callback through which an implementing screen receives the parsed feature preload
 * response.
 */
package views;

import com.meldetia.user.network.response.FeaturePreloadResponse;

/**
 * Result of PreloadViewModel (ApiResponseHandler type 6): the feature preload.
 */
public interface PreloadView extends BaseView {
    void showFeaturePreload(FeaturePreloadResponse featurePreloadResponse);
}
