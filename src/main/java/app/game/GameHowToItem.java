/*
 * Holds one immutable how-to step made of a step label, a text and a drawable key, all non-null
 * strings. Equality and hashing cover all three fields, so the adapters' diff logic treats two
 * items with equal fields as having the same content.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

public final class GameHowToItem {

	public final String step;
	public final String text;
	public final String drawable;

	/**
	 * The no-argument form fills every field with an empty string, so no field is ever null.
	 */
	public GameHowToItem() {
		this("", "", "");
	}

	@Override
	public final int hashCode() {
		// Equals step·961 + text·31 + drawable; for step "a" (97), text "b" (98) and drawable "c"
		// (99) this is 93217 + 3038 + 99 = 96354.
		return this.drawable.hashCode() + (this.text.hashCode() + this.step.hashCode() * 31) * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GameHowTo(step=");
		sb.append(this.step);
		sb.append(", text=");
		sb.append(this.text);
		sb.append(", drawable=");
		sb.append(this.drawable);
		sb.append(')');
		return sb.toString();
	}

	public GameHowToItem(String step, String text, String drawable) {
		Intrinsics.checkNotNullParameter(step, "step");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(drawable, "drawable");
		this.step = step;
		this.text = text;
		this.drawable = drawable;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GameHowToItem)) {
			return false;
		}
		GameHowToItem gameHowToItem = (GameHowToItem) obj;
		if (!Intrinsics.areEqual(this.step, gameHowToItem.step)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, gameHowToItem.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.drawable, gameHowToItem.drawable)) {
			return false;
		}
		return true;
	}
}
