// Stand-in for com.raycoarana:codeinputview's digit-input listener (OnDigitInputListener):
// onInput() runs after a digit is entered, onDelete() after one is removed.
package te;

public interface OnDigitInputListener {
    void onInput();

    void onDelete();
}
