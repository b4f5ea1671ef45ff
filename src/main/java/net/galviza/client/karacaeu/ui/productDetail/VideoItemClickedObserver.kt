/*
 * Handles a tapped ProductVideo for the receiver, which must be a ProductDetailFragment: invoke
 * builds FreeWebViewFragmentDirections from the video's url and navigates through
 * safeNavigateFromNavController.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.catalog.ProductVideo
import app.altarex.di.FreeWebViewFragmentDirections
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

internal class VideoItemClickedObserver(p0: Any?) :
    kotlin.jvm.functions.Function1<ProductVideo, Any?>, kotlin.jvm.internal.FunctionReferenceImpl(1, p0, ProductDetailFragment::class.java, "onVideoItemClicked", "onVideoItemClicked(Lnet/galviza/client/karacaeu/data/model/uimodel/product/ProductVideo;)V", 0) {
    override fun invoke(p1: ProductVideo): Any? {
        val fragment = this.receiver as ProductDetailFragment
        // Opens the video's url in the web view screen
        val url = p1.videoUrl
        fragment.safeNavigateFromNavController(FreeWebViewFragmentDirections(url))
        // Unit is returned to fit the Any? result of the Function1 type.
        return Unit
    }
}
