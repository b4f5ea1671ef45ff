package app.order3;

/**
 * One part of a Timeline: the shipping step of a package timeline (key "shipping"). Nothing reads its fields, so none are declared.
 */
public final class Shipping {
}
