package ui.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import net.galviza.client.karacaeu.R;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageBindingAdapters {
	@BindingAdapter("circularImage")
	public static final void loadCountryFlag(ImageView imageView, String countryCode) {
		Intrinsics.checkNotNullParameter(imageView, "<this>");
		// Locale.ROOT keeps lowercasing independent of the device locale, so "IT" always becomes
		// "it" and matches below.
		String lowerCase = countryCode != null ? countryCode.toLowerCase(Locale.ROOT) : null;
		// "en" and "gb" keep this initial flag
		int flagRes = 2131231129;
		if (lowerCase != null) {
			// Each case checks equals after the hash match, so another string with the same hash
			// gets the global flag, as do null and unlisted codes.
			switch (lowerCase.hashCode()) {
				case 3123:
					if (lowerCase.equals("at")) {
						flagRes = R.drawable.flag_at;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3139:
					if (lowerCase.equals("be")) {
						flagRes = R.drawable.flag_be;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3191:
					if (lowerCase.equals("cz")) {
						flagRes = 2131231120;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3201:
					// "de" uses the same flag as unknown codes
					flagRes = R.drawable.global;
					break;
				case 3241:
					if (!lowerCase.equals("en")) {
						flagRes = R.drawable.global;
					}
					break;
				case 3246:
					if (lowerCase.equals("es")) {
						flagRes = 2131231131;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3276:
					if (lowerCase.equals("fr")) {
						flagRes = 2131231143;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3291:
					if (!lowerCase.equals("gb")) {
						flagRes = R.drawable.global;
					}
					break;
				case 3371:
					if (lowerCase.equals("it")) {
						flagRes = 2131231168;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3518:
					if (lowerCase.equals("nl")) {
						flagRes = 2131231191;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3580:
					if (lowerCase.equals("pl")) {
						flagRes = 2131231207;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3670:
					if (lowerCase.equals("si")) {
						flagRes = 2131231236;
						break;
					}
					flagRes = R.drawable.global;
					break;
				case 3710:
					if (lowerCase.equals("tr")) {
						flagRes = 2131231250;
						break;
					}
					flagRes = R.drawable.global;
					break;
				default:
					flagRes = R.drawable.global;
					break;
			}
		} else {
			flagRes = R.drawable.global;
		}
		((RequestBuilder) Glide.with(imageView.getContext()).load(flagRes).centerInside()).into(imageView);
	}

	@BindingAdapter("imageUrl")
	public static final void loadImageUrl(ImageView imageView, String url) {
		Intrinsics.checkNotNullParameter(imageView, "view");
		if (url != null && StringsKt.startsWith(url, "http", false)) {
			// 112 sets bits 0x20 and 0x40, so circular and transparent placeholder are both off
			// whatever is passed.
			loadImage(imageView, url, false, false, 112);
		} else {
			AppConfig.AppSettingsCompanion config = AppConfig.Companion;
			String baseUrl = config.getBaseUrl().substring(0, config.getBaseUrl().length() - 1);
			Intrinsics.checkNotNullExpressionValue(baseUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			loadImage(imageView, url == null ? null : baseUrl + url, false, false, 112);
		}
	}

	@BindingAdapter("imageUrlCircle")
	public static final void loadCircleImageUrl(ImageView imageView, String url) {
		Intrinsics.checkNotNullParameter(imageView, "view");
		// 80 sets 0x40 but not 0x20, so the image stays circular and the transparent placeholder
		// is off.
		if (url == null || !StringsKt.startsWith(url, "http", false)) {
			AppConfig.AppSettingsCompanion config = AppConfig.Companion;
			String baseUrl = config.getBaseUrl().substring(0, config.getBaseUrl().length() - 1);
			Intrinsics.checkNotNullExpressionValue(baseUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			loadImage(imageView, url == null ? null : baseUrl + url, true, false, 80);
			return;
		}
		loadImage(imageView, url, true, false, 80);
	}

	// Bit 0x20 of mask resets circular, bit 0x40 resets transparentPlaceholder
	public static void loadImage(ImageView imageView, String url, boolean circular, boolean transparentPlaceholder, int mask) {
		if ((mask & 32) != 0) {
			circular = false;
		}
		boolean transparent = (mask & 64) != 0 ? false : transparentPlaceholder;
		Intrinsics.checkNotNullParameter(imageView, "view");
		// options stays empty unless circular is still true after the mask.
		BaseRequestOptions<RequestOptions> options = new RequestOptions();
		if (circular) {
			options.transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
		}
		// Only one of the three drawables depends on transparent. The other two are always
		// camera_placeholder.
		int placeholder = R.drawable.camera_placeholder;
		((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(url).placeholder(placeholder)).error(transparent ? R.drawable.person_placeholder_circular : placeholder)).fallback(placeholder)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(options).into(imageView);
	}

	@BindingAdapter(requireAll = true, value = {"imageUrl", "isTransparentPlaceholder"})
	public static final void loadPlaceholderImage(ImageView imageView, String url, boolean isTransparentPlaceholder) {
		Intrinsics.checkNotNullParameter(imageView, "view");
		// 48 sets 0x20 but not 0x40, so circular is cleared and the transparent placeholder passed
		// here survives.
		loadImage(imageView, url, false, isTransparentPlaceholder, 48);
	}
}
