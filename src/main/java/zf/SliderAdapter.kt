package zf

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.db.entity.StoryEntity
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.ui.slider.StorifymeJavaScriptInterface

/**
 * One page per story in the slider: the story's web page (layout fragment_page, web view
 * R.id.webView) loaded from storyUrl, with the story page's messages going to bridgeFor(story);
 * onPageBound hears which web view shows which position.
 */
class SliderAdapter(
    val stories: List<StoryEntity>,
    private val storyUrl: (StoryEntity) -> String,
    private val bridgeFor: (StoryEntity) -> StorifymeJavaScriptInterface,
    private val onPageBound: ((Int, WebView) -> Unit)? = null,
) : RecyclerView.Adapter<SliderAdapter.PageHolder>() {

    class PageHolder(val webView: WebView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun getItemCount() = stories.size

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.fragment_page, parent, false)
        val webView: WebView = root.findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        return PageHolder(webView, root)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val story = stories[position]
        holder.webView.removeJavascriptInterface(JS_INTERFACE_NAME)
        holder.webView.addJavascriptInterface(bridgeFor(story), JS_INTERFACE_NAME)
        holder.webView.loadUrl(storyUrl(story))
        onPageBound?.invoke(position, holder.webView)
    }

    fun currentSlide(position: Int): StoryEntity? = stories.getOrNull(position)

    companion object {
        /** The name story pages call the bridge by (the web view's platform name). */
        const val JS_INTERFACE_NAME = "Android"
    }
}
