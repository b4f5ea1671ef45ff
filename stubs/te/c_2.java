// Stand-in for com.raycoarana:codeinputview's digit-input listener, under the obfuscated name the code imports:
// a() runs after a digit is entered, onDelete() after one is removed.
package te;

public interface c_2 {
    void a();

    void onDelete();
}
