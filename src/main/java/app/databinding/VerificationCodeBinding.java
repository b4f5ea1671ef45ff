/*
 * Abstract binding for a verification-code screen. It holds a code input view, a resend text, a
 * progress bar, a close button and a timer text. The constructor stores them and registers no
 * observable fields; a subclass supplies any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final CodeInputView codeInputView;
    @NonNull
    public final TextView textAgain;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton buttonClose;
    @NonNull
    public final TextView timerView;

    /**
     * The parameter order differs from the field order, so callers must pass the views in exactly
     * this sequence.
     */
    public VerificationCodeBinding(Object component, View root, AppCompatButton buttonClose, CodeInputView codeInputView, ProgressBar progressBar, TextView textAgain, TextView timerView) {
        super(component, root, 0);
        this.buttonClose = buttonClose;
        this.codeInputView = codeInputView;
        this.progressBar = progressBar;
        this.textAgain = textAgain;
        this.timerView = timerView;
    }
}
