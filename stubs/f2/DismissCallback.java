// Stand-in for the image picker library's dismiss listener (com.github.dhaval2404:imagepicker,
// DismissListener; not served by a registry): called when the picker's source dialog closes unused.
package f2;

public interface DismissCallback {
    void onDismiss();
}
