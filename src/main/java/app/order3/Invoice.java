package app.order3;

/**
 * One part of a Timeline: the invoice step of a package timeline (key "invoice"). Nothing reads its fields, so none are declared.
 */
public final class Invoice {
}
