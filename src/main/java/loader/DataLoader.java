package loader;

import androidx.annotation.NonNull;
import data.DataModel;

/**
 * Loads into the DataModel it is bound to when created (SessionController.builder).
 */
public final class DataLoader {
    public final DataModel source;

    public DataLoader(@NonNull DataModel source) {
        this.source = source;
    }
}
