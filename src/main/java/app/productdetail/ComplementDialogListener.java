package app.productdetail;

/**
 * A single callback that takes no arguments and returns nothing.
 */
public interface ComplementDialogListener {

	void onComplementDismissed();
}
