/*
 * A single abstract method, so a lambda can implement it.
 */
package app.fenvovo;

import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;

/**
 * Receives a FenvoVoFragment.
 */
public interface FenvoVoConsumer {
    void accept(FenvoVoFragment fenvoVoFragment);
}
