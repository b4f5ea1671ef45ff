/*
 * Shows a one-off alert dialog from a preset through a nested Builder, whose fields the dialog
 * reads both when it is constructed and when its layout is inflated. Each companion factory sets a
 * title, icon and cancel flag, then runs the caller's block so the caller can override any of
 * them, and finally calls build(). On create, the dialog binds the builder to its layout. Each
 * button dismisses the dialog before running a builder callback.
 */
package net.galviza.client.karacaeu.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.AlertDialogBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

/**
 * The platform cancel flag is taken from the builder and no cancel listener is set.
 */
class AltarexAlertDialog(
        context: Context,
        val builder: Builder
) : AlertDialog(context, builder.cancelable, null) {

    companion object DialogFactory {
        /**
         * Gives Java callers a static field that refers to the companion object itself.
         */
        @JvmField val FACTORY: DialogFactory = this

        fun buildAlert(context: Context, description: String?, block: (Builder.() -> Unit)? = null) =
                newAlert(context, description, block)

        fun newAlert(
                context: Context,
                description: String?,
                block: (Builder.() -> Unit)? = null
        ): AltarexAlertDialog {
            // The caller's block runs last, so anything it sets replaces the defaults above.
            return Builder(context).apply {
                title = context.getString(R.string.actually_tilePreschool)
                this.description = description

                iconRes = R.drawable.ic_garbage
                block?.invoke(this)
            }.build()
        }

        fun newNonCancelable(context: Context, description: String?, block: (Builder.() -> Unit)? = null): AltarexAlertDialog {
            return Builder(context).apply {
                title = context.getString(R.string.dormatterySouqBaptize_token_gameStart)
                this.description = description
                cancelable = false
                iconRes = R.drawable.ic_error

                block?.invoke(this)
            }.build()
        }

        fun nonCancelableDialog(context: Context, description: String, block: (Builder.() -> Unit)? = null) =
                newNonCancelable(context, description, block)

        /**
         * No title is set, so it stays null unless the block supplies one.
         */
        fun buildSuccess(context: Context, contentText: String, block: (Builder.() -> Unit)? = null): AltarexAlertDialog {
            return Builder(context).apply {
                description = contentText
                iconRes = R.drawable.ic_success
                block?.invoke(this)
            }.build()
        }

        fun newInfo(context: Context, description: String?, block: (Builder.() -> Unit)? = null): AltarexAlertDialog {
            return Builder(context).apply {
                title = context.getString(R.string.damage_reinforce_textStart)
                cancelable = false
                this.description = description
                iconRes = R.drawable.ic_info
                block?.invoke(this)
            }.build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated with no parent and no attach, because it is handed to the dialog
        // through setView below.
        val binding: AlertDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_altarex_alert, null, false)
        binding.dialog = builder
        // Dismissing runs before the callback, so a callback that opens another dialog does not
        // stack it on top of this one.
        binding.positiveButton.setSafeOnClickListener {
            dismiss()
            builder.onDismiss?.invoke()
        }
        binding.negativeButton.setSafeOnClickListener {
            dismiss()
            builder.onAccept?.invoke()
        }

        window?.setBackgroundDrawableResource(R.drawable.bg_uywbot)
        // This has to come before super.onCreate, because the platform AlertDialog installs its
        // custom view during onCreate.
        setView(binding.root)
        super.onCreate(savedInstanceState)
    }

    class Builder(val context: Context) {

        @JvmField var title: String? = null
        @JvmField var description: String? = null
        @JvmField var iconRes: Int? = null
        /**
         * Delegating to the property reference makes this an alias, so reads and writes go
         * straight to iconRes. The aliases below work the same way.
         */
        var iconResId by ::iconRes
        var onAccept: (() -> Unit)? = null
        var onDismiss: (() -> Unit)? = null
        var onCancel by ::onDismiss
        @JvmField var dismissText: String = context.getString(R.string.dialog_dismiss)
        @JvmField var acceptText: String = context.getString(R.string.dialog_accept)
        var cancelText by ::dismissText
        /**
         * This is read once in the dialog constructor, so changing it after build() does not
         * change the platform cancel flag.
         */
        @JvmField var cancelable: Boolean = true
        var isCancelable by ::cancelable

        fun build(): AltarexAlertDialog {
            return AltarexAlertDialog(context, this)
        }
    }
}
