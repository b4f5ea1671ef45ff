/*
 * Base type holding a tag string; the boolean constructor argument is not stored.
 */
package crypto;

import app.forms.HashHelper;

public class TaggedBytes extends HashHelper {
    public TaggedBytes(boolean encrypted, String tag){
        this.tag = tag;
    }
    public final String tag;
}
