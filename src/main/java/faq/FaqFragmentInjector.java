/*
 * Single-method contract that receives a FaqFragment to inject into.
 */
package faq;

import net.galviza.client.karacaeu.ui.others.faq.FaqFragment;

public interface FaqFragmentInjector {
    void injectFaqFragment(FaqFragment faqFragment);
}
