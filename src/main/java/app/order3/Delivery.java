package app.order3;

/**
 * One part of a Timeline: the delivery step of a package timeline (key "delivery"). Nothing reads its fields, so none are declared.
 */
public final class Delivery {
}
