package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

/**
 * Holds the code-entry screen's views. Every field is final and set once in the constructor.
 */
public abstract class VerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final CodeInputView codeInput;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView timerView;

    /**
     * The parameter order differs from the field order. Callers pass views by position, so
     * swapping the two TextViews still compiles but wires the wrong views.
     */
    public VerificationCodeBinding(Object component, View root, AppCompatButton submitButton, CodeInputView codeInput, ProgressBar progressBar, TextView errorView, TextView timerView) {
        // 0 means no observable fields are tracked.
        super(component, root, 0);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.timerView = timerView;
    }
}
