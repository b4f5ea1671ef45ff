/*
 * Data-binding adapters that layouts reach through attribute names. They set clicks, visibility,
 * fonts, formatted prices and addresses, underline and strike-through flags, and HTML or
 * span-styled text. Each is an extension on its view type and reads only its arguments, the view's
 * context, AppConfig.site and, in bindDecimalFormatUS, the App's stored currency. Click adapters
 * go through setSafeOnClickListener, and the edit-address adapter navigates with the view's
 * NavController. addressTitle and addressExpiration reuse addressText and subAddress.
 */
package net.galviza.client.karacaeu.base.binding

import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import app.altarex.di.AddressAddUpdateFragmentDirections
import config.AppConfig
import app.ui.listeners2.HtmlHelper
import java.util.Locale
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU

@BindingAdapter("onSafeClick")
fun View.bindOnSafeClick(onClickListener: View.OnClickListener) {
    // Wraps the layout's listener so the click passes through setSafeOnClickListener, forwarding
    // the clicked view.
    this.setSafeOnClickListener {
        onClickListener.onClick(it)
    }
}

@BindingAdapter("onSafeClickEditAddress")
fun AppCompatTextView.bindOnSafeClickEditAddress(addressEU: AddressEU?) {
    this.setSafeOnClickListener {
        // The address, which may be null, is passed unchanged together with the localized edit
        // title and four boolean flags.
        val navDirection = AddressAddUpdateFragmentDirections(
            context.getString(R.string.edit_address_title),
            true,
            addressEU,
            false,
            false,
            true,
        )

        // findNavController looks up the controller from this view's hierarchy at click time and
        // throws if the view is not inside a navigation host.
        findNavController().navigate(navDirection)
    }
}

@BindingAdapter("visibility")
fun View.bindVisibility(visible: Boolean?) {
    // null and false both give GONE, so the view takes no layout space.
    this.visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibility")
fun View.bindInvisibility(invisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike bindVisibility, which uses GONE.
    this.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("decimalFormatUS")
fun TextView.bindDecimalFormatUS(value: Double?) {
    // A null value leaves the current text unchanged.
    if (value == null) {
        return
    }

    // Assumes the application is App with altarexPref initialised; otherwise the cast or the
    // lateinit access throws.
    val currency = (context.applicationContext as App).altarexPref.getCurrency()
    // Only GBP gets the pound sign; every other currency, including null, shows €.
    var currencySymbol = when (currency) {
        "GBP" -> "£"
        else -> "€"
    }

    // Locale.US fixes comma grouping and a dot decimal whatever the device locale, e.g. 1234.5
    // with GBP gives 1,234.50 £.
    val formattedString = "%,.2f $currencySymbol".format(Locale.US, value)
    text = formattedString
}

@BindingAdapter("fontFamily")
fun TextView.bindFontFamily(isFontMontserrat: Boolean?) {
    // null counts as false and selects avenir_light.
    val resourceId = if (isFontMontserrat == true) {
        R.font.montserrat_semi_bold
    } else {
        R.font.avenir_light
    }

    typeface = ResourcesCompat.getFont(context, resourceId)
}

@BindingAdapter("htmlText")
fun TextView.bindHtmlText(htmlContent: String?) {
    // A null input sets the text to null, clearing the view.
    text = htmlContent?.let { HtmlHelper.htmlFormatter.fromHtml(it) }
}

@BindingAdapter("subAddress")
fun TextView.bindSubAddress(addressEU: AddressEU?) {
    if (addressEU != null) {
        // The prefix is added only outside eng-site and only when district is non-null, e.g.
        // district Mitte with town value Berlin gives Mitte / Berlin.
        val prefixTownNameBasedOnCountrySite =
            if (addressEU.district == null || AppConfig.site == "eng-site") "" else "${addressEU.district} / "

        text =
            prefixTownNameBasedOnCountrySite + addressEU.getTownValue()
    }

}

@BindingAdapter("addressText")
fun TextView.bindAddressText(addressEU: AddressEU?) {
    if (addressEU != null) {
        // A null or empty house number adds nothing; otherwise it is appended after a comma.
        val houseNumberText =
            if (addressEU.houseNumber.isNullOrEmpty()) "" else ", ${addressEU.houseNumber}"

        val districtText = addressEU.district ?: ""

        // Example: postal code 10115, null district, street Main and house 5 give 10115 , Main, 5,
        // because the space and comma around the district are always added.
        val result =
            addressEU.getPostalCodeValue() + " " + districtText + ", " + addressEU.mainStreet + houseNumberText
        text = result
    }
}

// item_address: the address line and the district / town line under the name.
@BindingAdapter("addressTitle")
fun TextView.bindAddressTitle(addressEU: AddressEU?) = bindAddressText(addressEU)

@BindingAdapter("addressExpiration")
fun TextView.bindAddressExpiration(addressEU: AddressEU?) = bindSubAddress(addressEU)

@BindingAdapter("underline")
fun AppCompatTextView.bindUnderline(binding: Boolean) {
    // The underline flag is ORed into the existing paint flags, so flags already set are kept.
    val radius = paintFlags or UNDERLINE_TEXT_FLAG
    paintFlags = radius
}

// Bindings call these with and without the (unread) value.
@BindingAdapter("strikeThrough")
@JvmOverloads
fun AppCompatTextView.bindStrikeThrough(binding: Boolean? = null) {
    // Adds strike-through on top of the existing paint flags; the flag stays set on later
    // bindings.
    val radius = paintFlags or STRIKE_THRU_TEXT_FLAG
    paintFlags = radius
}

@BindingAdapter("strikeText")
@JvmOverloads
fun AppCompatTextView.bindStrikeText(text: String? = null) {
    // Same flag change as bindStrikeThrough; the text argument does not change the view's text.
    val radius = paintFlags or STRIKE_THRU_TEXT_FLAG
    paintFlags = radius
}

@BindingAdapter("src")
fun ImageView.bindSrc(@DrawableRes image: Int) {
    // 0 is the null resource id, so the current image stays in place.
    if (image != 0) {
        setImageResource(image)
    }
}

@BindingAdapter("price", "currencyIso")
fun AppCompatTextView.bindPriceWithCurrency(price: Double?, iso: String?) {
    // null and any other code show €.
    var currencySign = when (iso) {
        "GBP" -> "£"
        "USD" -> "$"
        else -> "€"
    }

    // A null price clears the text.
    if (price == null) {
        this.text = ""
        return
    }

    // The pound sign goes before the price and the others after it, e.g. 9.5 with GBP gives £ 9.5
    // and with EUR gives 9.5 €. The Double uses its default string form, with no fixed decimals.
    if (currencySign == "£") {
        this.text = "$currencySign $price"
    } else {
        this.text = "$price $currencySign"
    }
}

@BindingAdapter("setLastCharacterRed")
fun TextView.bindLastCharacterRed(text: String?) {
    // A null text leaves the view unchanged.
    text?.let {
        val spannableString = SpannableString(text)
        val color = ForegroundColorSpan(Color.RED)

        // An empty string gets no span, because lastIndex would be -1.
        if (text.isNotEmpty()) {
            // The span covers exactly the last character, e.g. Name* colours only the *.
            spannableString.setSpan(color, text.lastIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
