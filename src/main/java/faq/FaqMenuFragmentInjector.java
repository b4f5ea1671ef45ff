/*
 * Single-method contract that receives a FaqMenuFragment to inject into.
 */
package faq;

import net.galviza.client.karacaeu.ui.others.faq.FaqMenuFragment;

public interface FaqMenuFragmentInjector {
    void injectFaqMenuFragment(FaqMenuFragment faqMenuFragment);
}
