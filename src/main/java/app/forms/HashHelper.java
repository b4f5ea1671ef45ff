package app.forms;

/**
 * R8-merged helper; combine is one hash step: (hash + hashCode of value, 0 for null) * 31.
 */
public class HashHelper {
    public static int combine(Object value, int hash) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }
}
