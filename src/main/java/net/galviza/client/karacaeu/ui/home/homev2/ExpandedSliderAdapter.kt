package net.galviza.client.karacaeu.ui.home.homev2

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.databinding.ItemViewModelBinding2
import app.databinding.PlayerBinding
import app.ui.adapters.SliderItemClickListener
import app.cms.link.Banner
import vm.NavRouter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.util.EventHelper
import prefs.AppPreferences as KaracaPreferences
import app.image.InsiderTracker

    /**
     * Endless banner slider. View type 1 is a video banner and 0 an image banner; both wrap
     * positions around the current list.
     */
    class ExpandedSliderAdapter(
        private val altarexPref: KaracaPreferences,
        private val uid: String,
        private val listener: (Banner) -> Unit
    ) : ListAdapter<Banner, RecyclerView.ViewHolder>(diffCallback) {

        override fun getItemViewType(position: Int): Int {
            // Guards the modulo below, which would divide by zero on an empty list.
            if (currentList.isEmpty()) {
                return 0
            }
            // banners with a video url are shown in the video player
            if (!currentList[position % currentList.size].cmsLink.videoUrl.isNullOrEmpty()) {
                return 1
            } else {
                return 0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Maps a virtual position onto a list index. With 3 banners, position 7 binds index 1,
            // and that index is what tracking reports.
            val normalizedPosition = position % currentList.size
            (holder as BindableViewHolder).bind(currentList[position % currentList.size], normalizedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder: BindableViewHolder
            // Must match the 1 returned by getItemViewType for banners with a video url.
            if (viewType == 1) {
                val binding =
                    PlayerBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                holder = VideoSliderViewHolder(binding, listener, altarexPref)
            } else {
                val binding =
                    DataBindingUtil.inflate<ItemViewModelBinding2>(
                        inflater,
                        R.layout.item_expanded_slider,
                        parent,
                        false
                    )
                holder = ExpandedSliderItemViewHolder(binding, listener, altarexPref, uid)
            }
            return holder
        }

        // endless slider: positions wrap around the current list
        override fun getItemCount() =
            if (currentList.size == 0) 0 else Int.MAX_VALUE

        abstract class BindableViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            abstract fun bind(banner: Banner, position: Int)

        }

        class ExpandedSliderItemViewHolder(
            private val binding: ItemViewModelBinding2,
            private val listener: (Banner) -> Unit,
            private val altarexPref: KaracaPreferences,
            private val uid: String
        ) : BindableViewHolder(binding.root) {

            override fun bind(banner: Banner, position: Int) {
                binding.setItem(banner)
                // Tracking runs before navigation, and the external listener is called last.
                binding.root.setSafeOnClickListener({
                    EventHelper.logSelectPromotion(
                        "Home Page Slider",
                        position,
                        banner
                    )
                    InsiderTracker.helper.trackPromotionSelect(
                        banner,
                        position,
                        uid
                    )
                    NavRouter.Navigator.handleCmsLink(
                        it,
                        banner.getCmsLink(),
                        altarexPref
                    )
                    listener(banner)
                })
                // This is logged on every bind, so a banner that scrolls back into view is
                // reported again.
                EventHelper.logPromotionView(
                    "Home Page Slider",
                    position,
                    banner
                )
            }

        }

        class VideoSliderViewHolder(
            private val binding: PlayerBinding,
            @JvmField val listener: (Banner) -> Unit,
            @JvmField val altarexPref: KaracaPreferences
        ) : BindableViewHolder(binding.root) {


            private val player: SimpleExoPlayer

            /**
             * Each video holder owns one player for its lifetime. It is reused across binds,
             * loops, starts as soon as it is prepared, and shows no controls. It is released when
             * the list lets the holder go: dropped from its pool or the list leaving the window.
             */
            init {
                val context = binding.playerView.context
                player = SimpleExoPlayer.Builder(context).build()
                binding.playerView.player = player
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_ALL
                binding.playerView.useController = false
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                binding.root.addPoolingContainerListener { player.release() }
            }

            override fun bind(banner: Banner, position: Int) {
                binding.titleText.text = banner.cmsLink.videoText
                // After the media item is replaced, prepare() must run again before playback can
                // start. The volume is then forced to 0 on every bind.
                player.setMediaItem(MediaItem.fromUri(Uri.parse(banner.cmsLink.videoUrl)))
                player.prepare()
                player.volume = 0f
                binding.titleText.setOnClickListener {
                    listener(banner)
                    NavRouter.Navigator.handleCmsLink(it, banner.getCmsLink(), altarexPref)
                }
                // When the player view has no video surface, taps on the video get no handler and
                // only the title stays clickable.
                binding.playerView.videoSurfaceView?.setOnClickListener(
                    SliderItemClickListener(
                        position,
                        banner,
                        this
                    )
                )
                EventHelper.logPromotionView("Home Page Slider", position, banner)
            }

        }

        companion object {

            val diffCallback = object : DiffUtil.ItemCallback<Banner>() {

                // Every pair counts as the same item, so a banner whose link id differs shows up
                // as an item changed in place rather than as a move.
                override fun areItemsTheSame(
                    oldItem: Banner,
                    newItem: Banner
                ) =
                    true

                override fun areContentsTheSame(
                    oldItem: Banner,
                    newItem: Banner
                ) =
                    oldItem.cmsLink.uid == newItem.cmsLink
                        .uid

            }
        }

    }
