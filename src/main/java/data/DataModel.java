package data;

/**
 * The shared state one session works on (SessionController, ProviderHolder). The code only creates
 * it and passes it on; it reads no member of it.
 */
public class DataModel {
}
