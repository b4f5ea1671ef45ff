// Stand-in for the image picker library's builder (com.github.dhaval2404:imagepicker, ImagePicker.Builder;
// not served by a registry). createIntent hands the caller a plain gallery intent (ACTION_GET_CONTENT,
// image/*); crop and the size limits are kept but not applied. No source dialog is shown, so the
// dismiss listener is never called.
package f2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilePickerBuilder {
    private final Fragment fragment;
    private int maxWidth;
    private int maxHeight;
    private boolean crop;
    private DismissCallback dismissListener;

    public FilePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getMaxWidth() { return maxWidth; }
    public void setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; }
    public int getMaxHeight() { return maxHeight; }
    public void setMaxHeight(int maxHeight) { this.maxHeight = maxHeight; }
    public boolean getCrop() { return crop; }
    public void setCrop(boolean crop) { this.crop = crop; }
    public DismissCallback getDismissListener() { return dismissListener; }
    public void setDismissListener(DismissCallback dismissListener) { this.dismissListener = dismissListener; }

    public void createIntent(Function1<? super Intent, Unit> onResult) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        onResult.invoke(intent);
    }
}
