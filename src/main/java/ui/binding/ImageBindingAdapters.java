package ui.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.text.ranges.k_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;

import java.util.Locale;

import n1.e_2;

import net.galviza.client.karacaeu.R;

import sk.AppConfig;

import th.g_2;

public final class ImageBindingAdapters {
	@BindingAdapter("circularImage")
	public static final void loadCountryFlag(ImageView imageView, String countryCode) {
		g_2.h(imageView, "<this>");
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
		((l_2) c_2.g(imageView.getContext()).n(flagRes).d()).Q(imageView);
	}

	@BindingAdapter("imageUrl")
	public static final void loadImageUrl(ImageView imageView, String url) {
		g_2.h(imageView, "view");
		if (url != null && k_2.z0(url, "http", false)) {
			// 112 sets bits 0x20 and 0x40, so circular and transparent placeholder are both off
			// whatever is passed.
			loadImage(imageView, url, false, false, 112);
		} else {
			AppConfig.AppSettingsCompanion config = AppConfig.Companion;
			String baseUrl = config.getBaseUrl().substring(0, config.getBaseUrl().length() - 1);
			g_2.g(baseUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			loadImage(imageView, baseUrl + url, false, false, 112);
		}
	}

	@BindingAdapter("imageUrlCircle")
	public static final void loadCircleImageUrl(ImageView imageView, String url) {
		g_2.h(imageView, "view");
		// 80 sets 0x40 but not 0x20, so the image stays circular and the transparent placeholder
		// is off.
		if (url == null || !k_2.z0(url, "http", false)) {
			AppConfig.AppSettingsCompanion config = AppConfig.Companion;
			String baseUrl = config.getBaseUrl().substring(0, config.getBaseUrl().length() - 1);
			g_2.g(baseUrl, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			loadImage(imageView, baseUrl + url, true, false, 80);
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
		g_2.h(imageView, "view");
		// options stays empty unless circular is still true after the mask.
		n1.a_2<e_2> options = new e_2();
		if (circular) {
			options.F(new f1.k_2());
		}
		// Only one of the three drawables depends on transparent. The other two are always
		// camera_placeholder.
		int placeholder = R.drawable.camera_placeholder;
		((l_2) ((l_2) ((l_2) ((l_2) c_2.g(imageView.getContext()).o(url).v(placeholder)).l(transparent ? R.drawable.person_placeholder_circular : placeholder)).m(placeholder)).h(y0.e_2.a)).K_2(options).Q(imageView);
	}

	@BindingAdapter(requireAll = true, value = {"imageUrl", "isTransparentPlaceholder"})
	public static final void loadPlaceholderImage(ImageView imageView, String url) {
		g_2.h(imageView, "view");
		// 48 sets 0x20 but not 0x40, so circular is cleared and the transparent placeholder passed
		// here survives.
		loadImage(imageView, url, false, true, 48);
	}
}
