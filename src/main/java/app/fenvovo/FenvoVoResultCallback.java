/*
 * Handles the result of a launched activity for FenvoVoFragment. On RESULT_OK it takes the
 * returned URI, resolves it to a filesystem path through FileUtils, shows emailText, and stores a
 * File for that path in the view model's selected-file holder. The fragment passed to the
 * constructor supplies the context, binding and view model, so it must still be attached when the
 * result arrives.
 */
package app.fenvovo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.CountryFormBinding2;

import files.FileUtils;

import java.io.File;
import java.util.Objects;

import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FenvoVoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FenvoVoFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        Uri uri;
        FenvoVoFragment this$0 = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A cancel, a missing intent, a missing URI or a path that cannot be resolved all leave
        // emailText and selectedFile as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // The intent's data URI is null when the launched activity returned no content.
                uri = data.getData();
            } else {
                uri = null;
            }
            if (uri != null) {
                // A null path means the URI could not be mapped to a local file, so nothing is
                // changed.
                String path = FileUtils.getPath(this$0.requireContext(), uri);
                if (path != null) {
                    ((CountryFormBinding2) this$0.getBinding()).emailText.setVisibility(View.VISIBLE);
                    FenvoVoViewModel viewModel = this$0.getViewModel();
                    // The File is built from the path string only; its existence is not checked
                    // here.
                    File file = new File(path);
                    Objects.requireNonNull(viewModel);
                    viewModel.getSelectedFile().setValue(file);
                }
            }
        }
    }

    public FenvoVoResultCallback(FenvoVoFragment fenvoVoFragment) {
        this.fragment = fenvoVoFragment;
    }
}
