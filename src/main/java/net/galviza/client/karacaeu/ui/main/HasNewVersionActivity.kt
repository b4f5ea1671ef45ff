package net.galviza.client.karacaeu.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import common.HasNewVersionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonImageBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

@AndroidEntryPoint
class HasNewVersionActivity : Hilt_HasNewVersionActivity<ButtonImageBinding, BaseViewModel>() {

    private val _viewModel: HasNewVersionViewModel by viewModels()
    /**
     * AltarexActivity sees the model only through the BaseViewModel type.
     */
    override val viewModel: BaseViewModel
        get() = _viewModel
    override val layoutId = R.layout.activity_has_new_version

    override fun init() {
        Glide.with(binding.imageView)
            .load(R.drawable.image_placeholder)
            .dontAnimate()
            .into(binding.imageView)

        // Both URIs use packageName, so the store page that opens is always the page for this
        // installed app's own id.
        binding.button.setSafeOnClickListener {
            try {
                // app page in play store
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                ))
            }
            catch (e: ActivityNotFoundException) {
                // default browser
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }
}
