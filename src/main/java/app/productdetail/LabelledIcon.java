/*
 * Immutable holder for an optional label and drawable plus a required text. enabled is true for
 * every instance, because the only constructor sets it that way.
 */
package app.productdetail;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LabelledIcon {

	@Nullable
	public final Drawable icon;
	@NonNull
	public final String text;
	public final boolean enabled;
	@Nullable
	public final String label;

	public LabelledIcon(@Nullable String label, @Nullable Drawable icon, @NonNull String text) {
		this.label = label;
		this.enabled = true;
		this.icon = icon;
		this.text = text;
	}
}
